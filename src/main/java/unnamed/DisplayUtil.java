/*
 * Static helpers for screen sizes, resource lookup by name, text hashing and bitmap encoding, all
 * working on the Context or Bitmap passed in.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;

/**
 * 屏幕尺寸、资源查找和图片的小工具。
 */
public final class DisplayUtil {
	public static int dpToPx(Context context, float dp) {
		// Adding 0.5f before the cast rounds to the nearest pixel for positive values, e.g. 3 dp
		// at density 1.5 gives 4.5 + 0.5 = 5 px.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * 按名字查找图片资源，找不到时返回 0。
	 */
	public static int getDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static int getLayoutId(Context context, String name) {
		// Works like getDrawableId but for layouts, and returns 0 when no layout has that name.
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	/**
	 * 字符串的 MD5 十六进制串。
	 */
	public static String hash(String text) {
		try {
			StringBuilder builder = new StringBuilder();
			// Masking with 0xff keeps negative bytes from sign-extending, so -1 prints as "ff" and
			// every byte gives exactly two hex digits.
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8")))
				builder.append(String.format("%02x", b & 0xff));
			return builder.toString();
		} catch (Exception e) {
			// If MD5 or UTF-8 is unavailable, this returns a shorter hex hashCode instead, so
			// callers always get some string.
			return Integer.toHexString(text.hashCode());
		}
	}

	/**
	 * 图片转为 PNG 字节，recycle 为真时随后回收图片。
	 */
	public static byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument of 100 has no effect on the output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		// Recycling happens only after compress has read the pixels; the caller must not use the
		// bitmap afterwards.
		if (recycle)
			bitmap.recycle();
		return out.toByteArray();
	}
}
