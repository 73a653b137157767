package unnamed;

public class LoginErrorRunnable implements Runnable {
	public LoginErrorRunnable(LoginTask loginTask0, Exception exception1) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
