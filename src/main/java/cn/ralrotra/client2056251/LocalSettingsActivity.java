/*
 * Preference screen loaded from local_settings for background notification, check interval, start
 * and end hours, and vibration. Each preference gets its own change listener, which receives this
 * activity and the preference. The interval value and label arrays are kept in public fields.
 */
package cn.ralrotra.client2056251;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import unnamed.BackgroundNotifyListener;
import unnamed.EndTimePreferenceListener;
import unnamed.IntervalPreferenceListener;
import unnamed.StartTimePreferenceListener;
import unnamed.VibratePreferenceListener;

/**
 * 本地设置：后台提醒、检查间隔、开始和结束时间、振动。
 */
public class LocalSettingsActivity extends PreferenceActivity {
	public String[] intervalLabels;
	public String[] intervalValues;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.local_settings);
		// Loaded before the listeners are attached, so they can use these arrays from the first
		// change.
		intervalValues = getResources().getStringArray(R.array.interval_values);
		intervalLabels = getResources().getStringArray(R.array.interval_labels);
		// These keys are the ones CheckNewService reads, and the casts rely on the XML declaring
		// matching preference types.
		CheckBoxPreference notify = (CheckBoxPreference) findPreference("bgnotification");
		notify.setOnPreferenceChangeListener(new BackgroundNotifyListener(this, notify));
		ListPreference interval = (ListPreference) findPreference("interval");
		interval.setOnPreferenceChangeListener(new IntervalPreferenceListener(this, interval));
		ListPreference start = (ListPreference) findPreference("starttime");
		start.setOnPreferenceChangeListener(new StartTimePreferenceListener(this, start));
		ListPreference end = (ListPreference) findPreference("endtime");
		end.setOnPreferenceChangeListener(new EndTimePreferenceListener(this, end));
		CheckBoxPreference vibrate = (CheckBoxPreference) findPreference("vibrate");
		vibrate.setOnPreferenceChangeListener(new VibratePreferenceListener(this, vibrate));
	}
}
