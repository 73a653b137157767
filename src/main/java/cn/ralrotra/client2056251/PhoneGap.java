package cn.ralrotra.client2056251;

import android.app.Activity;

public class PhoneGap extends Activity {

}
