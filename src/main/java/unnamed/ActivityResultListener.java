/*
 * Implemented by page views that need the hosting activity's result callback.
 */
package unnamed;

import android.content.Intent;

/**
 * 接收所在界面 onActivityResult 的页面视图。
 */
public interface ActivityResultListener {
	void onActivityResult(int requestCode, int resultCode, Intent data);
}
