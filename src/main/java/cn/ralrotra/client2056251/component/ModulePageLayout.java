/*
 * Builds a page as a vertical column of module views from a list of PageModule entries, replacing
 * all children each time setModules is called. addModule branches on module.kind: collection kinds
 * (grid, lists, galleries, search, styled cells) become one view per module, and any other kind
 * goes to addItem once per item. Lists and grids are given their full measured height by fitHeight
 * so only the outer page scrolls. The owning activity, theme, placeholder image, image loader and
 * screen width are exposed through static getters for the adapters and listeners built here;
 * colorTheme stays null until the first setModules.
 */
package cn.ralrotra.client2056251.component;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.R;
import unnamed.ArticleListAdapter;
import unnamed.ColorTheme;
import unnamed.FrameImageCardLayout;
import unnamed.FrameImageLayout;
import unnamed.GalleryAutoScrollRunnable;
import unnamed.GalleryBannerLayout;
import unnamed.GalleryLayout;
import unnamed.GallerySelectionListener;
import unnamed.GridViewLayout;
import unnamed.ImageLoader;
import unnamed.InputRowLayout;
import unnamed.ListItemClickListener;
import unnamed.ListLayout;
import unnamed.ListViewLayout;
import unnamed.ModuleDetailClickListener;
import unnamed.ModuleFavoriteClickListener;
import unnamed.ModuleGridAdapter;
import unnamed.ModuleItemClickListener;
import unnamed.ModuleOpenClickListener;
import unnamed.ModuleShareClickListener;
import unnamed.ModuleShowClickListener;
import unnamed.PageData;
import unnamed.PageModule;
import unnamed.PlainTextLayout;
import unnamed.ScaledContentLayout;
import unnamed.SearchClickListener;
import unnamed.SettingsData;
import unnamed.SpinnerAutoScrollRunnable;
import unnamed.StyledTextLayout;
import unnamed.TextCellLayout;
import unnamed.UrlLoadTask;

/**
 * 模块页的版面：按页面的模块列表依次建出各模块，并为模块里的控件提供宿主、配色和图片加载。
 */
public class ModulePageLayout extends LinearLayout {
	/** 行背景样式 0-9 的底色；5-7 是深色底。 */
	private static final int[] BACKGROUNDS = { 0, 0xffffffff, 0xfff4f4f4, 0xffe8f0fa, 0xfffff6e0, 0xff555555,
			0xff2f6fb5, 0xff222222, 0, 0 };
	/**
	 * The host screen; it also starts URL loading tasks and is the context for image loads.
	 */
	private BaseActivity activity;
	private ColorTheme colorTheme;
	private Object defaultImage;
	private ImageLoader imageLoader;
	/**
	 * Screen width copied from the activity at construction; fitHeight splits it evenly between
	 * grid columns.
	 */
	private int pageWidth;
	/**
	 * 给行上背景样式，返回配套的文字颜色；8、9 的条纹由调用者再上色。
	 */
	public static int applyBackgroundStyle(ModulePageLayout layout, View view, int style) {
		// Out-of-range styles fall back to 0, so 12 or -1 both use BACKGROUNDS[0].
		style = style < 0 || style > 9 ? 0 : style;
		view.setBackgroundColor(BACKGROUNDS[style]);
		// Styles 5 to 7 get light text and every other style the dark grey: 6 returns 0xffffffff,
		// 2 returns 0xff333333.
		return style >= 5 && style <= 7 ? 0xffffffff : 0xff333333;
	}
	public static Activity getActivity(ModulePageLayout modulePageLayout) {
		return modulePageLayout.activity;
	}
	public static ColorTheme getColorTheme(ModulePageLayout modulePageLayout) {
		return modulePageLayout.colorTheme;
	}
	public static Object getDefaultImage(ModulePageLayout modulePageLayout) {
		return modulePageLayout.defaultImage;
	}
	public static ImageLoader getImageLoader(ModulePageLayout modulePageLayout) {
		return modulePageLayout.imageLoader;
	}
	public static int getPageWidth(ModulePageLayout modulePageLayout) {
		return modulePageLayout.pageWidth;
	}
	public ModulePageLayout(BaseActivity activity) {
		super(activity);
		setOrientation(VERTICAL);
		this.activity = activity;
		// Loader, placeholder and width are read once here; later changes on the activity are not
		// picked up.
		imageLoader = activity.imageLoader;
		defaultImage = activity.placeholder;
		pageWidth = activity.screenWidth;
	}

