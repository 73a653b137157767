package unnamed;

public class ModulePageAdapter {
	public void bind(ModulePageData arg0) {
		throw new UnsupportedOperationException();
	}
}
