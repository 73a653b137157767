/*
 * Starts the main activity against the seeded test server, waits until its channel grid gets an
 * adapter, and checks that the grid has one entry per seeded channel, each entry being that
 * channel's title in seed order.
 */
package cn.ralrotra.client2056251;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest extends ServerTestCase {
	@Test
	public void startShowsTheSeedChannels() throws Exception {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		final GridView channels = (GridView) activity.findViewById(R.id.channel_grid);
		waitUntil(() -> channels.getAdapter() != null);
		assertEquals(server.seed.getJSONArray("channels").length(), channels.getAdapter().getCount());
		for (int i = 0; i < channels.getAdapter().getCount(); i++)
			assertEquals(server.seed.getJSONArray("channels").getJSONObject(i).getString("title"),
					channels.getAdapter().getItem(i));
	}
}
