/*
 * When the check interval changes, shows the matching label and saves the value as "interval" in
 * the app's preferences file. If the push mode is "http", CheckNewService is then stopped and
 * started again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client2056251.CheckNewService;
import cn.ralrotra.client2056251.LocalSettingsActivity;
import cn.ralrotra.client2056251.R;

public final class IntervalPreferenceListener implements
		Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private ListPreference preference;

	public IntervalPreferenceListener(LocalSettingsActivity activity, ListPreference preference) {
		this.activity = activity;
		this.preference = preference;
	}

	public final boolean onPreferenceChange(Preference changedPreference,
			Object newValue) {
		int i;
		// Linear search with an empty loop body, so i ends at the first match among three entries,
		// e.g. a value equal to intervalValues[1] shows intervalLabels[1]. With no match i reaches
		// 3, so reading intervalLabels[3] throws unless that array has at least four entries.
		for (i = 0; (i < 3)
				&& (!activity.intervalValues[i].equals(newValue)); i++)
			;
		preference.setSummary(activity.intervalLabels[i]);

		SharedPreferences.Editor editor = activity
				.getSharedPreferences("cn.ralrotra.client2056251_preferences", Context.MODE_PRIVATE)
				.edit();
		editor.putString("interval", (String) newValue);
		editor.commit();
		
		if (activity.getString(R.string.tuisong).equals("http")) {
			// Stopping and then starting restarts the service; for any other push mode nothing is
			// restarted.
			activity.stopService(new Intent(activity, CheckNewService.class));
			activity.startService(new Intent(activity, CheckNewService.class));
		}
		return true;
	}
}
