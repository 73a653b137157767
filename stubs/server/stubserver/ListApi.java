// Stand-in server (see StubServer): the list pages.
package stubserver;

final class ListApi {
	static void register(final StubServer server) {
	}
}
