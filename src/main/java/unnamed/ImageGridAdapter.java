/*
 * Fills a grid in ImageViewerActivity with one cell per ActionItem. getView reuses a recycled cell
 * whose tag holds an ItemViewHolder; otherwise it inflates the layout and caches the icon and
 * label in a new holder. The item's iconType then sets up the cell: 100 opens the main screen
 * through OpenMainClickListener, and 105 starts an image download through OpenImageClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2056251.ImageViewerActivity;

import java.util.ArrayList;

public final class ImageGridAdapter extends BaseAdapter
{
  /**
   * Package-visible so the click listeners can reach the activity and context through the adapter.
   */
  final ImageViewerActivity activity;
  Context context;
  private ArrayList items;
  private LayoutInflater inflater;

  public ImageGridAdapter(ImageViewerActivity activity, Context context, ArrayList items)
  {
      this.activity = activity;
      this.context = context;
      this.items = items;
      // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
      inflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
  }

  public final int getCount()
  {
    return items.size();
  }

  public final Object getItem(int position)
  {
    return items.get(position);
  }

  public final long getItemId(int position)
  {
    // The id is just the position, so it changes if the list order changes.
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ItemViewHolder holder;
    View itemView;
    // A recycled view whose tag is not an ItemViewHolder is not reused; a new cell is inflated
    // instead.
    if ((convertView != null) && (convertView.getTag() != null) && ((convertView.getTag() instanceof ItemViewHolder)))
    {
      holder = (ItemViewHolder)convertView.getTag();
      itemView = convertView;
    }
    else
    {
      holder = new ItemViewHolder(this);
      // With a null parent, the layout's root layout parameters are not applied to the new cell.
      itemView = inflater.inflate(2130903090, null);
      holder.icon = ((ImageView)itemView.findViewById(2131296485));
      holder.label = ((TextView)itemView.findViewById(2131296332));
      itemView.setTag(holder);
    }
    switch (((ActionItem)items.get(position)).iconType)
    {
    case 100:
      holder.icon.setBackgroundDrawable(activity.getResources().getDrawable(2130837577));
      holder.label.setText(activity.getResources().getString(2131165253));
      itemView.setOnClickListener(new OpenMainClickListener(this));
      break;
    case 105:
      holder.icon.setBackgroundDrawable(activity.getResources().getDrawable(2130837585));
      holder.label.setText(activity.getResources().getString(2131165322));
      itemView.setOnClickListener(new OpenImageClickListener(this));
      break;
    // Other iconType values set nothing, so a reused cell keeps the icon, label and listener it
    // had before.
    default:
      break;
    }
    return itemView;
  }
}
