// Stand-in server (see StubServer): shake, content show, paylist and the map.
package stubserver;

final class MediaApi {
	static void register(final StubServer server) {
	}
}
