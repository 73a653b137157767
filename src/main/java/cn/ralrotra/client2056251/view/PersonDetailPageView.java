/*
 * Shows a person's page as one ListView that fills the view. init stores the activity and the
 * action, builds the loading dialog, hooks the activity's refresh and load callbacks, then calls
 * loadData. loadData shows the dialog and runs PersonDetailLoader on a new thread. The loader and
 * its dialog helpers reach this view's private state only through the static getters and setters.
 * The result comes back through setResult and setTitle. init must run before loadData, because
 * loadData shows the dialog that init creates.
 */
package cn.ralrotra.client2056251.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.R;
import unnamed.ActionItem;
import unnamed.PersonDetailAdapter;
import unnamed.PersonDetailLoader;
import unnamed.PersonDetailPageCallback;
import unnamed.PersonDetailRefreshCallback;
import unnamed.PersonPageResult;

/**
 * 个人主页：标题是此人的名字，下面列出此人的微博。
 */
public class PersonDetailPageView extends LinearLayout {
	private BaseActivity activity;
	/**
	 * Created together with the view, so it is bound to the looper of the thread that built it;
	 * setTitle uses it to move work off the loader's thread.
	 */
	private Handler handler = new Handler();
	private ProgressDialog loadingDialog;
	private PersonPageResult pageResult;
	private ActionItem params;
	/**
	 * loadData checks this flag so a second load cannot start while one is running;
	 * DetailResultPoster clears it through setLoading.
	 */
	private boolean loading;
	private ListView listView;

	public static BaseActivity getActivity(PersonDetailPageView view) {
		return view.activity;
	}

	public static Handler getHandler(PersonDetailPageView view) {
		return view.handler;
	}

	public static ProgressDialog getLoadingDialog(PersonDetailPageView view) {
		return view.loadingDialog;
	}

	public static PersonPageResult getPageResult(PersonDetailPageView view) {
		return view.pageResult;
	}

	public static ActionItem getParams(PersonDetailPageView view) {
		return view.params;
	}

	public static boolean isLoading(PersonDetailPageView view) {
		return view.loading;
	}

	/**
	 * 显示加载框并在后台加载个人主页；正在加载时不再开始。
	 */
	public static void loadData(PersonDetailPageView view, BaseActivity activity) {
		if (!view.loading) {
			view.loadingDialog.show();
			new Thread(new PersonDetailLoader(view)).start();
		}
	}

	public static void setLoading(PersonDetailPageView view, boolean value) {
		view.loading = value;
	}

	public static void setResult(PersonDetailPageView view, PersonPageResult value) {
		view.pageResult = value;
	}

	/**
	 * 在界面线程设置标题，并列出当前结果里的微博。
	 */
	public static void setTitle(final PersonDetailPageView view, final BaseActivity activity, final String title) {
		view.handler.post(new Runnable() {
			public void run() {
				activity.setHeaderTitle(title, null);
				// pageResult is read when the runnable runs, not when it is posted, so setResult
				// has to come first; its items list becomes the rows of the adapter.
				view.listView.setAdapter(new PersonDetailAdapter(view, activity, view.pageResult.items));
			}
		});
	}

	public PersonDetailPageView(Context context) {
		super(context);
		listView = new ListView(context);
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void init(BaseActivity activity, ActionItem item) {
		this.activity = activity;
		params = item;
		loadingDialog = new ProgressDialog(activity);
		loadingDialog.setMessage(activity.getString(R.string.data_loading));
		activity.setRefreshCallback(new PersonDetailPageCallback(this));
		activity.setLoadCallback(new PersonDetailRefreshCallback(this));
		loadData(this, activity);
	}
}
