package cn.ralrotra.client2056251;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CheckAlarmReceiver extends BroadcastReceiver {
	public static int unreadCount;
	public NotificationManager notificationManager;
	@Override
	public void onReceive(Context context, Intent intent) {
		throw new UnsupportedOperationException();
	}
}
