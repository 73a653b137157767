// Stand-in server (see StubServer): the passport (account) pages.
package stubserver;

final class AccountApi {
	static void register(final StubServer server) {
	}
}
