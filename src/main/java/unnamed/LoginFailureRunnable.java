package unnamed;

public class LoginFailureRunnable implements Runnable {
	public LoginFailureRunnable(LoginTask loginTask0, ApiResponse apiResponse1) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
