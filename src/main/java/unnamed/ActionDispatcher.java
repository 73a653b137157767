/*
 * Routes an ActionItem to the screen or background task that carries it out. Items with a positive
 * netLevel always go to ActionNetTask. Otherwise startAction switches on item.type: some types
 * launch a background task and return, and the rest build an Intent that is filled with extras and
 * started. handleActionWithItems adds a type 4 path that shows a spinner and hands the work to
 * BaseActivityHolder. The other public methods start tasks or post a result message through the
 * shared handler.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.ImageViewerActivity;
import cn.ralrotra.client2056251.MyApplication;
import cn.ralrotra.client2056251.PaylistActivity;
import cn.ralrotra.client2056251.R;

import com.google.zxing.client.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher {
	
	/**
	 * The no-argument Handler constructor binds to the looper of the thread that first loads this
	 * class, and every postMessage call queues its runnable here.
	 */
	static Handler handler = new Handler();
	/**
	 * netLevel is checked before type, so a netLevel above 0 sends even an intent-type item
	 * through ActionNetTask. subitems 0 uses startActivity and 1 uses startActivityForResult; any
	 * other value builds the Intent but never starts it.
	 */
	private static void startAction(Context context,ActionItem item,String tail,int subitems,ActionDialogParams params){
		if(item.netLevel>0){
			new ActionNetTask(context,item,null,tail,subitems,params,null,null).execute();
		}else{
			Intent intent = null;
			boolean isInnerActivity = false;
		// Types 1, 2, 3, 104 and 105 start a task and return without building an Intent. A type
		// with no case leaves intent null, so nothing is started.
		switch(item.type){
		case 10:
			intent = new Intent(context,BaseActivity.class);
			isInnerActivity = true;
			break;
		case 1:
			new ModulePageLoadTask(context,item,null,tail,subitems,params,null,null).execute();
			return;
		case 11:
			intent = new Intent(context,ImageViewerActivity.class);
			isInnerActivity = true;
			break;
		case 3:
			new ActionLoadTask(context,item,null,tail,0,subitems,params,null,null).execute();
			return;
		case 15:
			intent = new Intent(context,PaylistActivity.class);
			isInnerActivity = true;
			Bundle b = new Bundle();
			// For types 15 and 103 the original item goes in first under "ActionItem", but the
			// later putExtra with the same key replaces it with the copy that has tail appended.
			b.putSerializable("ActionItem", item);
			intent.putExtras(b);
			break;
		case 2:
			new ActionDownloadTask(context,item,null,tail,subitems,params,null,null).execute();
			return;
		case 103:
			intent = new Intent(context,CaptureActivity.class);
			isInnerActivity = true;
			Bundle c = new Bundle();
			c.putSerializable("ActionItem", item);
			intent.putExtras(c);
			break;
		case 101:
		case 102:
			intent = new Intent(Intent.ACTION_VIEW);
			// For 101 and 102, sourceId must be a full URI; it is handed to whatever app can view
			// it.
			intent.setData(Uri.parse(item.sourceId));
			break;
		case 100:
			// sourceId is used as a phone number, and ACTION_DIAL opens the dialer with that
			// number filled in without placing the call.
			Uri uri = Uri.parse("tel:" + item.sourceId);  																					
			intent = new Intent(Intent.ACTION_DIAL,uri); 
			break;
		case 14:
			// Stripping the marker gives the package name, e.g. param "&PackageID=abc" gives
			// "abc". The loop then takes the first launcher activity in that package; if none is
			// found, classname stays empty and BaseActivity opens as an inner activity instead.
			String packagename = item.param.replace("&PackageID=", "");
			Intent mIntent = new Intent(Intent.ACTION_MAIN, null);
			mIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			DataLoader.log("CheckNewService",packagename);
			List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(mIntent, 0); 
	        String classname = "";
	        for(int i=0;i<apps.size();i++){
	        	DataLoader.log("CheckNewService",apps.get(i).activityInfo.packageName);
	        	if(apps.get(i).activityInfo.packageName.equals(packagename)){
	        		classname = apps.get(i).activityInfo.name;
	        		break;
	        	}
	        }
			if(!classname.equals("")){
				intent = new Intent();
	        	intent.setClassName(packagename, classname);
			}else{
				intent = new Intent(context,BaseActivity.class);
				isInnerActivity = true;
			}
			break;
		case 104:
		case 105:
			// When wxApi exists and reports its app missing, a message is posted and nothing else
			// runs. When wxApi is null the check is skipped and the task starts anyway.
			if(MyApplication.wxApi != null && !MyApplication.wxApi.isWXAppInstalled()) {
				ActionDispatcher.postMessage((Activity)context, context.getString(2131165493), null);
				return;
			}
			// The last argument is true only for type 105, so 104 and 105 differ only in that
			// flag.
			new ActionWeChatTask(item.shareImage,item.sourceId,item.shareSummary,item.title,(item.type == 105)).execute();
			return; 
		}
		if(intent!=null){
			// Every Intent that is started carries params under "InnerItem", including the view
			// and dial intents.
			intent.putExtra("InnerItem", params);
			if(isInnerActivity){
				// ActionItem carries a copy whose param has tail appended, e.g. param "&a=1" with
				// tail "&p=2" gives "&a=1&p=2".
				ActionItem newItem = item.copy();
				newItem.param = item.param + tail;
				intent.putExtra("ActionItem", newItem);
				intent.putExtra("ZID",item.zid);
				intent.putExtra("ActionID",item.actionId);
				intent.putExtra("SourceID",item.sourceId);
				intent.putExtra("ActionParam",item.param);
			
				// Without keepHistory, the flag keeps the inner activity off the back stack once
				// the user leaves it.
				if(!item.keepHistory)
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				if(item.clearHistory);
				
			}
			else
				intent.setFlags(10239);
			// subitems 1 casts context to Activity, so it needs an Activity caller; 60234 is the
			// request code that comes back to onActivityResult.
			if (subitems == 0) {
				context.startActivity(intent);
			} else if (subitems == 1) {
				((Activity) context).startActivityForResult(intent,
						60234);
			}
		}
		}
	}
	
	/**
	 * Same as handleActionWithItems with an empty tail and null items, so a type 4 item reaches
	 * BaseActivityHolder with no sub-items.
	 */
	public static int handleAction(Activity context,ActionItem item,ActionDialogParams params){
		return handleActionWithItems(context,item,"",null,params);
	}
	
	/**
	 * Accepts any Context because it always passes subitems 0, so no result is awaited and no
	 * Activity cast happens. A type 4 item with netLevel 0 matches no case and does nothing here.
	 */
	public static int handleActionDirect(Context context,ActionItem item,ActionDialogParams params){
		startAction(context,item,"",0,params);
		return 0;
	}
	/**
	 * Non-type-4 items start for a result. Type 4 shows a spinner that back or an outside touch
	 * can cancel, and passes it with items to BaseActivityHolder. The method always returns 0.
	 */
	public static int handleActionWithItems(Activity context,ActionItem item,String tail,SubItem[] items,ActionDialogParams params){
		if(item.type != 4)
			startAction(context,item,tail,1,params);
		else if (item.type == 4){
				ProgressDialog progress = new ProgressDialog(context);
		        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		        progress.setMessage(context.getString(R.string.loading));
		        progress.setCancelable(true);
		        progress.setCanceledOnTouchOutside(true);
				progress.show();
				new BaseActivityHolder(items,context,item,tail,params,progress).start();
		}
		return 0;
	}
	
	
	/**
	 * One choice is made per item title, plus a trailing cancel label, e.g. 3 items give 4 choices
	 * with cancel at index 3. ItemChooserListener gets both the choices and the items to map a
	 * tapped index. Any exception from create or show is swallowed, so no dialog and no error
	 * appear.
	 */
	public static void showActionChooser(final Activity context,ArrayList items,final ActionDialogParams params){
		CharSequence[] choices = new CharSequence[items.size()+1];
		
		for(int i=0;i<items.size();i++){
			choices[i] = ((ActionItem)items.get(i)).title;
		}
		choices[choices.length-1] = context.getString(R.string.cancelok);
		
	    AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    builder.setTitle(context.getString(R.string.loadcaption));
	    builder.setItems(choices, new ItemChooserListener(choices,context,items,params));
	    try{
	    	AlertDialog alertcn = builder.create();
	    	alertcn.show();
	    }catch(Exception e){}
	}
	
	public static void loadItem(Activity context,long id){
		new LoadItemTask(context).execute(id);
	}
	
	public static void fetchData(Activity context,String sourceurl,String actionurl){
		// The URLs go to the task in the reverse of the parameter order: actionurl first, then
		// sourceurl.
		new FetchTask(context).execute(actionurl,sourceurl);				
	}
	
	public static void postMessage(Activity context,String message,ActionResponse item){
		// Lets background tasks show a result: ShowResultRunnable runs later on the shared
		// handler's thread.
		handler.post(new ShowResultRunnable(item,context,message));
	}
}
