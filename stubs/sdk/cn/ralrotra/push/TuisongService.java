// Stand-in for the maker's push client (socket mode): a service that later issues fill.
package cn.ralrotra.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TuisongService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
