/*
 * Shows the outcome of an operation on the owner's activity. When the result header carries
 * actions, it launches AlertDialogActivity for a result, passing the header message, the status
 * and the first action. Otherwise it shows a plain error alert with a close button. Nothing is
 * shown until run() is called.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.component.AlertDialogActivity;

import java.io.Serializable;

/**
 * 提示选项的运行体。
 * 
 */
final class ActionResultRunnable implements Runnable {
	/**
	 * 构造函数。
	 * 
	 * @param owner
	 *            所属对象。
	 * @param result
	 *            操作结果。
	 */
	ActionResultRunnable(BaseActivityHolder owner, ResultData result) {
		// 设置所属对象
		this.owner = owner;
		this.result = result;
	}

	/**
	 * 运行线程体。
	 */
	@Override
	public final void run() {
		// 如果返回的是对话框数据
		if (result.header.actions != null && result.header.actions.size() > 0) {
			// Only the first action and its uiControl are forwarded; later entries in the actions
			// list are not passed to the dialog activity.
			Intent intent = new Intent(owner.activity, AlertDialogActivity.class);
			intent.putExtra("ReturnCode", result.header.message);
			intent.putExtra("Status", result.header.status);
			intent.putExtra("UIControl", result.header.actions.get(0).uiControl);
			intent.putExtra("ActionItem", (Serializable) result.header.actions.get(0));
			// The dialog activity's result returns to owner.activity tagged with request code
			// 60234.
			owner.activity.startActivityForResult(intent, 60234);
		} else {
			// Without actions, only the header message is shown; the close button's listener is
			// handed this runnable.
			new AlertDialog.Builder(owner.activity).setIcon(R.drawable.alerticon).setTitle(R.string.errormessage).setMessage(result.header.message)
					.setNegativeButton(R.string.close, new AlertActionListener(this)).show();
		}
	}

	/**
	 * 基础Activity对象。
	 */
	final BaseActivityHolder owner;

	/**
	 * 操作结果。
	 */
	final ResultData result;
}
