/*
 * Turns background notifications on or off when the settings checkbox changes. The tuisong string
 * resource picks the service: "http" controls CheckNewService, "socket" controls TuisongService,
 * and any other value starts or stops neither. Either way the summary text changes and the
 * "bgnotification" flag is written to the app's preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client2056251.CheckNewService;
import cn.ralrotra.client2056251.LocalSettingsActivity;
import cn.ralrotra.client2056251.R;
import cn.ralrotra.push.TuisongService;

public final class BackgroundNotifyListener
  implements Preference.OnPreferenceChangeListener
{
  private LocalSettingsActivity activity;
  private CheckBoxPreference preference;

  public BackgroundNotifyListener(LocalSettingsActivity activity, CheckBoxPreference checkBoxPreference)
  {
    this.activity = activity;
    preference = checkBoxPreference;
  }

  public final boolean onPreferenceChange(Preference pref, Object newValue)
  {
    SharedPreferences.Editor editor = activity.getSharedPreferences("cn.ralrotra.client2056251_preferences", Context.MODE_PRIVATE).edit();
    // newValue comes from a CheckBoxPreference and is cast to Boolean; a value of any other type
    // would throw here.
    if (((Boolean)newValue).booleanValue()){
      if (activity.getString(R.string.tuisong).equals("http")) {
    	  activity.startService(new Intent(activity, CheckNewService.class));
      }
      if (activity.getString(R.string.tuisong).equals("socket")) {
    	  activity.startService(new Intent(activity, TuisongService.class));
      }
      preference.setSummary(activity.getString(2131165318));
      editor.putBoolean("bgnotification", true);
      // commit writes synchronously, so the flag is on disk before the method returns.
      editor.commit();
    }
    else
    {
       if (activity.getString(R.string.tuisong).equals("http")) {
     	  activity.stopService(new Intent(activity, CheckNewService.class));
       }
       if (activity.getString(R.string.tuisong).equals("socket")) {
    	  activity.stopService(new Intent(activity, TuisongService.class));
       }
      preference.setSummary(activity.getString(2131165319));
      editor.putBoolean("bgnotification", false);
      editor.commit();
    }
    // Returning true also lets the checkbox store its new checked state.
    return true;
  }
}
