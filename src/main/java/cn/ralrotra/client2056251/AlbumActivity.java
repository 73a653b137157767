/*
 * Fills the screen with a Gallery of the image ids passed in "piclist". Each cell is a square
 * ImageView whose side is the full screen width when "isExtends" is true, and a third of it
 * otherwise. One ImageLoader serves every cell, and each cell asks for an image URL built at
 * exactly that square size.
 */
package cn.ralrotra.client2056251;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import unnamed.DataLoader;
import unnamed.ImageLoader;

/**
 * 相册：横向显示 "piclist" 的图片；"isExtends" 为真时一屏一张，否则排成一条缩略图。
 */
public class AlbumActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String[] pictures = getIntent().getStringArrayExtra("piclist");
		// For example, a 1080-pixel-wide screen gives 1080-pixel cells with "isExtends" true and
		// 360-pixel cells without it; integer division drops any remainder.
		final int size = getResources().getDisplayMetrics().widthPixels
				/ (getIntent().getBooleanExtra("isExtends", false) ? 1 : 3);
		final ImageLoader imageLoader = new ImageLoader();
		Gallery gallery = new Gallery(this);
		gallery.setAdapter(new BaseAdapter() {
			public int getCount() {
				return pictures.length;
			}

			public Object getItem(int position) {
				return pictures[position];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// Every call makes a new ImageView, so convertView is never reused.
				ImageView image = new ImageView(AlbumActivity.this);
				image.setLayoutParams(new Gallery.LayoutParams(size, size));
				imageLoader.loadImage(AlbumActivity.this,
						DataLoader.buildImageUrl(AlbumActivity.this, pictures[position], size, size), image, null, 0, 0,
						null, 0);
				return image;
			}
		});
		setContentView(gallery);
	}
}
