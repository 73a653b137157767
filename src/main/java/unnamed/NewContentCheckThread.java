/*
 * Polls the server once for new content. It reads the vibrate flag and the last seen id from
 * shared preferences and requests NewCheck with that LastID and the auth parameters. It saves the
 * returned last id when it is neither "0" nor empty. When newCount is non-zero it adds to
 * CheckAlarmReceiver.unreadCount and posts a notification through the receiver's
 * notificationManager; tapping it opens AlarmAlert with the response fields as extras. Every
 * failure is caught and only logged, so the caller never sees an exception.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import cn.ralrotra.client2056251.AlarmAlert;
import cn.ralrotra.client2056251.CheckAlarmReceiver;
import unnamed.R;

public final class NewContentCheckThread extends Thread {
	
	private CheckAlarmReceiver receiver;
	private Context context;
	
	public NewContentCheckThread(CheckAlarmReceiver receiver, Context context){
		super();
		this.receiver=receiver;
		this.context=context;
	}

	public final void run() {
		String message=null;
		try {
			DataLoader.log("CheckNewService","Checking new content...");
			SharedPreferences prefs = context.getSharedPreferences("cn.ralrotra.client2056251_preferences", Context.MODE_PRIVATE);
			NewContentItem item = null;
			boolean vibrate=prefs.getBoolean("vibrate", false);
			// On first run the server is sent LastID=0.
			String lastId = prefs.getString("lastID", "0");
			StringBuilder builder = new StringBuilder();
			String serverUrl = AppConfig.getServerUrl(context, "");
			String path = "/content/NewCheck." + AppConfig.extension + "?ZID=0&LastID=";
			StringBuilder url = builder.append(serverUrl).append(path).append(lastId).append(
				AppConfig.getAuthParams(context));
			NewCheckResponse newCheckResponse= new NewCheckResponse(HttpHelper.request(context, url.toString(), 0, false, true));
			item=new NewContentItem();
			item.newContent=newCheckResponse.content;
			// This parse runs before the success check: an empty or non-numeric lastId throws
			// NumberFormatException, which the catch only logs, and nothing is saved or notified.
			item.newLastId=Long.parseLong(newCheckResponse.lastId);
			item.newContent=newCheckResponse.content;
			item.zhuiType=newCheckResponse.zhuiType;
			item.zhuiId=newCheckResponse.zhuiId;
			message=(new StringBuilder()).append("OK,LastID:").append(newCheckResponse.lastId).append(",newCount:").append(newCheckResponse.newCount).toString();
			DataLoader.log("CheckNewService",message);
			// An unsuccessful result returns after logging and leaves the stored lastID unchanged.
			if(!newCheckResponse.result.success) return;
			// A reply of "0" or an empty id keeps the previously stored value rather than
			// overwriting it.
			if((!newCheckResponse.lastId.equals("0"))&&(!newCheckResponse.lastId.equals(""))){
				lastId=newCheckResponse.lastId;
				android.content.SharedPreferences.Editor editor = prefs.edit();
				editor.putString("lastID", lastId);
				editor.commit();
			}
			int newCount = newCheckResponse.newCount;
			message=(new StringBuilder()).append("OK,LastID:").append(lastId).append(",newCount:").append(newCount).toString();
			DataLoader.log("CheckNewService",message);
			if(newCount!=0){
				// unreadCount is static and keeps growing across checks, so 3 new items and then 2
				// more leave it at 5.
				CheckAlarmReceiver.unreadCount += newCount;
				String ticker=context.getString(R.string.new_content);
				long when = System.currentTimeMillis();
				String time=context.getString(R.string.account_user) + context.getString(R.string.new_content)+context.getString(R.string.new_weibo);
				String content=newCheckResponse.content;
				Intent intent=new Intent(context,AlarmAlert.class);
				Bundle bundle=new Bundle();
				// scid and softId are not assigned in this method, so these extras carry whatever
				// NewContentItem holds by default.
				bundle.putInt("SCID", item.scid);
				bundle.putInt("SoftID", item.softId);
				bundle.putLong("NewLastID", item.newLastId);
				bundle.putString("NewContent", item.newContent);
				bundle.putInt("ZhuiType", item.zhuiType);
				bundle.putInt("ZhuiID", item.zhuiId);
				intent.putExtras(bundle);
				// With request code 0 and FLAG_UPDATE_CURRENT, every check reuses one
				// PendingIntent and replaces its extras with the newest ones.
				PendingIntent contentIntent=PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
				Notification notification=new Notification(R.drawable.ic_launcher,ticker,when);
				// Sound always plays and vibration is added only when the preference is on;
				// FLAG_AUTO_CANCEL removes the notification when it is tapped.
				notification.defaults|=Notification.DEFAULT_SOUND;
				if(vibrate)
					notification.defaults|=Notification.DEFAULT_VIBRATE;
				notification.flags|=Notification.FLAG_AUTO_CANCEL;
				notification.setLatestEventInfo(context,time,content,contentIntent);
				message=(new StringBuilder()).append("Ready notify:").append(
					newCount).toString();
				DataLoader.log("CheckNewService",message);
				// Because the id is fixed at 1, a new notification replaces the previous one
				// instead of adding another.
				receiver.notificationManager.notify(1,notification);
			}
		} catch(Exception e) {
			message=(new StringBuilder()).append("error2:").append(e.getMessage()).toString();
			DataLoader.log("CheckNewService",message);
		}
	}
}
