/*
 * Callback a page implements so that calling load fetches its data again from the server.
 */
package unnamed;

/**
 * 页面的加载回调：重新从服务器加载数据。
 */
public interface DetailUpdateCallback {
	void load();
}
