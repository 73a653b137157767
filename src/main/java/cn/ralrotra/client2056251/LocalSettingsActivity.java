package cn.ralrotra.client2056251;

import android.app.Activity;

public class LocalSettingsActivity extends Activity {
	public String[] intervalLabels;
	public String[] intervalValues;
}
