/*
 * One listener class with three modes, chosen by which constructor ran. A page row delegates to
 * ModuleDetailClickListener with the article adapter's layout. A picture opens
 * ImageViewDialogActivity with the picture's url as the "SourceID" extra. Otherwise it selects the
 * given index on the activity. onClick tests page first, then picture, and only the first
 * constructor supplies the activity the fallback needs.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.ImageViewDialogActivity;

public final class ItemClickListener implements View.OnClickListener {
	
	private BaseActivity activity;
	private int index;
	private ArticleListAdapter articles;
	private PageData page;
	private ImageListAdapter pictures;
	private PicItem picture;
	
	public ItemClickListener(BaseActivity activity, int index){
		this.activity=activity;
		this.index=index;
	}

	/**
	 * 文章列表行：执行行的默认动作。
	 */
	public ItemClickListener(ArticleListAdapter adapter, PageData page) {
		this.articles = adapter;
		this.page = page;
	}

	/**
	 * 商品图片：打开图片查看。
	 */
	public ItemClickListener(ImageListAdapter adapter, PicItem picture) {
		this.pictures = adapter;
		this.picture = picture;
	}

	public final void onClick(View view) {
		if (page != null) {
			new ModuleDetailClickListener(articles.layout, page).onClick(view);
		} else if (picture != null) {
			Intent intent = new Intent(pictures.activity, ImageViewDialogActivity.class);
			intent.putExtra("SourceID", picture.url);
			pictures.activity.startActivity(intent);
		} else {
			activity.select(index,true);
		}
	}
}
