/*
 * Inflates a detail page for one post, looks up its child views once in bind, and fills them
 * through runnables posted to a Handler. Paging state (page, pageCount, loading, state), the
 * adapters and the views sit in private fields. Companion loader, binder and callback classes
 * reach them only through the static getter and setter pairs at the bottom, so worker threads and
 * the UI thread share this one instance. bind must run before showMenu or loadData, because it
 * creates the loading dialog and finds every view those paths use. setRichText joins typed text
 * segments into one clickable string.
 */
package cn.ralrotra.client2056251.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2056251.BaseActivity;
import unnamed.R;
import cn.ralrotra.client2056251.component.MyListView;
import cn.ralrotra.client2056251.component.MyScrollView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionResponse;
import unnamed.WeiboClickSpan;
import unnamed.WeiboDetail;
import unnamed.WeiboDetailBinder;
import unnamed.WeiboDetailHelper;
import unnamed.WeiboDetailItemClickListener;
import unnamed.WeiboDetailLoadCallback;
import unnamed.WeiboDetailLoader;
import unnamed.WeiboDetailRefreshCallback;
import unnamed.WeiboDetailReloader;
import unnamed.WeiboListAdapter;
import unnamed.WeiboPageData;
import unnamed.WeiboSegment;

public class WeiboDetailPageView extends LinearLayout{
	private BaseActivity activity;
	private MyScrollView scrollView;
	private ImageView avatarView;
	private TextView nameView,timeView,repostCountView,commentCountView,likeCountView,dateView,forwardView,sourceView,emptyView;
	private RelativeLayout loadingLayout,repostLayout,commentLayout,pictureLayout;
	private ImageView pictureView,iconView;
	private WeiboListAdapter repostAdapter,commentAdapter;
	private MyListView commentList;
	/**
	 * Created eagerly so getHelper never returns null before a loader swaps in another helper
	 * through setHelper.
	 */
	private WeiboDetailHelper helper=new WeiboDetailHelper();
	/**
	 * Both start at 2 and change only through setPage and setPageCount, which the companion
	 * loaders call.
	 */
	private int page=2,pageCount=2;
	/**
	 * Read by loadData to avoid starting a second load; nothing in this class sets it except
	 * setLoading.
	 */
	private boolean loading=false;
	private ProgressDialog loadingDialog;
	/**
	 * weibo stays null unless bind finds an original item or setWeibo is called; author is
	 * whatever item bind received.
	 */
	private ActionItem weibo,author;
	/**
	 * The no-argument Handler binds to the looper of the thread that builds the view, so posted
	 * binders run there.
	 */
	private Handler handler=new Handler();
	private WeiboDetail detail;
	/**
	 * Starts at 1 and changes only through setState.
	 */
	private byte state=1;
	/**
	 * Each runnable is created once per view, so every load or refresh reuses the same instance.
	 */
	private Runnable loadRunnable = new WeiboDetailLoader(this);
	private Runnable refreshRunnable=new WeiboDetailReloader(this);
	/**
	 * Only inflates the layout into this view; no child view is looked up until bind runs.
	 */
	public WeiboDetailPageView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.weibo_detail_page, this);
	}
	/**
	 * Stores the activity, author item and detail, finds every child view, builds the loading
	 * dialog, queues the first bind of the page and registers this page's refresh and load
	 * callbacks on the activity; detail, detail.data and detail.data.page must be non-null.
	 */
	public final void bind(BaseActivity activity,ActionItem main,WeiboDetail detail){
		this.activity=activity;
		author=main;
		this.detail=detail;
		// When the page has no original item, weibo is left as it was.
		if(this.detail.data.page.original!=null){
			weibo=this.detail.data.page.original.item;
		}
		avatarView=(ImageView)findViewById(R.id.imageview_user_header);
		nameView=(TextView)findViewById(R.id.textview_user_name);
		repostLayout=(RelativeLayout)findViewById(R.id.weibo_detail_repost_layout);
		commentLayout=(RelativeLayout)findViewById(R.id.weibo_detail_comment_layout);
		loadingLayout=(RelativeLayout)findViewById(R.id.weibo_detail_loading_layout);
		timeView=(TextView)findViewById(R.id.textview_add_time);
		pictureView=(ImageView)findViewById(R.id.imageview_content_image);
		pictureLayout=(RelativeLayout)findViewById(R.id.imageview_content_image_layout);
		sourceView=(TextView)findViewById(R.id.textview_content_source);
		repostCountView=(TextView)findViewById(R.id.textview_transpond);
		iconView=(ImageView)findViewById(R.id.imageview_forward);
		commentCountView=(TextView)findViewById(R.id.textview_comment);
		likeCountView=(TextView)findViewById(R.id.textview_praise);
		forwardView=(TextView)findViewById(R.id.textview_forward);
		dateView=(TextView)findViewById(R.id.textview_add_time2);
		emptyView=(TextView)findViewById(R.id.textview_empty_content);
		commentList=(MyListView)findViewById(R.id.listview_items);
		commentList.setDividerHeight(1);
		scrollView=(MyScrollView)findViewById(R.id.imageview);
		// The dialog is built on the activity and can be dismissed with back or an outside touch.
		loadingDialog = new ProgressDialog(this.activity);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);       
		loadingDialog.setMessage(this.activity.getString(R.string.data_loading));
		loadingDialog.setCancelable(true);
		loadingDialog.setCanceledOnTouchOutside(true);
		// Binding is posted rather than run directly, so the views are filled on a later pass of
		// the handler's loop, after bind returns.
		postDetail(activity,this.detail.data.page);
		activity.setRefreshCallback(new WeiboDetailRefreshCallback(this));
		activity.setLoadCallback(new WeiboDetailLoadCallback(this));
		// Asks the scroll view to bring the avatar header into focus, so the page settles on the
		// header.
		scrollView.requestChildFocus(avatarView, null);
	}
	
	/**
	 * Builds the menu as response item titles, then a view-profile entry only when the response is
	 * not the user's own, then an open-in-browser entry that is always last. With 3 items and
	 * isSelf false the array has 5 slots: indexes 0 to 2 are titles, 3 is the profile entry and 4
	 * is the browser entry. With isSelf true it has 4 slots and the browser entry is at 3. The
	 * click listener receives the same array, so it can map a tapped index back to its entry.
	 */
	public final void showMenu(Context context,ActionResponse response){
		CharSequence[] items=new CharSequence[response.items.size()+1];
		if(!response.isSelf){
			// The first array is replaced before anything is written to it, so nothing is lost by
			// reallocating.
			items=new CharSequence[items.length+1];
		}
		for (int i=0;i<response.items.size();i++){
			items[i]=response.items.get(i).title;
		}
		if(!response.isSelf){
			items[items.length-2]=context.getString(R.string.view_user_profile);
		}
		items[items.length-1]=context.getString(R.string.to_browser_open);
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
		dialogBuilder.setTitle(context.getString(R.string.operate)+":"+response.title);
		dialogBuilder.setIcon(R.drawable.ic_launcher);
		dialogBuilder.setItems(items, new WeiboDetailItemClickListener(this,response,context,items));
		AlertDialog dialog;
		// Any exception from creating or showing the dialog is swallowed, and the menu simply does
		// not appear.
		try{
			dialog=dialogBuilder.create();
			dialog.show();
		}catch(Exception ex){
			
		}
	}
	
	/**
	 * Queues a WeiboDetailBinder for the given page on the handler; callPostDetail lets other
	 * classes route a new page through the same path.
	 */
	private void postDetail(BaseActivity activity,WeiboPageData detail){
		handler.post(new WeiboDetailBinder(this,detail,activity));
	}
	
	public static void setRichText(WeiboDetailPageView parent,ArrayList<WeiboSegment> segments,TextView view){
		int startPosition=0,endPosition=0;
		String message="";
		for(int i=0;i<segments.size();i++){
			WeiboSegment segment=segments.get(i);
			message+=segment.text;
		}
		SpannableString ss = new SpannableString(message);
		for(int i=0;i<segments.size();i++){
			WeiboSegment segment=segments.get(i);
			endPosition+=segment.text.length();
			// type 1 is a plain link, types 2 and 3 open inside the app
			switch(segment.type){
			case 1:
				// The URLSpan uses the segment's own text as its link target.
				ss.setSpan(new URLSpan(segment.text), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				break;
			case 2:
			case 3:
				ss.setSpan(new WeiboClickSpan(parent,segment.target), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				break;
			}
			// The offset advances for segments of every type, spanned or not, so later spans stay
			// aligned with their text.
			startPosition=endPosition;
		}
		view.setText(ss);
		// Without LinkMovementMethod the spans would be drawn but would not receive taps.
		view.setMovementMethod(LinkMovementMethod.getInstance());
	}
	
	/**
	 * When no load is flagged, shows the loading dialog and starts a new thread running the shared
	 * loadRunnable; this method never sets the loading flag itself, and it always returns false.
	 */
	public static boolean loadData(WeiboDetailPageView parent,Context context){
    	if(!parent.loading){
    		parent.loadingDialog.show();
    		new Thread(parent.loadRunnable).start();
    	}
		return false;
    }
	
	// accessors used by the loaders, binders and callbacks of this page
	public static TextView getEmptyView(WeiboDetailPageView view){
		return view.emptyView;
	}
	public static MyListView getCommentList(WeiboDetailPageView view){
		return view.commentList;
	}
	public static RelativeLayout getRepostLayout(WeiboDetailPageView view){
		return view.repostLayout;
	}
	public static RelativeLayout getCommentLayout(WeiboDetailPageView view){
		return view.commentLayout;
	}
	public static RelativeLayout getLoadingLayout(WeiboDetailPageView view){
		return view.loadingLayout;
	}
	public static Runnable getRefreshRunnable(WeiboDetailPageView view){
		return view.refreshRunnable;
	}
	/**
	 * Each setter returns the value it stored, so a caller can assign and use it in one
	 * expression.
	 */
	public static byte setState(WeiboDetailPageView view,byte state){
		view.state=state;
		return state;
	}
	public static int setPage(WeiboDetailPageView view,int page){
		view.page=page;
		return page;
	}
	public static ActionItem setWeibo(WeiboDetailPageView view,ActionItem weibo){
		view.weibo=weibo;
		return weibo;
	}
	public static WeiboDetail getDetail(WeiboDetailPageView view){
		return view.detail;
	}
	public static WeiboDetail setDetail(WeiboDetailPageView view,WeiboDetail detail){
		view.detail=detail;
		return detail;
	}
	public static WeiboDetailHelper setHelper(WeiboDetailPageView view,WeiboDetailHelper helper){
		view.helper=helper;
		return helper;
	}
	public static WeiboListAdapter setRepostAdapter(WeiboDetailPageView view,WeiboListAdapter adapter){
		view.repostAdapter=adapter;
		return adapter;
	}
	public static void callPostDetail(WeiboDetailPageView view,BaseActivity activity,WeiboPageData detail){
		view.postDetail(activity,detail);
	}
	public static boolean setLoading(WeiboDetailPageView view,boolean loading){
		view.loading=loading;
		return loading;
	}
	public static int setPageCount(WeiboDetailPageView view,int pageCount){
		view.pageCount=pageCount;
		return pageCount;
	}
	public static BaseActivity getActivity(WeiboDetailPageView view){
		return view.activity;
	}
	public static WeiboListAdapter setCommentAdapter(WeiboDetailPageView view,WeiboListAdapter adapter){
		view.commentAdapter=adapter;
		return adapter;
	}
	public static boolean isLoading(WeiboDetailPageView view){
		return view.loading;
	}
	public static ActionItem getAuthor(WeiboDetailPageView view){
		return view.author;
	}
	public static Handler getUiHandler(WeiboDetailPageView view){
		return view.handler;
	}
	public static ProgressDialog getLoadingDialog(WeiboDetailPageView view){
		return view.loadingDialog;
	}
	public static Runnable getLoadRunnable(WeiboDetailPageView view){
		return view.loadRunnable;
	}
	public static byte getState(WeiboDetailPageView view){
		return view.state;
	}
	public static ActionItem getWeibo(WeiboDetailPageView view){
		return view.weibo;
	}
	public static int getPage(WeiboDetailPageView view){
		return view.page;
	}
	public static int getPageCount(WeiboDetailPageView view){
		return view.pageCount;
	}
	public static WeiboDetailHelper getHelper(WeiboDetailPageView view){
		return view.helper;
	}
	public static WeiboListAdapter getCommentAdapter(WeiboDetailPageView view){
		return view.commentAdapter;
	}
	public static WeiboListAdapter getRepostAdapter(WeiboDetailPageView view){
		return view.repostAdapter;
	}
	public static ImageView getAvatarView(WeiboDetailPageView view){
		return view.avatarView;
	}
	public static TextView getNameView(WeiboDetailPageView view){
		return view.nameView;
	}
	public static TextView getTimeView(WeiboDetailPageView view){
		return view.timeView;
	}
	public static ImageView getPictureView(WeiboDetailPageView view){
		return view.pictureView;
	}
	public static RelativeLayout getPictureLayout(WeiboDetailPageView view){
		return view.pictureLayout;
	}
	public static TextView getSourceView(WeiboDetailPageView view){
		return view.sourceView;
	}
	public static TextView getRepostCountView(WeiboDetailPageView view){
		return view.repostCountView;
	}
	public static ImageView getIconView(WeiboDetailPageView view){
		return view.iconView;
	}
	public static TextView getCommentCountView(WeiboDetailPageView view){
		return view.commentCountView;
	}
	public static TextView getLikeCountView(WeiboDetailPageView view){
		return view.likeCountView;
	}
	public static TextView getForwardView(WeiboDetailPageView view){
		return view.forwardView;
	}
	public static TextView getDateView(WeiboDetailPageView view){
		return view.dateView;
	}
	
}
