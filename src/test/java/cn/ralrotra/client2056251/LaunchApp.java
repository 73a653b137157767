/*
 * Runs at 360x640dp with xhdpi density, which is twice mdpi, so the screen is 720x1280 pixels.
 * Those are the sizes used for the exact measure, layout and bitmap below. Native graphics mode
 * makes draw produce real pixels for the PNG.
 */
package cn.ralrotra.client2056251;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example: runs the server stand-in, launches the manifest's launcher activity, waits for
 * its loaded screen, prints the view tree with its texts and writes target/screenshots/main.png.
 * Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp extends ServerTestCase {
	@Test
	public void launch() throws Exception {
		// Resolves the launcher activity from the manifest. The intent is null when no activity
		// declares a launcher, which the assert reports.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertNotNull(launcher);
		// The decor view is used as the root so that both the printed tree and the screenshot
		// include the window's own frame.
		final View root = Robolectric.buildActivity(main.class, launcher).setup().get().getWindow().getDecorView();
		final View splash = root.findViewById(R.id.splash);
		// The splash hiding marks the end of the loading phase.
		waitUntil(() -> splash.getVisibility() == View.GONE);
		// The pause and the always-true wait give work posted after the splash hides a chance to
		// finish before the tree is read.
		Thread.sleep(500);
		waitUntil(() -> true);
		print(root, "");
		// Exact specs make the layout independent of the window's current size.
		root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 720, 1280);
		Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory, and mkdirs creates
		// target/screenshots when it is missing.
		File file = new File("target/screenshots/main.png");
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screenshot: " + file.getAbsolutePath());
	}

	/**
	 * Skips invisible and gone views together with their whole subtree. TextView subclasses also
	 * print their text in quotes, and each level of depth adds two spaces of indent.
	 */
	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + text);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
