package unnamed;

import cn.ralrotra.client2056251.component.ModulePageLayout;

import java.util.ArrayList;

/**
 * 自动左右滚动线程体。
 */
public final class GalleryAutoScrollRunnable implements Runnable {
	/**
	 * 构造函数。
	 * 
	 * @param galleryHolder
	 *            单个Gallery布局管理器。
	 * @param items
	 *            模块page列表。
	 * @param settings
	 *            设置数据。
	 */
	public GalleryAutoScrollRunnable(ModulePageLayout layout, GalleryLayout galleryHolder, ArrayList items, SettingsData settings) {
		this.galleryHolder = galleryHolder;
		this.items = items;
		this.settings = settings;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		// It makes one step every three seconds until the thread is interrupted.
		while (true) {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				return;
			}

			// autoScrolling true means moving backward. Reaching the first item flips the
			// direction.
			if (galleryHolder.autoScrolling) {
				galleryHolder.gallery.scrollToPrevious();
				if (galleryHolder.gallery.getSelectedItemPosition() <= 0) {
					galleryHolder.autoScrolling = !galleryHolder.autoScrolling;
				}
			} else {
				galleryHolder.gallery.scrollToNext();
				// The position is read after scrolling. With more than one column, the turn point
				// moves back by the column count. For example, 10 items and 3 columns turn at 6;
				// 10 items and 1 column turn at 9.
				if (galleryHolder.gallery.getSelectedItemPosition() >= (items.size() - 1 - (settings.columns > 1 ? settings.columns : 0))) {
					galleryHolder.autoScrolling = !galleryHolder.autoScrolling;
				}
			}

		}
	}

	/**
	 * 单个Gallery布局管理器。
	 */
	private GalleryLayout galleryHolder;

	/**
	 * 模块page列表。
	 */
	private ArrayList items;
	
	/**
	 * 设置数据。
	 */
	private SettingsData settings;
}
