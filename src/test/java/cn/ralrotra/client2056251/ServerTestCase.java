/*
 * The static server field is shared by every test in a subclass between @BeforeClass and
 * @AfterClass. waitUntil is how those tests keep pace with the app's background work, since idling
 * the main looper alone does not wait for network replies.
 */
package cn.ralrotra.client2056251;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubserver.StubServer;

/**
 * Tests that run the app against the server stand-in, started fresh for each test class.
 */
public abstract class ServerTestCase {
	protected static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = StubServer.start();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/** Runs the main looper until the condition holds; background threads keep running meanwhile. */
	public static void waitUntil(Callable<Boolean> condition) throws Exception {
		// At most 1000 rounds of idle plus a 10 ms sleep, so a condition gets about ten seconds of
		// sleeping before the test fails.
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call())
				return;
			Thread.sleep(10);
		}
		fail("condition not reached");
	}
}
