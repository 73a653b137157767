/*
 * When the vibrate checkbox changes, one of two string resources becomes its summary, and
 * "vibrate" is put into an editor opened on the app's preferences file.
 */
package unnamed;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client2056251.LocalSettingsActivity;

public final class VibratePreferenceListener
  implements Preference.OnPreferenceChangeListener
{
  private LocalSettingsActivity activity;
  private CheckBoxPreference preference;

  public VibratePreferenceListener(LocalSettingsActivity activity, CheckBoxPreference checkBoxPreference)
  {
    this.activity = activity;
    preference = checkBoxPreference;
  }

  public final boolean onPreferenceChange(Preference pref, Object newValue)
  {
    // newValue is cast to Boolean, as a CheckBoxPreference supplies.
    if (((Boolean)newValue).booleanValue()){
      preference.setSummary(activity.getString(2131165318));
    }
    else{
      preference.setSummary(activity.getString(2131165319));
    }
    activity.getSharedPreferences("cn.ralrotra.client2056251_preferences", Context.MODE_PRIVATE).edit().putBoolean("vibrate", (Boolean)newValue);
    // Returning true lets the checkbox store its new state under its own key.
    return true;
  }
}
