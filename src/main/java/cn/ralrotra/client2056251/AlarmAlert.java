/*
 * Shows the text of the "NewContent" extra in a dialog with View and Close buttons. View builds an
 * ActionItem from the "ZhuiType" and "ZhuiID" extras and passes it to ActionDispatcher. Either
 * button then finishes the activity.
 */
package cn.ralrotra.client2056251;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;

/**
 * 新内容提醒：显示通知带来的新内容，“查看”打开它。
 */
public class AlarmAlert extends Activity implements DialogInterface.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setCancelable(false) keeps the back key from dismissing the dialog, so it only closes
		// through a button, and every button reaches onClick and finish.
		new AlertDialog.Builder(this).setTitle(R.string.new_content).setMessage(getIntent().getStringExtra("NewContent"))
				.setPositiveButton(R.string.view_content, this).setNegativeButton(R.string.close, this)
				.setCancelable(false).show();
	}

	/**
	 * “查看”按 ZhuiType（页面类型）和 ZhuiID 打开新内容，然后关闭。
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			ActionItem item = new ActionItem();
			item.type = 10;
			item.viewType = getIntent().getIntExtra("ZhuiType", 0);
			// A missing ZhuiID is read as 0 and becomes the source id "0".
			item.sourceId = String.valueOf(getIntent().getIntExtra("ZhuiID", 0));
			item.title = getString(R.string.new_content);
			ActionDispatcher.handleActionDirect(this, item, null);
		}
		finish();
	}
}
