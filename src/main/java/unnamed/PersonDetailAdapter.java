/*
 * Binds a list of PersonWeiboItem entries to rows inflated from item2. Each row caches a view
 * holder in its tag, so recycled rows skip the findViewById lookups. getView fills each text view
 * or image from the item and hides any whose source string is empty. For the lower part of the
 * row, it shows the item's own picture, a forwarded post, or neither. Picture taps open
 * ImageViewDialogActivity through ItemImageClickListener and RepostImageClickListener, which read
 * the activity field set here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.view.PersonDetailPageView;

import java.util.ArrayList;

/**
 * Adapter over a raw list whose entries are cast to PersonWeiboItem when bound; any other type there
 * throws ClassCastException.
 */
public final class PersonDetailAdapter extends BaseAdapter {
	/**
	 * Package-visible so the click listeners can start activities from it. During binding it also
	 * supplies imageLoader, placeholder and string resources.
	 */
	BaseActivity activity;
	/**
	 * Stored as the reference passed in, so later changes to the caller's list show up in getCount
	 * and getView, which index into it directly.
	 */
	private ArrayList items;
	private LayoutInflater inflater;

	public PersonDetailAdapter(PersonDetailPageView personDetailPageView, BaseActivity activity, ArrayList list) {
		this.items = list;
		this.activity = activity;
		this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int i) {
		return this.items.get(i);
	}

