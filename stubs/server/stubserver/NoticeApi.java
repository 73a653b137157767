// Stand-in server (see StubServer): the update check, the new-content check and push.
package stubserver;

final class NoticeApi {
	static void register(final StubServer server) {
	}
}
