package unnamed;

public class DownloadRunnable implements Runnable {
	public DownloadRunnable(PayHelper payHelper0, String string1) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
