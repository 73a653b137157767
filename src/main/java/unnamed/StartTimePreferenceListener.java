/*
 * Shows the chosen start time in the list summary and saves it as "starttime" in the app's
 * preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client2056251.LocalSettingsActivity;

public final class StartTimePreferenceListener
  implements Preference.OnPreferenceChangeListener
{
  private LocalSettingsActivity activity;
  private ListPreference preference;

  public StartTimePreferenceListener(LocalSettingsActivity activity, ListPreference listPreference)
  {
    this.activity = activity;
    preference = listPreference;
  }

  public final boolean onPreferenceChange(Preference pref, Object newValue)
  {
    // The value string is joined directly to the resource suffix, with no separator.
    preference.setSummary((String)newValue + activity.getString(2131165202));
    SharedPreferences.Editor editor = activity.getSharedPreferences("cn.ralrotra.client2056251_preferences", Context.MODE_PRIVATE).edit();
    editor.putString("starttime", (String)newValue);
    editor.commit();
    // Returning true lets the ListPreference keep the new value as well.
    return true;
  }
}
