/*
 * Gives an ArticleListAdapter row touch feedback. A press paints the activated colour. Any later
 * event other than a move restores the row's styled background, and for styles 8 and 9 it
 * reapplies the alternating stripe using the position captured when the listener was made.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.component.ModulePageLayout;

final class ItemTouchListener implements View.OnTouchListener {
	private ArticleListAdapter adapter;
	private int position;
    ItemTouchListener(ArticleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.setBackgroundColor(view.getResources().getColor(R.color.mi_list_activated));
        }
        else if (motionEvent.getAction() != MotionEvent.ACTION_MOVE) {
        	// For any non-zero style the bright activated colour is set first, and the style
        	// applied next can then paint over it.
        	if (this.adapter.config.backgroundStyle != 0) {
                view.setBackgroundColor(view.getResources().getColor(R.color.mi_list_activated_bright));
            }
            // The text colour this returns is not needed here, only the background it paints.
            ModulePageLayout.applyBackgroundStyle(this.adapter.layout, view, this.adapter.config.backgroundStyle);
            // Mirrors the striping in the adapter's getView so the released row matches its
            // neighbours. For example, position 3 under style 8 gets stripeColor2.
            if (this.adapter.config.backgroundStyle > 7) {
                if (this.adapter.config.backgroundStyle == 8) {
                    if (this.position % 2 == 0) {
                        view.setBackgroundColor(ModulePageLayout.getColorTheme(adapter.layout).stripeColor1);
                    } else {
                        view.setBackgroundColor(ModulePageLayout.getColorTheme(adapter.layout).stripeColor2);
                    }
                } else if (this.adapter.config.backgroundStyle == 9) {
                    if (this.position % 2 == 0) {
                        view.setBackgroundColor(ModulePageLayout.getColorTheme(adapter.layout).altRowColor1);
                    } else {
                        view.setBackgroundColor(ModulePageLayout.getColorTheme(adapter.layout).altRowColor2);
                    }
                }
            }
        }
        // Returning false lets the row's click listener still receive the gesture.
        return false;
    }
}
