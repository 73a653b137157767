package unnamed;

public class WeiboDetailRefreshRunnable implements Runnable {
	public WeiboDetailRefreshRunnable(WeiboCommentClickListener weiboCommentClickListener0) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
