/*
 * Shows a list of pages loaded in the background for an action item, always displaying the last
 * page in the list. init inflates the layout and wires the touch listeners on the image and text
 * and the click on the full-text view. An AsyncTask then fetches the pages and shows the last one
 * on the UI thread. showPreviousPage removes the last page and redraws. The touch listeners share
 * lastY, moved, pressed and maxBottom with this view through the static accessors.
 */
package cn.ralrotra.client2056251.view;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.R;
import unnamed.ActionItem;
import unnamed.ContentShowAnchor;
import unnamed.ContentShowSwipeListener;
import unnamed.ContentShowTouchListener;
import unnamed.DataLoader;
import unnamed.ShowPage;
import unnamed.ShowPages;

/**
 * 内容展示（viewType 24）：动作的各页从最后一页起一次显示一页。侧栏是日期，主栏是标题；点图片回到上一页，
 * 只剩一页时关闭；点正文展开全文（showMode 为 1 时不展开），点全文收起。
 */
public class ContentShowView extends LinearLayout {
	private Activity activity;
	private View expandedView;
	private int lastY;
	private View mainPanel;
	private int maxBottom;
	/**
	 * Starts empty and is replaced as a whole by the loaded list; the end of the list is the page
	 * on screen.
	 */
	private ArrayList pages = new ArrayList();
	private View sidePanel;
	private boolean moved;
	private boolean pressed;
	private ImageView imageView;
	private TextView textView;
	private TextView fullView;
	public static Activity getActivity(ContentShowView contentShowView) {
		return contentShowView.activity;
	}
	public static View getExpandedView(ContentShowView contentShowView) {
		return contentShowView.expandedView;
	}
	public static int getLastY(ContentShowView contentShowView) {
		return contentShowView.lastY;
	}
	public static View getMainPanel(ContentShowView contentShowView) {
		return contentShowView.mainPanel;
	}
	public static int getMaxBottom(ContentShowView contentShowView) {
		return contentShowView.maxBottom;
	}
	public static ArrayList getPages(ContentShowView contentShowView) {
		return contentShowView.pages;
	}
	public static View getSidePanel(ContentShowView contentShowView) {
		return contentShowView.sidePanel;
	}
	public static boolean hasMoved(ContentShowView contentShowView) {
		return contentShowView.moved;
	}
	public static boolean isPressed(ContentShowView contentShowView) {
		return contentShowView.pressed;
	}
	public static void setLastY(ContentShowView contentShowView, int value) {
		contentShowView.lastY = value;
	}
	public static void setMoved(ContentShowView contentShowView, boolean value) {
		contentShowView.moved = value;
	}
	public static void setPressed(ContentShowView contentShowView, boolean value) {
		contentShowView.pressed = value;
	}
	public void showPreviousPage() {
		pages.remove(pages.size() - 1);
		showPage();
	}

	private void showPage() {
		// Always reads the last page, so callers must keep at least one page in the list.
		ShowPage page = (ShowPage) pages.get(pages.size() - 1);
		BaseActivity host = (BaseActivity) activity;
		host.imageLoader.loadImage(host, page.image, imageView, host.placeholder, 0, 0, null, 0);
		((TextView) sidePanel).setText(page.date);
		((TextView) mainPanel).setText(page.title);
		textView.setText(page.text);
		// The full view holds the title, a blank line, then the body, e.g. "Title\n\nBody".
		fullView.setText(page.title + "\n\n" + page.text);
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		// Height of this view, kept as the lower bound that the touch listeners read through
		// getMaxBottom.
		maxBottom = height;
	}
	public ContentShowView(Context context) {
		super(context);
	}
	public ContentShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public void init(final BaseActivity activity, final ActionItem item) {
		this.activity = activity;
		inflate(activity, R.layout.content_show, this);
		sidePanel = findViewById(R.id.show_side);
		mainPanel = findViewById(R.id.show_main);
		expandedView = findViewById(R.id.show_expanded);
		imageView = (ImageView) findViewById(R.id.show_image);
		textView = (TextView) findViewById(R.id.show_text);
		fullView = (TextView) findViewById(R.id.show_full);
		// The tag gives other code a ContentShowAnchor bound to this view.
		setTag(new ContentShowAnchor(this));
		imageView.setOnTouchListener(new ContentShowTouchListener(this));
		textView.setOnTouchListener(new ContentShowSwipeListener(this, item));
		fullView.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// Collapsing the full text hides the expanded view and brings back the side and
				// main panels.
				expandedView.setVisibility(GONE);
				mainPanel.setVisibility(VISIBLE);
				sidePanel.setVisibility(VISIBLE);
			}
		});
		new AsyncTask() {
			protected Object doInBackground(Object[] params) {
				try {
					// Any exception becomes null, which onPostExecute reports as a host error.
					return DataLoader.loadByItem(activity, "ContentShow", item, new ShowPages());
				} catch (Exception e) {
					return null;
				}
			}

			protected void onPostExecute(Object answer) {
				ShowPages data = (ShowPages) answer;
				// Needs a non-null, successful answer with at least one page. Otherwise a long
				// toast shows host_error for null, or the server message, which includes a
				// successful answer that has no pages.
				if (data != null && data.result.success && data.pages.size() > 0) {
					pages = data.pages;
					showPage();
				} else
					Toast.makeText(activity, data == null ? activity.getString(R.string.host_error) : data.result.message,
							Toast.LENGTH_LONG).show();
			}
		}.execute();
	}
}
