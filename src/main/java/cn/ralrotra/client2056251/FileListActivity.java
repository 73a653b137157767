package cn.ralrotra.client2056251;

import android.app.Activity;

public class FileListActivity extends Activity {

}
