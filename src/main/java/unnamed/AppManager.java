/*
 * Tracks every created activity through the lifecycle callbacks and drops each one when it is
 * destroyed, so exitAll can finish all that are still open.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * 记录打开着的界面，退出时一并关闭。
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
	private final ArrayList<Activity> activities = new ArrayList<Activity>();

	public void exitAll() {
		// The loop runs over a copy, so removals from onActivityDestroyed cannot change the list
		// while it is being walked. Clearing afterwards empties the list at once, and a later
		// remove of a finished activity does nothing.
		for (Activity activity : new ArrayList<Activity>(activities))
			activity.finish();
		activities.clear();
	}

	public void onActivityCreated(Activity activity, Bundle state) {
		activities.add(activity);
	}

	public void onActivityDestroyed(Activity activity) {
		activities.remove(activity);
	}

	public void onActivityStarted(Activity activity) {
	}

	public void onActivityResumed(Activity activity) {
	}

	public void onActivityPaused(Activity activity) {
	}

	public void onActivityStopped(Activity activity) {
	}

	public void onActivitySaveInstanceState(Activity activity, Bundle state) {
	}
}
