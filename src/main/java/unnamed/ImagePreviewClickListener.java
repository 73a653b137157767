/*
 * On click, starts ImageViewDialogActivity from the ActionView's activity, passing the image
 * source's id under the SourceID extra. startActivity is used, so no result comes back.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2056251.ImageViewDialogActivity;
import cn.ralrotra.client2056251.view.ActionView;

public final class ImagePreviewClickListener implements View.OnClickListener {
    private ActionView actionView;
    private ImageSource imageSource;

    public ImagePreviewClickListener(ActionView view, ImageSource source) {
        this.actionView = view;
        this.imageSource = source;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(ActionView.getActivity(this.actionView), ImageViewDialogActivity.class);
        intent.putExtra("SourceID", this.imageSource.sourceId);
        ActionView.getActivity(this.actionView).startActivity(intent);
    }

}
