/*
 * Backs the payment-method list with the activity's items, one row per PayItem. Each row shows a
 * drawable looked up by name from the item code, together with the item text. Each row also gets
 * its own click listener bound to its position, and PaylistItemClickListener uses that position to
 * read the code again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2056251.PaylistActivity;
import cn.ralrotra.client2056251.R;

import java.util.ArrayList;

public final class PaylistAdapter extends BaseAdapter
{
    final PaylistActivity activity;
    ArrayList             items;
    Context               context;
    private LayoutInflater inflater;
    
    public PaylistAdapter(PaylistActivity activity, Context context)
    {
        super();
        this.activity = activity;
        // This is the same list object as activity.items, and the count and the rows read it
        // directly.
        this.items = activity.items;
        this.context = context;
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
    
    public final View getView(int position, View view, ViewGroup parent)
    {
        // A new row is inflated on every call; the recycled view argument is not reused.
        view = this.inflater.inflate(R.layout.paylist_item, null);
        ImageView imageView = (ImageView) view
                .findViewById(R.id.paylist_item_icon);
        TextView textView = (TextView) view
                .findViewById(R.id.paylist_item_text);
        // The icon name is paylogo_ followed by the code, so code 2 looks up drawable paylogo_2;
        // getIdentifier returns 0 when no drawable has that name.
        imageView.setImageResource(this.activity.getResources().getIdentifier(
                "paylogo_" + ((PayItem) this.items.get(position)).code,
                "drawable", this.activity.getPackageName()));
        textView.setText(((PayItem) this.items.get(position)).text);
        view.setOnClickListener(new PaylistItemClickListener(this, position));
        return view;
    }
}
