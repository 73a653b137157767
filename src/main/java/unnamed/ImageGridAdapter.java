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
  final ImageViewerActivity activity;
  Context context;
  private ArrayList items;
  private LayoutInflater inflater;

  public ImageGridAdapter(ImageViewerActivity t, Context paramContext, ArrayList t2)
  {
      activity = t;
      context = paramContext;
      items = t2;
      inflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
  }

  public final int getCount()
  {
    return items.size();
  }

  public final Object getItem(int paramInt)
  {
    return items.get(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    ItemViewHolder localItemViewHolder;
    View localView;
    if ((paramView != null) && (paramView.getTag() != null) && ((paramView.getTag() instanceof ItemViewHolder)))
    {
      localItemViewHolder = (ItemViewHolder)paramView.getTag();
      localView = paramView;
    }
    else
    {
      localItemViewHolder = new ItemViewHolder(this);
      localView = inflater.inflate(2130903090, null);
      localItemViewHolder.icon = ((ImageView)localView.findViewById(2131296485));
      localItemViewHolder.label = ((TextView)localView.findViewById(2131296332));
      localView.setTag(localItemViewHolder);
    }
    switch (((ActionItem)items.get(paramInt)).iconType)
    {
    case 100:
      localItemViewHolder.icon.setBackgroundDrawable(activity.getResources().getDrawable(2130837577));
      localItemViewHolder.label.setText(activity.getResources().getString(2131165253));
      localView.setOnClickListener(new OpenMainClickListener(this));
      break;
    case 105:
      localItemViewHolder.icon.setBackgroundDrawable(activity.getResources().getDrawable(2130837585));
      localItemViewHolder.label.setText(activity.getResources().getString(2131165322));
      localView.setOnClickListener(new OpenImageClickListener(this));
      break;
    default:
      break;
    }
    return localView;
  }
}
