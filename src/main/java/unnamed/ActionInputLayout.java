/*
 * A LinearLayout that inflates a fixed layout resource into itself and exposes its icon, button,
 * text input and counter as public fields.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2056251.view.ActionView;

public final class ActionInputLayout extends LinearLayout {

	public ImageView icon;

	public Button button;

	public EditText input;

	/**
	 * Shows the input length; TweetLengthWatcher writes the count and sets its colour here.
	 */
	public TextView counter;

	public ActionInputLayout(ActionView actionView, Context context) {
		super(context);
		inflate(context, 2130903042, this);
		icon = (ImageView) findViewById(2131296267);
		button = (Button) findViewById(2131296268);
		input = (EditText) findViewById(2131296269);
		counter = (TextView) findViewById(2131296270);
	}

}
