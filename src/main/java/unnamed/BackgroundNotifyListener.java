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

  public BackgroundNotifyListener(LocalSettingsActivity t, CheckBoxPreference p2)
  {
    activity = t;
    preference = p2;
  }

  public final boolean onPreferenceChange(Preference paramPreference, Object paramObject)
  {
    SharedPreferences.Editor localEditor = activity.getSharedPreferences("cn.ralrotra.client2056251_preferences", Context.MODE_PRIVATE).edit();
    if (((Boolean)paramObject).booleanValue()){
      if (activity.getString(R.string.tuisong).equals("http")) {
    	  activity.startService(new Intent(activity, CheckNewService.class));
      }
      if (activity.getString(R.string.tuisong).equals("socket")) {
    	  activity.startService(new Intent(activity, TuisongService.class));
      }
      preference.setSummary(activity.getString(2131165318));
      localEditor.putBoolean("bgnotification", true);
      localEditor.commit();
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
      localEditor.putBoolean("bgnotification", false);
      localEditor.commit();
    }
    return true;
  }
}
