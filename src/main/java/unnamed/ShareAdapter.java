/*
 * Adapter for the list of share targets, built from a list of ShareItem values that the activity
 * provides. Rows use the share_item layout and the view-holder pattern. A newly inflated row
 * stores a new ShareViewHolder as its tag, and a recycled row gets its holder back from that tag.
 * As a result, findViewById runs only once per row view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.ShareActivity;

import java.util.List;

public final class ShareAdapter extends BaseAdapter
{
    private Context        context;
    private List           items;
    private LayoutInflater inflater;
    private ShareActivity  activity;

    public ShareAdapter(ShareActivity activity, Context context, List items)
    {
        super();
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
    }

    public final int getCount()
    {
        return this.items.size();
    }

    public final Object getItem(int position)
    {
        return this.items.get(position);
    }

    public final long getItemId(int position)
    {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        ShareViewHolder holder = null;
        // convertView is null when no recycled row is available.
        if (convertView == null)
        {
            holder = new ShareViewHolder(this.activity);
            convertView = this.inflater.inflate(R.layout.share_item, null);
            holder.iconView = (ImageView) convertView.findViewById(R.id.shareItemIcon);
            holder.textView = (TextView) convertView.findViewById(R.id.shareItemText);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ShareViewHolder) convertView.getTag();
        }
        // The holder views are always rebound, because a recycled row may still show another
        // position's data; icon is an Integer resource id.
        holder.iconView.setImageResource(((ShareItem) this.items.get(position)).icon);
        holder.textView.setText(((ShareItem) this.items.get(position)).text);
        return convertView;
    }
}
