/*
 * Inflates the simple_item layout and exposes its title text and divider as public fields, so
 * callers can set the text or hide the divider directly; the activity argument is unused.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2056251.BaseActivity;
import unnamed.R;

public final class SimpleItemLayout extends LinearLayout {
	
	public TextView titleView;
	public View divider;

	public SimpleItemLayout(BaseActivity activity,Context context){		
		super(context);
		LayoutInflater.from(context).inflate(R.layout.simple_item,this);
		divider=findViewById(R.id.divider);
		titleView=(TextView)findViewById(R.id.title);
	}
}
