package unnamed;

public class LoadMoreFooter {
	public LoadMoreFooter(String string0) {
		throw new UnsupportedOperationException();
	}
}
