package unnamed;

public class ViewerControls {
	public void show() {
		throw new UnsupportedOperationException();
	}
	public void toggle() {
		throw new UnsupportedOperationException();
	}
}
