/*
 * Lets the activity ask a page to redisplay the data it already holds.
 */
package unnamed;

/**
 * 页面的刷新回调：用页面已有的数据重新显示。
 */
public interface ActionCallback {
	void refresh();
}
