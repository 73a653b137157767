/*
 * Network helpers that all go through the private read method. read opens an HttpURLConnection,
 * optionally sends the URL's query as a form POST, and rejects status codes of 400 or higher. It
 * buffers the whole response in memory. request decodes the bytes as UTF-8, downloadBitmap decodes
 * them as an image, and download writes them to a file.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 访问服务器的网络工具。
 */
public final class HttpHelper {
	/**
	 * 请求网址并返回 UTF-8 文本。timeout 为 0 时用 15 秒；post 为真时把网址的查询串作为表单提交；
	 * retry 为真时网络错误重试一次。
	 */
	public static String request(Context context, String url, int timeout, boolean post, boolean retry)
			throws IOException {
		// Only IOException triggers the single retry, and only when retry is true.
		try {
			return new String(read(url, timeout, post), "UTF-8");
		} catch (IOException e) {
			if (!retry)
				throw e;
			DataLoader.log("HttpHelper", "retry " + url);
			// The second attempt has no catch, so a repeated failure reaches the caller.
			return new String(read(url, timeout, post), "UTF-8");
		}
	}

	/**
	 * 下载图片；数据不是图片时返回 null，网络错误抛出异常。
	 */
	public static Bitmap downloadBitmap(Context context, String url) throws IOException {
		byte[] data = read(url, 0, false);
		// decodeByteArray returns null when the bytes are not a decodable image, which gives the
		// documented null result.
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	/**
	 * 把网址的内容存到文件。
	 */
	public static void download(Context context, String url, File file) throws IOException {
		// The file is opened before the request is made; the finally block closes it whether or
		// not read succeeds.
		FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(read(url, 0, false));
		} finally {
			out.close();
		}
	}

	private static byte[] read(String url, int timeout, boolean post) throws IOException {
		String body = null;
		if (post && url.indexOf('?') >= 0) {
			body = url.substring(url.indexOf('?') + 1);
			url = url.substring(0, url.indexOf('?'));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// timeout is in milliseconds, and any value of 0 or below falls back to 15000 for both
		// connecting and reading.
		connection.setConnectTimeout(timeout > 0 ? timeout : 15000);
		connection.setReadTimeout(timeout > 0 ? timeout : 15000);
		try {
			if (body != null) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
			}
			// getResponseCode sends the request, and any status of 400 or higher becomes an
			// IOException naming the code and URL.
			if (connection.getResponseCode() >= 400)
				throw new IOException("HTTP " + connection.getResponseCode() + " " + url);
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// The loop copies 8 KB chunks until read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) > 0;)
				bytes.write(buffer, 0, n);
			in.close();
			return bytes.toByteArray();
		} finally {
			// Disconnecting in finally releases the connection on success, on the HTTP error above
			// and on I/O failures.
			connection.disconnect();
		}
	}
}
