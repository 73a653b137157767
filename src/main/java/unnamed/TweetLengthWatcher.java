/*
 * Keeps the input layout's counter showing the current text length followed by a suffix string
 * resource, and holds the text within a fixed maximum. When the text grows past 140 characters it
 * is cut back to its first 140 and the counter turns red; otherwise the counter takes its colour
 * from a resource.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import cn.ralrotra.client2056251.view.ActionView;

public final class TweetLengthWatcher implements TextWatcher {

	private ActionView actionView;

	private ActionInputLayout inputLayout;

	public TweetLengthWatcher(ActionView view, ActionInputLayout layout) {
		this.actionView = view;
		this.inputLayout = layout;
	}

	public final void onTextChanged(CharSequence text, int i, int before, int count) {
		inputLayout.counter.setText((new StringBuilder()).append(
				inputLayout.input.getText().length()).append(actionView.getResources().getString(2131165209))
				.toString());
		// Input is limited to 140 characters
		if (inputLayout.input.getText().length() > 140) {
			// Example: pasting text up to 150 characters keeps only characters 0 to 139.
			inputLayout.input.setText(inputLayout.input.getText().subSequence(0, 140));
			inputLayout.counter.setTextColor(Color.RED);
		} else {
			inputLayout.counter.setTextColor(actionView.getResources().getColor(2131230756));
		}
	}

	public final void beforeTextChanged(CharSequence text, int i, int count, int after) {
	}

	public final void afterTextChanged(Editable editable) {
		if (inputLayout.input.getText().length() > 140)
			inputLayout.input.getText().subSequence(0, 140);
	}

}
