package unnamed;

public class UpdateDialogRunnable implements Runnable {
	public UpdateDialogRunnable(UpdateCheckTask updateCheckTask0, String string1, String string2) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
