/*
 * Turns a list of PageData items into rows of module_item_list for a ModulePageLayout. The
 * constructor fixes the thumbnail edge from the settings. getView binds each item's image, title,
 * subtitle and description, and styles newly inflated rows from the background and indicator
 * settings. Touch and click handling for rows goes to ItemTouchListener and ItemClickListener,
 * which read this adapter's config and layout.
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

public final class ArticleListAdapter extends BaseAdapter {
	/**
	 * Also read by ItemTouchListener to restore a row's background after a touch.
	 */
	SettingsData config;
	private ArrayList items;
	Context context;
	/**
	 * Thumbnail edge in pixels, used as both width and height and as the requested image size.
	 */
	private int itemSize;
	private LayoutInflater inflater;
	/**
	 * Supplies the theme colours, the image loader and the default image; ItemTouchListener reads
	 * it too.
	 */
	final ModulePageLayout layout;
    public ArticleListAdapter(ModulePageLayout layout, Context context, ArrayList items, SettingsData config) {
        super();
        this.layout = layout;
        this.items = items;
        this.context = context;
        this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        this.config = config;
        // Mode 1 gives a 32 dp edge and mode 2 gives 64 dp. Mode 3 and any other value give 96 dp,
        // converted to pixels for this context.
        switch (this.config.itemSizeMode) {
        	case 1:
        		this.itemSize = DisplayUtil.dpToPx(this.context, 32.0f);
        		break;
        	case 2:
        		this.itemSize = DisplayUtil.dpToPx(this.context, 64.0f);
        		break;
        	case 3:
        		this.itemSize = DisplayUtil.dpToPx(this.context, 96.0f);
        		break;
        	default:
        		this.itemSize = DisplayUtil.dpToPx(this.context, 96.0f);
        		break;
        }
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int index) {
        return this.items.get(index);
    }

    /**
     * The id is just the position, so it does not follow an item that moves within the list.
     */
    public final long getItemId(int index) {
        return (long)index;
    }

    /**
     * Reuses convertView only when it carries a holder tag. Otherwise a row is inflated and its
     * colours and indicator are fixed once; the stripe follows the index on every bind.
     */
    public final View getView(int index, View convertView, ViewGroup viewGroup) {
        View view;
        ListItemHolder holder;
        // Every element of the list must be a PageData, or this cast throws.
        final PageData page = (PageData)this.items.get(index);
        View progressParent;
        // A recycled view without a holder tag is passed over and a fresh row is inflated instead.
        if (convertView != null && convertView.getTag() != null) {
            view = convertView;
            holder = (ListItemHolder)convertView.getTag();
        } else {
            view = this.inflater.inflate(R.layout.module_item_list, null);
            holder = new ListItemHolder(this, (byte)0);
            holder.title = (TextView)view.findViewById(R.id.item_title);
            holder.image = (ImageView)view.findViewById(R.id.item_image);
            holder.description = (TextView)view.findViewById(R.id.item_description);
            holder.subtitle = (TextView)view.findViewById(R.id.item_subtitle);
            // The background style paints the row and also returns the text colour, which is
            // applied to all three text views.
            int textColor = ModulePageLayout.applyBackgroundStyle(layout, view, this.config.backgroundStyle);
            holder.title.setTextColor(textColor);
            holder.subtitle.setTextColor(textColor);
            holder.description.setTextColor(textColor);
            // Style 0 leaves the indicator untouched, 1 uses the primary colour and any other
            // value uses the secondary one. This runs only on inflate, so a recycled row keeps the
            // indicator it was given.
            if (this.config.indicatorStyle != 0) {
                holder.indicator = view.findViewById(R.id.item_indicator);
                holder.indicator.setVisibility(View.VISIBLE);
                if (this.config.indicatorStyle == 1) {
                    holder.indicator.setBackgroundColor(ModulePageLayout.getColorTheme(layout).primaryIndicatorColor);
                } else {
                    holder.indicator.setBackgroundColor(ModulePageLayout.getColorTheme(layout).secondaryIndicatorColor);
                }
            }
            view.setTag(holder);
        }
	        // Styles 8 and 9 override the background with two theme colours alternating by even
	        // and odd index. Set on every bind, so a reused row follows its new index.
	        if (this.config.backgroundStyle > 7) {
	            if (this.config.backgroundStyle == 8) {
	                if (index % 2 == 0) {
	                    view.setBackgroundColor(ModulePageLayout.getColorTheme(layout).stripeColor1);
	                } else {
	                    view.setBackgroundColor(ModulePageLayout.getColorTheme(layout).stripeColor2);
	                }
	            } else if (this.config.backgroundStyle == 9) {
	                if (index % 2 == 0) {
	                    view.setBackgroundColor(ModulePageLayout.getColorTheme(layout).altRowColor1);
	                } else {
	                    view.setBackgroundColor(ModulePageLayout.getColorTheme(layout).altRowColor2);
	                }
	            }
	        }
        progressParent = view.findViewById(R.id.item_loading_icon);
        progressParent.setVisibility(View.GONE);
        // imageUrl must not be null; an empty string hides the image view instead of loading one.
        if (!page.imageUrl.equals("")) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.getLayoutParams().width = this.itemSize;
            holder.image.getLayoutParams().height = this.itemSize;
            // The request URL is built with the same pixel edge for width and height.
            ModulePageLayout.getImageLoader(layout).loadImage(this.context, DataLoader.buildImageUrl(this.context, page.imageUrl, this.itemSize, this.itemSize), holder.image, ModulePageLayout.getDefaultImage(layout), 0, 0, null, 0);
        }
        else {
            holder.image.setVisibility(View.GONE);
        }
        holder.title.setVisibility(View.VISIBLE);
        // The title is parsed as HTML, so markup renders and entities are decoded.
        holder.title.setText(Html.fromHtml(page.title));
        if (page.subtitle != null && !page.subtitle.equals("")) {
            holder.subtitle.setText(Html.fromHtml(page.subtitle));
            holder.subtitle.setVisibility(View.VISIBLE);
            // With a subtitle the title needs only one line; without one, the title reserves at
            // least two.
            holder.title.setMinLines(1);
        } else {
            holder.title.setMinLines(2);
            holder.subtitle.setVisibility(TextView.GONE);
        }
        if (page.description != null && !page.description.equals("")) {
            holder.description.setText(Html.fromHtml(page.description));
            holder.description.setVisibility(View.VISIBLE);
        } else {
            holder.description.setVisibility(TextView.GONE);
        }
        view.setClickable(true);
        // New listeners on every bind capture this row's current index and page, replacing those
        // of the item the view showed before.
        view.setOnTouchListener(new ItemTouchListener(this, index));
        view.setOnClickListener(new ItemClickListener(this, page));
        return view;
    }

}
