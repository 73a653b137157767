/*
 * Supplies rows for a list of action items in which the final position is reserved for a link to
 * the option list. A recycled view is reused only when it carries a ViewHolder tag; otherwise a
 * new row is inflated, its icon and title looked up once and stored in a tagged holder. Item rows
 * load a density-sized icon through the activity's image loader and run the item when clicked.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2056251.main;

import java.util.ArrayList;

public final class ItemListAdapter extends BaseAdapter {

	final main activity;
	
	Context context;

	private ArrayList items;

	private LayoutInflater inflater;

	public ItemListAdapter(main activity, Context context, ArrayList items) {
		super();
		this.activity = activity;
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService("layout_inflater");
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int i) {
		return items.get(i);
	}

	/**
	 * The position doubles as the row id.
	 */
	public final long getItemId(int i) {
		return i;
	}

	public final View getView(int i, View view, ViewGroup parent) {
		// The item is read for every position, including the last one, where only its position
		// matters.
		ActionItem actionItem = (ActionItem) items.get(i);

		ViewHolder holder;
		View itemView;
		if (view != null && view.getTag() != null
				&& (view.getTag() instanceof ViewHolder)) {
			holder = (ViewHolder) view.getTag();
			itemView = view;
		} else {
			holder = new ViewHolder(this);
			itemView = inflater.inflate(2130903048, null);
			holder.icon = (ImageView) itemView.findViewById(2131296285);
			holder.title = (TextView) itemView.findViewById(2131296286);
			itemView.setTag(holder);
		}

		// The last entry opens the option list; the others show an action item
		if (i != items.size() - 1) {
			DisplayMetrics metrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay()
					.getMetrics(metrics);

			// Pick an icon size matching the screen density
			String s = actionItem.iconUrl;
			// Example: at density 1.5 a URL containing 32x32 is rewritten to ask for 96x96; URLs
			// without 32x32 stay as they are, and densities not listed fall back to 64x64.
			if (metrics.density == 0.75D)
				s = s.replace("32x32", "48x48");
			else if (metrics.density == 1.0D)
				s = s.replace("32x32", "64x64");
			else if (metrics.density == 1.5D)
				s = s.replace("32x32", "96x96");
			else if (metrics.density == 2D)
				s = s.replace("32x32", "128x128");
			else
				s = s.replace("32x32", "64x64");

            activity.imageLoader.loadImage(this.context,
					DataLoader
							.buildImageUrl(this.context, s, 0, 0),
					holder.icon, null, 0, 0, null, 0);
			holder.title.setText(actionItem.title);
			// Each bind attaches a fresh listener bound to this row's item, so a reused view never
			// keeps the previous item's action.
			itemView.setOnClickListener(new ActionItemClickListener(this, actionItem));
		} 
		else {
			holder.icon.setImageResource(2130837579);
			holder.title.setText(activity.getResources().getString(2131165237));
			itemView.setOnClickListener(new OptionListClickListener(this));
		}

		return itemView;
	}
	
}
