// Stand-in for the maker's push client (socket mode), which cannot be had here: it long-polls the
// push side of the app's server (/apns/Push.aspx on the server_url host and port) with the bound
// token, and each pushed message runs the same new-content check and notification as http mode.
package cn.ralrotra.push;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.net.URLEncoder;

import cn.ralrotra.client2056251.CheckAlarmReceiver;
import cn.ralrotra.client2056251.main;
import unnamed.AppConfig;
import unnamed.HttpHelper;
import unnamed.NewCheckResponse;
import unnamed.NewContentCheckThread;

public class TuisongService extends Service implements Runnable {
	private volatile boolean running;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (!running) {
			running = true;
			new Thread(this).start();
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		running = false;
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void run() {
		CheckAlarmReceiver receiver = new CheckAlarmReceiver();
		receiver.notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		while (running) {
			try {
				String lastId = getSharedPreferences("cn.ralrotra.client2056251_preferences", MODE_PRIVATE).getString("lastID", "0");
				String url = AppConfig.getServerUrl(this, "/apns/Push." + AppConfig.extension + "?TOKEN="
						+ URLEncoder.encode(main.pushToken) + "&LastID=" + lastId);
				if (new NewCheckResponse(HttpHelper.request(this, url, 30000, false, false)).newCount > 0 && running)
					new NewContentCheckThread(receiver, this).run();
			} catch (Exception e) {
				try {
					Thread.sleep(5000);
				} catch (InterruptedException stop) {
					return;
				}
			}
		}
	}
}
