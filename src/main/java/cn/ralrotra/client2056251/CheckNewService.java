package cn.ralrotra.client2056251;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CheckNewService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		throw new UnsupportedOperationException();
	}
}
