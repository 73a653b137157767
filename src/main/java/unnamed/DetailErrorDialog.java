package unnamed;

public class DetailErrorDialog implements Runnable {
	public DetailErrorDialog(PersonDetailLoader personDetailLoader0, Exception exception1) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
