/*
 * Adapter for tiled module pages. The constructor fixes one cell size from the page width, the
 * column count and the aspect ratio code. getView reuses a GridItemHolder per cell, loads each
 * page's image at that size, and shows or hides its title according to displayMode and
 * settings.hideTitle. When a page has no image of its own, the URL can fall back to a linked
 * page's image.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.component.ModulePageLayout;

import java.util.ArrayList;

/**
 * 模块平铺样式数据适配器。
 */
public final class ModuleGridAdapter extends BaseAdapter {
	/**
	 * 构造函数。
	 * 
	 * @param layout
	 *            布局管理器。
	 * @param context
	 *            context。
	 * @param items
	 *            模块page列表。
	 * @param displayMode
	 *            显示模式，为2时不显示标题。
	 * @param settings
	 *            模块渲染设置。
	 */
	public ModuleGridAdapter(ModulePageLayout layout, Context context, ArrayList items, int displayMode, SettingsData settings) {
		this.layout = layout;
		this.items = items;
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.settings = settings;

		// Example: a page width of 720 with 3 columns gives 240; zero or negative column counts
		// use the full width.
		if (settings.columns > 0) {
			this.imageWidth = ModulePageLayout.getPageWidth(layout) / settings.columns;
		} else {
			this.imageWidth = ModulePageLayout.getPageWidth(layout);
		}

		// Integer math truncates: with width 240, code 0 gives 240*1000/1618 = 148, code 2 gives
		// 180 and code 4 gives 135. Codes 0 and 5 share the 1.618 ratio, and unknown codes fall
		// back to 4:3.
		switch (settings.aspectRatio) {
		case 0:// 宽高比为1.618:1
		case 5:
			this.imageHeight = this.imageWidth * 1000 / 1618;
			break;
		case 1:// 1:1
			this.imageHeight = this.imageWidth;
			break;
		case 2:// 4:3
			this.imageHeight = this.imageWidth * 3 / 4;
			break;
		case 3:// 2:1
			this.imageHeight = this.imageWidth / 2;
			break;
		case 4:// 16:9
			this.imageHeight = this.imageWidth * 9 / 16;
			break;
		case 6:// 6:1
			this.imageHeight = this.imageWidth / 6;
			break;
		case 7:// 3:1
			this.imageHeight = this.imageWidth / 3;
			break;
		default:// 4:3
			this.imageHeight = this.imageWidth * 3 / 4;
			break;
		}

		this.displayMode = displayMode;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public final int getCount() {
		return items.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public final long getItemId(int position) {
		// Ids are positions, so they do not stay attached to a page if items changes.
		return position;
	}

	/**
	 * 获取图片宽度。
	 * 
	 * @return 图片宽度。
	 */
	public final int getImageWidth() {
		// The same width is used for every cell, because it is fixed in the constructor.
		return this.imageWidth;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// items must hold PageData objects, or the cast throws.
		PageData pageData = (PageData) items.get(position);

		GridItemHolder holder;
		// Cell size and title visibility are applied only when a cell is first inflated; recycled
		// cells keep them, which holds because displayMode, settings and the sizes do not change
		// after construction.
		if (convertView == null) {
			holder = new GridItemHolder(this);
			convertView = inflater.inflate(R.layout.griditem, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.listItemIcon);
			holder.imageView.getLayoutParams().width = this.imageWidth;
			holder.imageView.getLayoutParams().height = this.imageHeight;
			holder.textView = (TextView) convertView.findViewById(R.id.listItemTitle);

			// Modes 0, 1 and 3 show the title unless settings hide it, and mode 2 shows images
			// only. Other modes leave the layout's own visibility in place.
			switch (this.displayMode) {
			case 0:
			case 1:
			case 3:
				if (!this.settings.hideTitle) {
					holder.textView.setVisibility(View.VISIBLE);
					holder.textView.getLayoutParams().width = this.imageWidth;
				} else {
					holder.textView.setVisibility(View.GONE);
				}
				break;
			case 2:// 只显示图片
				holder.textView.setVisibility(View.GONE);
				break;
			default:
				break;
			}

			convertView.setTag(holder);
		} else {
			holder = (GridItemHolder) convertView.getTag();
		}

		// 获取图片URL
		String imageUrl = "";
		// The fallback applies only when the content type is 2, a linked page exists and the
		// page's own imageUrl is empty; otherwise the page's imageUrl is used even when it is
		// empty.
		if (pageData.content.type == 2 && pageData.content.page != null && pageData.imageUrl.equals("")) {// 内容图片为空
			// When the linked page has a summary, only its firstImageUrl is tried; the linked
			// page's own imageUrl is not consulted then.
			if (pageData.content.page.summary != null) {// 从子项中获取图片URL
				if (!pageData.content.page.summary.firstImageUrl.equals("")) {// 获取图文页面摘要第一张图片的URL
					imageUrl = pageData.content.page.summary.firstImageUrl;
				}
			} else {// 从内容摘要中获取图片URL
				if (!pageData.content.page.imageUrl.equals("")) {
					imageUrl = pageData.content.page.imageUrl;
				}
			}
		} else {
			imageUrl = pageData.imageUrl;
		}

		// 设置图片
		if (!imageUrl.equals("")) {
			// buildImageUrl receives the cell's width and height along with the chosen URL, and
			// the module's default image is passed to the loader.
			ModulePageLayout.getImageLoader(this.layout).loadImage(this.context, DataLoader.buildImageUrl(this.context, imageUrl, imageWidth, imageHeight),
					holder.imageView, ModulePageLayout.getDefaultImage(this.layout), 0, 0, null, 0);
		} else {
			// Clearing the drawable keeps a recycled cell from showing the previous page's
			// picture.
			holder.imageView.setImageDrawable(null);
		}

		// 不显示标题时直接返回
		if (this.displayMode == 2 || this.settings.hideTitle) {
			// These are the same cases whose title view was hidden at inflation, so nothing more
			// is needed.
			return convertView;
		}

		// 设置标题
		if (!pageData.title.equals("")) {
			holder.textView.setVisibility(View.VISIBLE);
			holder.textView.setText(Html.fromHtml(pageData.title));
		} else {
			holder.textView.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * 布局管理器。
	 */
	private ModulePageLayout layout;

	/**
	 * 模块page列表。
	 */
	private ArrayList items;

	/**
	 * 上下文对象。
	 */
	private Context context;

	/**
	 * 布局填充器。
	 */
	private LayoutInflater inflater;

	/**
	 * 显示模式。
	 */
	private int displayMode = 0;

	/**
	 * 模块渲染设置。
	 */
	private SettingsData settings;

	/**
	 * 图片宽度。
	 */
	private int imageWidth;

	/**
	 * 图片高度。
	 */
	private int imageHeight;
}
