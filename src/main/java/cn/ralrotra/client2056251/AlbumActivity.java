package cn.ralrotra.client2056251;

import android.app.Activity;

public class AlbumActivity extends Activity {

}
