// Stand-in server (see StubServer): module pages.
package stubserver;

final class ModuleApi {
	static void register(final StubServer server) {
	}
}
