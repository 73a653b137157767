// Stand-in server (see StubServer): the post form.
package stubserver;

final class FormApi {
	static void register(final StubServer server) {
	}
}