	/**
	 * 换上页面的配色和模块。
	 */
	public void setModules(ColorTheme theme, ArrayList<PageModule> modules) {
		colorTheme = theme;
		// Clearing first makes each call replace the previous modules instead of adding to them.
		removeAllViews();
		for (PageModule module : modules)
			addModule(module, module.items, module.settings, getContext());
	}

	private void addModule(PageModule module, ArrayList<PageData> items, SettingsData settings, Context context) {
		// Forced to at least 1, so a setting of 0 acts as one column and the row arithmetic below
		// and in fitHeight never divides by zero.
		int columns = Math.max(settings.columns, 1);
		switch (module.kind) {
		case "grid": {
			GridViewLayout view = new GridViewLayout(this, context);
			view.gridView.setNumColumns(columns);
			view.gridView.setAdapter(new ModuleGridAdapter(this, context, items, module.displayMode, settings));
			view.gridView.setOnItemClickListener(new ModuleItemClickListener(this, items));
			// Grid height is measured per row of columns items, not per item.
			addView(fitHeight(view, view.gridView, columns));
			break;
		}
		case "list": {
			ListViewLayout view = new ListViewLayout(this, context);
			// Both list kinds go through addList and differ only in the container layout.
			addList(view, view.listView, items, settings, context);
			break;
		}
		case "rows": {
			ListLayout view = new ListLayout(this, context);
			addList(view, view.listView, items, settings, context);
			break;
		}
		case "gallery": {
			GalleryLayout view = new GalleryLayout(this, context);
			addGallery(view, view.gallery, module, context);
			// The auto-scroll runnable starts on its own thread once the gallery is added.
			autoScroll(new GalleryAutoScrollRunnable(this, view, items, settings));
			break;
		}
		case "banner": {
			GalleryBannerLayout view = new GalleryBannerLayout(this, context);
			// The indicator shows one page per item.
			view.pageIndicator.setPageCount(items.size());
			view.gallery.setOnItemSelectedListener(new GallerySelectionListener(this, view));
			addGallery(view, view.gallery, module, context);
			autoScroll(new SpinnerAutoScrollRunnable(this, view, items));
			break;
		}
		case "search": {
			InputRowLayout view = new InputRowLayout(this, context);
			view.label.setOnClickListener(new SearchClickListener(this, view, settings));
			addView(view);
			break;
		}
		case "styled": {
			// 文字格按列数排成行，第 selected 格为选中样式。
			LinearLayout row = null;
			// A new row starts whenever the index is a multiple of columns: 5 items in 2 columns
			// give rows of 2, 2 and 1. Index 0 always starts a row, so row is never null when a
			// cell is added.
			for (int i = 0; i < items.size(); i++) {
				if (i % columns == 0)
					addView(row = new LinearLayout(context));
				// Only the cell whose index equals module.selected is drawn as selected; an
				// out-of-range value selects none.
				StyledTextLayout cell = new StyledTextLayout(this, context, settings, i == module.selected);
				cell.textView.setText(Html.fromHtml(items.get(i).title));
				cell.textView.setOnClickListener(new ModuleOpenClickListener(this, items.get(i)));
				row.addView(cell);
			}
			break;
		}
		default:
			// Kinds addItem does not know add nothing, because its switch has no default.
			for (PageData page : items)
				addItem(module, page, context);
		}
	}

