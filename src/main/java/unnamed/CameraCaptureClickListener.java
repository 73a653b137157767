/*
 * On click, asks a camera app to take a photo into a fixed file under the app's folder on external
 * storage, or shows a message ending in the storage state when that storage is not mounted. The
 * file and its parent folders are created first if missing; a creation failure is logged only when
 * a debug flag resource reads 1, and the capture intent is sent either way. The photo result
 * returns to the activity under request code 1.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import cn.ralrotra.client2056251.MyApplication;
import cn.ralrotra.client2056251.view.ActionView;

import java.io.File;
import java.io.IOException;

public final class CameraCaptureClickListener implements View.OnClickListener {

	private ActionView actionView;

	public CameraCaptureClickListener(ActionView actionView) {
		this.actionView = actionView;
	}

	public final void onClick(View view) {
		String storageState = Environment.getExternalStorageState();
		if (storageState.equals("mounted")) {
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath();
			// Example: a storage root of /sdcard and package p give
			// /sdcard/Android/data/p/files/camera.jpg.
			path += (new StringBuilder(
					String.valueOf(File.separatorChar)))
					.append("Android/data/").append(
							ActionView.getActivity(actionView).getPackageName()).append(
							"/files/").append("camera.jpg").toString();
			File file = new File(path);
			try {
				if (!file.exists()) {
					file.getParentFile().mkdirs();
					file.createNewFile();
				}
			} catch (IOException e) {
				if (MyApplication.appContext.getString(
						2131165524).equals("1"))
					Log.e("AppDebug",
							"Could not create file.", e);
			}
			DataLoader
					.log("AppDebug", path);
			Uri uri = Uri.fromFile(file);
			Intent intent = new Intent(
					"android.media.action.IMAGE_CAPTURE");
			intent.putExtra("output", uri);
			ActionView.getActivity(actionView).startActivityForResult(
					intent, 1);
		} else {
			(new AlertDialog.Builder(
					ActionView.getActivity(actionView)))
					.setMessage(
							(new StringBuilder(
									String.valueOf(ActionView.getActivity(actionView).getString(
											2131165361)))).append(
									storageState).toString()).setCancelable(true).create()
					.show();
		}
	}

}
