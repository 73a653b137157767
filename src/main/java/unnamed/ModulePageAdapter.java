/*
 * Passes a loaded module page's colour theme and modules to a ModulePageLayout.
 */
package unnamed;

import cn.ralrotra.client2056251.component.ModulePageLayout;

/**
 * 把加载到的模块页交给版面。
 */
public final class ModulePageAdapter {
	private final ModulePageLayout layout;

	public ModulePageAdapter(ModulePageLayout layout) {
		this.layout = layout;
	}

	public void bind(ModulePageData data) {
		// Only theme and modules are used; the page's html, imageUrl and backgroundColor are not
		// read here.
		layout.setModules(data.theme, data.modules);
	}
}