	/**
	 * 每项一个视图的模块：大图、卡片、文字、文字格和按名字取版式的内容框。
	 */
	private void addItem(PageModule module, PageData page, Context context) {
		// Called once per item, so each item becomes its own child of this column.
		switch (module.kind) {
		case "frame": {
			FrameImageLayout view = new FrameImageLayout(this, context);
			showImage(view.imageView, page);
			view.imageView.setOnClickListener(new ModuleShowClickListener(this, page));
			addView(view);
			break;
		}
		case "card": {
			FrameImageCardLayout view = new FrameImageCardLayout(this, context);
			view.setOrientation(VERTICAL);
			showImage(view.imageView, page);
			// On a card the picture opens the show view and the caption opens the detail view;
			// favorite and share buttons sit in a bar below.
			view.imageView.image.setOnClickListener(new ModuleShowClickListener(this, page));
			view.imageView.caption.setOnClickListener(new ModuleDetailClickListener(this, page));
			LinearLayout bar = new LinearLayout(context);
			bar.addView(button(R.string.module_favorite, new ModuleFavoriteClickListener(this, page)));
			bar.addView(button(R.string.module_share, new ModuleShareClickListener(this, page)));
			view.addView(bar);
			addView(view);
			break;
		}
		case "text": {
			PlainTextLayout view = new PlainTextLayout(this, context);
			view.textView.setText(Html.fromHtml(page.description));
			addView(view);
			break;
		}
		case "cell": {
			TextCellLayout view = new TextCellLayout(this, context);
			view.textView.setText(Html.fromHtml(page.title));
			view.textView.setOnClickListener(new ModuleDetailClickListener(this, page));
			addView(view);
			break;
		}
		case "scaled": {
			ScaledContentLayout view = new ScaledContentLayout(this, context, module.layout);
			// The content is filled by a background task from the item's image address, after the
			// view is already on the page.
			new UrlLoadTask(activity, view.contentView, page.imageUrl).execute();
			view.contentView.setOnClickListener(new ModuleOpenClickListener(this, page));
			addView(view);
			break;
		}
		}
	}

	private void addList(View view, MyListView list, ArrayList<PageData> items, SettingsData settings, Context context) {
		list.setAdapter(new ArticleListAdapter(this, context, items, settings));
		list.setOnItemClickListener(new ListItemClickListener(this, items));
		// Lists are measured as a single column.
		addView(fitHeight(view, list, 1));
	}

	/**
	 * Gallery items use the same grid adapter and item click listener as grid modules.
	 */
	private void addGallery(View view, MyGallery gallery, PageModule module, Context context) {
		gallery.setAdapter(new ModuleGridAdapter(this, context, module.items, module.displayMode, module.settings));
		gallery.setOnItemClickListener(new ModuleItemClickListener(this, module.items));
		addView(view);
	}

	/**
	 * 自动滚动直到线程被打断：放在守护线程上，不拦住退出。
	 */
	private static void autoScroll(Runnable runnable) {
		Thread thread = new Thread(runnable);
		// Daemon threads do not keep the process alive when the app exits.
		thread.setDaemon(true);
		thread.start();
	}

	private void showImage(FrameImageView view, PageData page) {
		view.caption.setText(Html.fromHtml(page.title));
		// The caption strip is hidden when the title is the empty string and shown otherwise.
		view.caption.setVisibility(page.title.equals("") ? GONE : VISIBLE);
		// The placeholder image shows until the loader fills the image view.
		imageLoader.loadImage(activity, page.imageUrl, view.image, defaultImage, 0, 0, null, 0);
	}

	private TextView button(int text, View.OnClickListener listener) {
		TextView button = new TextView(getContext());
		button.setText(text);
		// Raw pixel padding, not density-scaled.
		button.setPadding(24, 12, 24, 12);
		button.setOnClickListener(listener);
		return button;
	}

	/**
	 * 页面整体滚动，其中的列表不自己滚动：按各行量出的高度撑开。
	 */
	private View fitHeight(View view, AbsListView list, int columns) {
		int height = 0;
		// Only the first cell of each row is measured, so every row is taken to be as tall as its
		// first cell: 7 items in 3 columns measures positions 0, 3 and 6.
		for (int i = 0; i < list.getAdapter().getCount(); i += columns) {
			// A null convertView makes the adapter build a fresh view each time, used only for
			// measuring.
			View row = list.getAdapter().getView(i, null, list);
			// Width is exactly one column's share of the page; a height spec of 0 is UNSPECIFIED,
			// so the row reports its natural height.
			row.measure(MeasureSpec.makeMeasureSpec(pageWidth / columns, MeasureSpec.EXACTLY), 0);
			height += row.getMeasuredHeight();
		}
		if (list instanceof ListView)
			height += ((ListView) list).getDividerHeight() * list.getAdapter().getCount();
		// The list must already have layout params from its container, because only their height
		// is changed here.
		list.getLayoutParams().height = height;
		return view;
	}
}
