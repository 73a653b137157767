package unnamed;

public class UpdateErrorRunnable implements Runnable {
	public UpdateErrorRunnable(UpdateCheckTask updateCheckTask0, Exception exception1) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
