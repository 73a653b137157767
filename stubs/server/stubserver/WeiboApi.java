// Stand-in server (see StubServer): post details, their reposts and comments, and person pages.
package stubserver;

final class WeiboApi {
	static void register(final StubServer server) {
	}
}
