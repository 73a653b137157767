/*
 * Adapter for the OptionListActivity menu. Each OptionItem becomes a v2menu row with its title and
 * an icon chosen by position, and its value selects the click listener bound to the row. Rows are
 * recycled through a MenuViewHolder kept as the view tag. The listeners receive this adapter, so
 * they can reach activity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2056251.OptionListActivity;
import cn.ralrotra.client2056251.R;

import java.util.ArrayList;

/**
 * 菜单项Adapter。
 * 需要处理点击事件。
 */
public final class MenuAdapter extends BaseAdapter {
	/**
	 * activity。
	 */
	final OptionListActivity activity;

	/**
	 * 菜单项。
	 */
	ArrayList items = new ArrayList();

	/**
	 * 构造函数。
	 * 
	 * @param activity
	 *            所属的Activity。
	 * @param context
	 *            Context。
	 * @param items
	 *            菜单项列表。
	 */
	public MenuAdapter(OptionListActivity activity, Context context, ArrayList items) {
		this.activity = activity;
		this.items = items;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		OptionItem item = (OptionItem) items.get(position);
		// The id is the item's value, not its position, so two items with the same value share an
		// id.
		return item.value;

	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// items must hold OptionItem objects; any other type throws ClassCastException here.
		OptionItem item = (OptionItem) items.get(position);

		if (item == null) {
			// A null entry returns the recycled view unchanged, which is null when nothing was
			// recycled.
			return convertView;
		}

		MenuViewHolder holder;
		// A view without a tag was not built here, so a new row is inflated instead of reusing it.
		if (convertView == null || convertView.getTag() == null) {
			holder = new MenuViewHolder(this);
			convertView = inflater.inflate(R.layout.v2menu, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.listItemTitle);
			holder.iconView = (ImageView) convertView.findViewById(R.id.listItemIcon);
			convertView.setTag(holder);
		} else {
			holder = (MenuViewHolder) convertView.getTag();
		}

		holder.titleView.setText(item.title);
		// The icon name comes from the position; for example, position 2 looks up icon_menu2, so
		// reordering items changes their icons.
		holder.iconView.setImageResource(DisplayUtil.getDrawableId(activity, "icon_menu" + position));

		// For values outside 1 to 6 no click listener is set, so a recycled row keeps the one it
		// had before.
		switch (item.value) {// 绑定菜单点击事件
		case 1:
			convertView.setOnClickListener(new OpenMenuClickListener(this));
			break;
		case 2:// 设置
			convertView.setOnClickListener(new OpenLocalSettingsListener(this));
			break;
		case 3:
			convertView.setOnClickListener(new MenuActionListener(this));
			break;
		case 4:
			convertView.setOnClickListener(new ShowMenuClickListener(this));
			break;
		case 5:
			convertView.setOnClickListener(new OpenWebClickListener(this));
			break;
		case 6:
			convertView.setOnClickListener(new OpenHelpClickListener(this));
			break;
		default:
			break;
		}

		// A new touch listener carrying the current position replaces the old one on every call,
		// so recycled rows report their new position.
		convertView.setOnTouchListener(new MenuTouchListener(this, position));
		// 设置选项列表的背景
		activity.listLayout.setBackgroundResource(0x7f0200a4);
		return convertView;
	}

	/**
	 * 布局填充器。
	 */
	private LayoutInflater inflater;
}
