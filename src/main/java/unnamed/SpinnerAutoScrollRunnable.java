package unnamed;

import cn.ralrotra.client2056251.component.ModulePageLayout;

import java.util.ArrayList;

/**
 * 图片自动滚动线程体。
 */
public final class SpinnerAutoScrollRunnable implements Runnable {
	/**
	 * 构造函数。
	 * 
	 * @param layout
	 *            布局管理器。
	 * @param view
	 *            所属的父控件。
	 * @param items
	 *            模块page列表。
	 */
	public SpinnerAutoScrollRunnable(ModulePageLayout layout, GalleryBannerLayout view, ArrayList items) {
		this.owner = view;
		this.items = items;
	}

	@Override
	public final void run() {
		while (true) {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				return;
			}

			// The position is read before scrolling, so the direction flips one tick after an end
			// is reached. For example, with 5 items, the tick that starts at 4 still calls
			// scrollToNext and then flips. The loop ends when the thread is interrupted.
			int position = owner.gallery.getSelectedItemPosition();
			if (owner.autoScroll) {
				owner.gallery.scrollToPrevious();
				if (position <= 0) {
					owner.autoScroll = !owner.autoScroll;
				}
			} else {
				owner.gallery.scrollToNext();
				if (position >= items.size() - 1) {
					owner.autoScroll = !owner.autoScroll;
				}
			}

		}
	}

	/**
	 * 父控件对象。
	 */
	private GalleryBannerLayout owner;

	/**
	 * 模块page列表。
	 */
	private ArrayList items;
}
