package unnamed;

public class UpdateFailedRunnable implements Runnable {
	public UpdateFailedRunnable(UpdateCheckTask updateCheckTask0, UpdateResponse updateResponse1) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
