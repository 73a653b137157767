/*
 * Binds the detail page's picture items to list rows. Each row shows an image loaded at 96 dp
 * square and a text label. A tap on a row goes to ItemClickListener for that item. Rows are reused
 * through a ViewHolder kept in the row's tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.view.CommodityDetailPageView;

import java.util.ArrayList;

public final class ImageListAdapter extends BaseAdapter {

	/**
	 * The list returned by getPicItems when the adapter is built. Its elements are cast to PicItem
	 * in getView.
	 */
	private ArrayList items;

	private LayoutInflater inflater;

	BaseActivity activity;

	public ImageListAdapter(final CommodityDetailPageView view, BaseActivity baseActivity) {
		this.activity = baseActivity;
		this.inflater = (LayoutInflater) activity
				.getSystemService("layout_inflater");
		this.items = CommodityDetailPageView.getPicItems(view);
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Every row reports an id of 0.
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		PicItem item = (PicItem) this.items.get(position);
		// A null item gets no binding. The convertView is returned as it was, which may be null.
		if (item == null) {
			return convertView;
		}
		ViewHolder holder = null;
		// A recycled view without a holder tag is replaced by a new row, just as if no view had
		// been passed in.
		if ((convertView == null) || (convertView.getTag() == null)) {
			holder = new ViewHolder(this, (byte) 0);
			convertView = this.inflater.inflate(2130903059, null);
			holder.image = ((ImageView) convertView.findViewById(R.id.CPI_Image));
			holder.label =  ((TextView) convertView.findViewById(R.id.CPI_Label));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// An empty URL or text clears what a recycled view last showed.
		if (!item.url.equals("")) {
			// A 96 dp request becomes pixels for this device, so on a 2.0 density screen 96 dp is
			// 192 px. The same value is used for both dimensions.
			int size = DisplayUtil.dpToPx(activity, 96);
			activity.imageLoader.loadImage(activity, DataLoader.buildImageUrl(activity, item.url, size, size), holder.image,
							activity.placeholder, 0, 0, null, 0);
		} else {
			holder.image.setImageDrawable(null);
		}
		if (!item.text.equals("")) {
			holder.label.setText(item.text);
		} else {
			holder.label.setText("");
		}
		// A new listener is set on each bind, so a recycled row always opens the item it currently
		// shows.
		convertView.setOnClickListener(new ItemClickListener(this, item));
		return convertView;
	}

}
