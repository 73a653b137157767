package cn.ralrotra.client2056251.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import cn.ralrotra.client2056251.BaseActivity;
import unnamed.ActionMediaLayout;
import unnamed.ActionItem;
import unnamed.FormState;
import unnamed.ActionGroup;

public class ActionView extends LinearLayout {
	private BaseActivity activity;
	private FormState formState;
	private Runnable loadMoreRunnable;
	private ActionMediaLayout mediaLayout;
	private ProgressDialog progressDialog;
	private View selectFileButton;
	private View selectedFileView;
	private Uri photoUri;
	private Uri selectedFileUri;
	public static BaseActivity getActivity(ActionView actionView) {
		return actionView.activity;
	}
	public static FormState getFormState(ActionView actionView) {
		return actionView.formState;
	}
	public static Runnable getLoadMoreRunnable(ActionView actionView) {
		return actionView.loadMoreRunnable;
	}
	public static ActionMediaLayout getMediaLayout(ActionView actionView) {
		return actionView.mediaLayout;
	}
	public static ProgressDialog getProgressDialog(ActionView actionView) {
		return actionView.progressDialog;
	}
	public static View getSelectFileButton(ActionView actionView) {
		return actionView.selectFileButton;
	}
	public static View getSelectedFileView(ActionView actionView) {
		return actionView.selectedFileView;
	}
	public static void setPhotoUri(ActionView actionView, Uri value) {
		actionView.photoUri = value;
	}
	public static void setSelectedFileUri(ActionView actionView, Uri value) {
		actionView.selectedFileUri = value;
	}
	public static void submitAction(ActionView arg0, BaseActivity arg1, ActionItem arg2, Object arg3) {
		throw new UnsupportedOperationException();
	}
	public ActionView(Context context) {
		super(context);
	}
	public ActionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public void init(BaseActivity activity, ActionGroup group, int shareType) {
		throw new UnsupportedOperationException();
	}
}
