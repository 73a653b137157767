/*
 * On each alarm broadcast, stores the notification service, starts a NewContentCheckThread with
 * this receiver and the context, and then schedules the next alarm through
 * CheckNewService.schedule.
 */
package cn.ralrotra.client2056251;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.NewContentCheckThread;

/**
 * 定时检查到点：在后台线程里检查新内容，并安排下一次。
 */
public class CheckAlarmReceiver extends BroadcastReceiver {
	/**
	 * Static, so the count is shared by every receiver instance and survives between broadcasts
	 * while the process lives.
	 */
	public static int unreadCount;
	public NotificationManager notificationManager;

	@Override
	public void onReceive(Context context, Intent intent) {
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		new NewContentCheckThread(this, context).start();
		CheckNewService.schedule(context);
	}
}
