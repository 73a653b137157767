/*
 * Thin wrapper over one SharedPreferences instance. Reads fall back to false or the empty string
 * when a key is missing. Each write opens its own editor and commits it synchronously, so the
 * value is on disk before the call returns.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * SharedPreferences 的简单封装，缺省值为 "" 和 false。
 */
public final class PreferenceStore {
	private final SharedPreferences preferences;

	public PreferenceStore(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public boolean getBoolean(String key) {
		return preferences.getBoolean(key, false);
	}

	public String getString(String key) {
		return preferences.getString(key, "");
	}

	public void putBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}

	public void putString(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}
}
