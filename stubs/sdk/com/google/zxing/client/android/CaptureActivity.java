// Stand-in for ZXing's barcode scanner (a camera device, not to be had here): a plain screen.
package com.google.zxing.client.android;

import android.app.Activity;

/**
 * Returns no scan, unlike ZXing's, which sends back SCAN_RESULT.
 */
public class CaptureActivity extends Activity {
}
