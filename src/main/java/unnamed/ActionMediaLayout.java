/*
 * A LinearLayout that inflates a fixed layout into itself and keeps references to its photo and
 * video areas, a thumbnail image and a remove button.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client2056251.view.ActionView;

public final class ActionMediaLayout extends LinearLayout {

	public RelativeLayout photoArea;

	public RelativeLayout videoArea;

	/**
	 * ClearPreviewClickListener empties this image and hides removeButton when the chosen photo is
	 * cleared.
	 */
	public ImageView thumbnail;

	public Button removeButton;

	public ActionMediaLayout(ActionView actionView, Context context) {
		super(context);
		inflate(context, 2130903043, this);
		photoArea = (RelativeLayout) findViewById(2131296274);
		videoArea = (RelativeLayout) findViewById(2131296277);
		thumbnail = (ImageView) findViewById(2131296272);
		removeButton = (Button) findViewById(2131296273);
	}

}
