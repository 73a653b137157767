package unnamed;

public class DetailResultPoster implements Runnable {
	public DetailResultPoster(PersonDetailLoader personDetailLoader0, ActionResponse actionResponse1) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
