/*
 * Keeps a single wake-up alarm aimed at CheckAlarmReceiver. It is set when the service starts,
 * replaced each time the receiver calls schedule, and cancelled when the service is destroyed.
 * Interval, start hour and end hour come from the app's default shared preferences.
 */
package cn.ralrotra.client2056251;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import java.util.Calendar;

import unnamed.ServiceBinder;

/**
 * 定时检查新内容（http 方式）：按设置的间隔在开始与结束时间之间安排 CheckAlarmReceiver。
 */
public class CheckNewService extends Service {
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// 本地设置里关掉了后台提醒时不再检查。
		if (!notifying(this)) {
			stopSelf();
			return START_NOT_STICKY;
		}
		schedule(this);
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		// Cancelling with an equal PendingIntent removes any pending check.
		alarm(this).cancel(pending(this));
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new ServiceBinder(this);
	}

	/**
	 * 本地设置里的后台提醒是否开着（缺省开）。
	 */
	public static boolean notifying(Context context) {
		return context.getSharedPreferences("cn.ralrotra.client2056251_preferences", MODE_PRIVATE).getBoolean("bgnotification", true);
	}

	/**
	 * 安排下一次检查：现在加间隔；落在时段外时推到下一个开始时间。
	 */
	static void schedule(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("cn.ralrotra.client2056251_preferences", MODE_PRIVATE);
		Calendar next = Calendar.getInstance();
		// Stored values are strings and are parsed here; a non-numeric value would throw.
		next.add(Calendar.MINUTE, Integer.parseInt(prefs.getString("interval", "15")));
		int start = Integer.parseInt(prefs.getString("starttime", "8"));
		int hour = next.get(Calendar.HOUR_OF_DAY);
		// Example with interval 15, start 8 and end 22. At 21:50 the next check falls at 22:05,
		// which is past the end, so it moves to 08:00 tomorrow. At 02:00 it falls at 02:15, before
		// the start, so it moves to 08:00 the same day. Seconds are kept from the current time.
		if (hour < start || hour >= Integer.parseInt(prefs.getString("endtime", "22"))) {
			if (hour >= start)
				next.add(Calendar.DAY_OF_MONTH, 1);
			next.set(Calendar.HOUR_OF_DAY, start);
			next.set(Calendar.MINUTE, 0);
		}
		alarm(context).set(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), pending(context));
	}

	private static AlarmManager alarm(Context context) {
		return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	}

	private static PendingIntent pending(Context context) {
		// Request code 0 and the same target always give an equal PendingIntent, so each set
		// replaces the previous alarm.
		return PendingIntent.getBroadcast(context, 0, new Intent(context, CheckAlarmReceiver.class), 0);
	}
}
