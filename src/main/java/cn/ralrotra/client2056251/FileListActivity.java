/*
 * Browses external storage, starting at its root. show lists the folder sorted by path and marks
 * folders with a trailing slash. A tap on a folder opens it, and a tap on a file returns its file
 * Uri with RESULT_OK. Back climbs one level until the root, then leaves.
 */
package cn.ralrotra.client2056251;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.Arrays;

/**
 * 文件列表：列出文件夹里的文件，点文件夹进入，点文件把它作为结果数据返回；返回键回到上一级。
 */
public class FileListActivity extends Activity implements AdapterView.OnItemClickListener {
	private ListView listView;
	/**
	 * Folder currently listed; files holds its entries in the same order as the adapter rows, so a
	 * row's position indexes this array.
	 */
	private File folder;
	private File[] files;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.form_file);
		listView = new ListView(this);
		listView.setOnItemClickListener(this);
		setContentView(listView);
		show(Environment.getExternalStorageDirectory());
	}

	private void show(File dir) {
		folder = dir;
		files = dir.listFiles();
		// listFiles gives null for an unreadable folder or one that cannot be listed; an empty
		// array keeps the adapter and clicks working.
		if (files == null)
			files = new File[0];
		// Files sort by path, so entries appear in name order within the folder.
		Arrays.sort(files);
		String[] names = new String[files.length];
		for (int i = 0; i < files.length; i++)
			names[i] = files[i].getName() + (files[i].isDirectory() ? "/" : "");
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (files[position].isDirectory()) {
			show(files[position]);
		} else {
			setResult(RESULT_OK, new Intent().setData(Uri.fromFile(files[position])));
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// Leaves the activity only at the storage root; below it, back shows the parent folder.
		if (folder.equals(Environment.getExternalStorageDirectory()))
			super.onBackPressed();
		else
			show(folder.getParentFile());
	}
}
