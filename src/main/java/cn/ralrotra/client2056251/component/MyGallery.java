package cn.ralrotra.client2056251.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

public class MyGallery extends Gallery {
	public void scrollToNext() {
		throw new UnsupportedOperationException();
	}
	public void scrollToPrevious() {
		throw new UnsupportedOperationException();
	}
	public MyGallery(Context context) {
		super(context);
	}
	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
