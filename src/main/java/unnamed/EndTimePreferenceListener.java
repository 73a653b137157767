package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client2056251.LocalSettingsActivity;

public final class EndTimePreferenceListener
  implements Preference.OnPreferenceChangeListener
{
  private LocalSettingsActivity activity;
  private ListPreference preference;

  public EndTimePreferenceListener(LocalSettingsActivity t, ListPreference p2)
  {
    activity = t;
    preference = p2;
  }

  public final boolean onPreferenceChange(Preference paramPreference, Object paramObject)
  {
    preference.setSummary((String)paramObject + activity.getString(2131165202));
    SharedPreferences.Editor localEditor = activity.getSharedPreferences("cn.ralrotra.client2056251_preferences", Context.MODE_PRIVATE).edit();
    localEditor.putString("endtime", (String)paramObject);
    localEditor.commit();
    return true;
  }
}
