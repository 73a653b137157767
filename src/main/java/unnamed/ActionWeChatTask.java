/*
 * Shares a web page to WeChat off the UI thread. The constructor stores the link, title,
 * description, an optional thumbnail URL and a timeline flag. doInBackground builds a
 * WXWebpageObject message and sends a SendMessageToWX$Req through the shared MyApplication.wxApi.
 * When a thumbnail URL is given, the image is downloaded, scaled to 100x100 and converted to bytes
 * first. Any exception is printed and swallowed, and the task always returns false.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import cn.ralrotra.client2056251.MyApplication;

import com.tencent.mm.sdk.openapi.SendMessageToWX$Req;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.InputStream;
import java.net.URL;

public final class ActionWeChatTask extends AsyncTask {
    private String imageUrl;
    private boolean toTimeline;
    private String webpageUrl;
    private String title;
    private String description;
    /**
     * The argument order differs from the field order: description comes before title.
     */
    public ActionWeChatTask(String imageUrl, String webpageUrl, String description, String title, boolean isTimeline) {
        this.imageUrl = imageUrl;
        this.webpageUrl = webpageUrl;
        this.description = description;
        this.title = title;
        this.toTimeline = isTimeline;
    }

    protected final Object doInBackground(Object[] params) {
        try {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = this.webpageUrl;
            WXMediaMessage msg = new WXMediaMessage(webpageObject);
            msg.title = title;
            msg.description = description;
            String transaction = "webpage";
            // A null or empty image URL skips the thumbnail, and the message goes out without
            // thumbData.
            if (this.imageUrl != null && !this.imageUrl.equals("")) {
                Bitmap b;
                try (InputStream in = new URL(this.imageUrl).openStream()) {
                    // Any failure from here on, including an image that cannot be decoded, lands
                    // in the catch below, so nothing is shared.
                    b = BitmapFactory.decodeStream(in);
                }
                Bitmap thumb = Bitmap.createScaledBitmap(b, 100, 100, true);
                // createScaledBitmap may hand back the source bitmap itself
                if (thumb != b) {
                    b.recycle();
                }
                msg.thumbData = DisplayUtil.bitmapToBytes(thumb, true);
            }
            SendMessageToWX$Req req = new SendMessageToWX$Req();
            // The transaction id is "webpage" followed by the current millisecond count, which
            // keeps successive requests distinct.
            req.transaction = transaction == null ? String.valueOf(System.currentTimeMillis()) : transaction + System.currentTimeMillis();
            req.message = msg;
            // Scene 1 posts to the WeChat timeline and scene 0 sends to a chat session.
            req.scene = this.toTimeline ? 1 : 0;
            MyApplication.wxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
