/*
 * Keeps the server's record of the push token in step with local state, using main's shared
 * preferences and static pushToken. The TSID and haveSend entries remember which token was last
 * bound, and the tuisong string resource picks http or socket mode. In http mode the token is
 * never sent and both entries stay as they were. Any exception is printed and resets both entries,
 * so the next run binds the token again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.ralrotra.client2056251.CheckNewService;
import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.main;
import cn.ralrotra.push.TuisongService;

public final class PushBindRunnable implements Runnable {

	private Context context;

	public PushBindRunnable(Context context) {
		this.context = context;
	}

	/**
	 * Registers the push token with the server when it is unsent or has changed, then makes sure
	 * the mode's service runs while 后台提醒 is on.
	 */
	public final void run() {
		try {
	    	DataLoader.log("mSPUtil.getBoolean(haveSend) = " + main.getPrefs().getBoolean("haveSend"));
	    	DataLoader.log("mSPUtil.getString(TSID) = " + main.getPrefs().getString("TSID"));
	    	DataLoader.log("TSID = " + main.pushToken);
	    	// For example, a stored TSID that differs from the current pushToken forces a new bind
	    	// even when haveSend is true.
	    	if (!main.getPrefs().getBoolean("haveSend") || !main.getPrefs().getString("TSID").equals(main.pushToken)) {
	            if (this.context.getString(R.string.tuisong).equals("socket")) {
	            	DataLoader.log("sendToken");
	            	Context context = this.context;
	            	String TOKEN = main.pushToken;
	            	String url = AppConfig.getServerUrl(context, "") + "/apns/Bind." + AppConfig.extension + "?TOKEN=" + TOKEN + AppConfig.getAuthParams(context);
	        		new ServerResponse(HttpHelper.request(context, url, 0, false, true));
	        		main.getPrefs().putString("TSID", main.pushToken);
	        		// Both entries are written only after the request returns without throwing; a
	        		// throw resets them in the catch instead.
	        		main.getPrefs().putBoolean("haveSend", true);
	            }
	    	}
			// 后台提醒 off in the local settings: neither service starts.
			if (!CheckNewService.notifying(this.context))
				return;
			// Each mode's service is started only if no service with that class name is already
			// running.
			if (this.context.getString(R.string.tuisong).equals("http") && !main.isServiceRunning(this.context, "cn.ralrotra.client2056251.CheckNewService")) {
				this.context.startService(new Intent(this.context, CheckNewService.class));
			}
			if (this.context.getString(R.string.tuisong).equals("socket") && !main.isServiceRunning(this.context, "cn.ralrotra.push.TuisongService")) {
				this.context.startService(new Intent(this.context, TuisongService.class));
			}	    	
		}
		catch (Exception ex) {
        	ex.printStackTrace();
			main.getPrefs().putString("TSID", "");
			main.getPrefs().putBoolean("haveSend", false);
		}
	}
	
}