	@Override
	public final long getItemId(int i) {
		// Ids are positions, so an item's id changes when entries before it are added or removed.
		return i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewGroup) {
		View itemView;
		PersonWeiboItem weiboItem = (PersonWeiboItem) this.items.get(i);
		// A null entry returns the recycled view unchanged, possibly null, without binding
		// anything.
		if (weiboItem == null) {
			return view;
		}
		// A recycled view is reused only when its tag is a PersonItemHolder; anything else gets a
		// freshly inflated row.
		if (view == null || view.getTag() == null || !(view.getTag() instanceof PersonItemHolder)) {
			PersonItemHolder viewHolder = new PersonItemHolder(this, (byte) 0);
			itemView = this.inflater.inflate(R.layout.item2, null);
			viewHolder.avatar = (ImageView) itemView.findViewById(R.id.face);
			viewHolder.name = (TextView) itemView.findViewById(R.id.name);
			viewHolder.text = (TextView) itemView.findViewById(R.id.summary);
			viewHolder.picture = (ImageView) itemView.findViewById(R.id.picture);
			viewHolder.repostContainer = (RelativeLayout) itemView.findViewById(R.id.container);
			viewHolder.repostName = (TextView) itemView.findViewById(R.id.repostname);
			viewHolder.repostText = (TextView) itemView.findViewById(R.id.repostsummary);
			viewHolder.repostPicture = (ImageView) itemView.findViewById(R.id.repostpicture);
			viewHolder.time = (TextView) itemView.findViewById(R.id.time);
			viewHolder.repostCount = (TextView) itemView.findViewById(R.id.reposts);
			viewHolder.commentCount = (TextView) itemView.findViewById(R.id.comments);
			itemView.setTag(viewHolder);
		} else {
			itemView = view;
		}
		// Read back from the tag in both branches, so this is either the holder just built or the
		// one cached on the recycled row.
		PersonItemHolder holder = (PersonItemHolder) itemView.getTag();
		// Each string field must be non-null, since equals is called on it. An empty string hides
		// the matching view instead of leaving blank space.
		if (!weiboItem.avatarUrl.equals("")) {
			holder.avatar.setVisibility(View.VISIBLE);
			// The avatar is requested as a square of 32 dp converted to pixels, so the URL from
			// buildImageUrl carries the on-screen size.
			int avatarSize = DisplayUtil.dpToPx(this.activity, 32.0f);
			this.activity.imageLoader.loadImage(this.activity, DataLoader.buildImageUrl(this.activity, weiboItem.avatarUrl, avatarSize, avatarSize), holder.avatar, this.activity.placeholder, 0, 0, null, 0);
		} else {
			holder.avatar.setVisibility(View.GONE);
		}
		if (!weiboItem.name.equals("")) {
			holder.name.setVisibility(View.VISIBLE);
			holder.name.setText(weiboItem.name);
		} else {
			holder.name.setVisibility(View.GONE);
		}
		if (!weiboItem.text.equals("")) {
			holder.text.setVisibility(View.VISIBLE);
			holder.text.setText(weiboItem.text);
		} else {
			holder.text.setVisibility(View.GONE);
		}
		// The item's own picture wins over a forwarded post. When pictureUrl is set, the repost
		// container is hidden even if repost is present. For example, pictureUrl "" with a
		// non-null repost shows the container, while a non-empty pictureUrl shows only the
		// picture.
		if (!weiboItem.pictureUrl.equals("")) {
			holder.picture.setVisibility(View.VISIBLE);
			holder.repostContainer.setVisibility(View.GONE);
			int pictureSize = DisplayUtil.dpToPx(this.activity, 150.0f);
			this.activity.imageLoader.loadImage(this.activity, DataLoader.buildImageUrl(this.activity, weiboItem.pictureUrl, pictureSize, pictureSize), holder.picture, this.activity.placeholder, 0, 0, null, 0);
			// A new listener is attached on every bind, so a recycled row opens the picture of the
			// item it now shows, not the previous one.
			holder.picture.setOnClickListener(new ItemImageClickListener(this, weiboItem));
		} else if (weiboItem.repost == null) {
			holder.repostContainer.setVisibility(View.GONE);
			holder.picture.setVisibility(View.GONE);
		} else {
			holder.repostContainer.setVisibility(View.VISIBLE);
			holder.picture.setVisibility(View.GONE);
			if (weiboItem.repost != null) {
				ForwardedWeibo forwardedWeibo = weiboItem.repost;
				if (!forwardedWeibo.name.equals("")) {
					holder.repostName.setVisibility(View.VISIBLE);
					holder.repostName.setText(forwardedWeibo.name);
				} else {
					holder.repostName.setVisibility(View.GONE);
				}
				if (!forwardedWeibo.text.equals("")) {
					holder.repostText.setVisibility(View.VISIBLE);
					holder.repostText.setText(forwardedWeibo.text);
				} else {
					holder.repostText.setVisibility(View.GONE);
				}
				if (!forwardedWeibo.pictureUrl.equals("")) {
					holder.repostPicture.setVisibility(View.VISIBLE);
					int repostPictureSize = DisplayUtil.dpToPx(this.activity, 150.0f);
					this.activity.imageLoader.loadImage(this.activity, DataLoader.buildImageUrl(this.activity, forwardedWeibo.pictureUrl, repostPictureSize, repostPictureSize), holder.repostPicture, this.activity.placeholder, 0, 0, null, 0);
					holder.repostPicture.setOnClickListener(new RepostImageClickListener(this, forwardedWeibo));
				} else {
					holder.repostPicture.setVisibility(View.GONE);
				}
				// Each count is appended straight after its localized label, with no separator
				// added here.
				holder.repostCount.setText(this.activity.getString(R.string.reporst_count) + forwardedWeibo.repostCount);
				holder.commentCount.setText(this.activity.getString(R.string.comments_count) + forwardedWeibo.commentCount);
			}
		}
		if (!weiboItem.time.equals("")) {
			holder.time.setVisibility(View.VISIBLE);
			holder.time.setText(weiboItem.time);
		} else {
			holder.time.setVisibility(View.GONE);
		}
		// Listeners, background and clickability are reset on every bind, because a recycled row
		// would otherwise keep those of the item it showed before.
		itemView.setOnTouchListener(new PersonItemTouchListener(this));
		itemView.setBackgroundColor(itemView.getResources().getColor(R.color.transparent));
		itemView.setClickable(true);
		itemView.setOnClickListener(new PersonItemClickListener(this, weiboItem));
		return itemView;
	}
}
