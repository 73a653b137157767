// Stand-in server (see StubServer): the web pages' sync.
package stubserver;

final class WebApi {
	static void register(final StubServer server) {
	}
}
