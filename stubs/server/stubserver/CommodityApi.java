// Stand-in server (see StubServer): product details and sharing.
package stubserver;

final class CommodityApi {
	static void register(final StubServer server) {
	}
}
