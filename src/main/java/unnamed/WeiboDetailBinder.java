/*
 * Fills the detail view with a loaded post. It binds the author's avatar, name and rich text, then
 * either the post's own picture or a reposted item's author, text and picture. It then sets the
 * count labels, picks the comment or repost list from the view's state, and finally attaches click
 * listeners. Those listener classes read this binder's detail, activity and pageView fields, so
 * the fields stay package-visible.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.view.WeiboDetailPageView;

public final class WeiboDetailBinder implements Runnable {
    /**
     * When this is null, run does nothing.
     */
    final WeiboPageData detail;
    final BaseActivity activity;
    final WeiboDetailPageView pageView;

    public WeiboDetailBinder(WeiboDetailPageView view, WeiboPageData t,
                             BaseActivity activ) {
        pageView = view;
        detail = t;
        activity = activ;
    }

    @Override
    public final void run() {
        if (detail != null) {
            if (detail.weibo != null) {
                WeiboItem weibo = detail.weibo;

                if (weibo.author != null) {
                    // An empty avatar URL skips both the image load and the avatar click listener;
                    // avatarUrl must be non-null because equals is called on it.
                    if (weibo.author.avatarUrl.equals("") == false) {
                        // The same pixel value is passed for width and height, so the avatar
                        // request is square at 48 dp.
                        int imageSize = DisplayUtil.dpToPx(activity, 48.0F);
                        WeiboDetailPageView.getActivity(pageView).imageLoader.loadImage(activity,
                                DataLoader.buildImageUrl(activity,
                                        weibo.author.avatarUrl, imageSize,
                                        imageSize),
                                WeiboDetailPageView.getAvatarView(pageView),
                                WeiboDetailPageView.getActivity(pageView).placeholder, 0, 0, null, 0);
                        WeiboDetailPageView.getAvatarView(pageView)
                                .setOnClickListener(new WeiboAvatarClickListener(this, weibo));
                    }

                    if (!(weibo.author.name.equals(""))) {
                        WeiboDetailPageView.getNameView(pageView).setText(weibo.author.name);
                        WeiboDetailPageView.getNameView(pageView)
                                .setOnClickListener(new WeiboNameClickListener(this, weibo));
                    }

                    // Rich text is rendered only when the author is present, and the segments go
                    // into the view returned by getTimeView.
                    if (weibo.segments != null && weibo.segments.size() != 0) {
                        WeiboDetailPageView.setRichText(pageView, weibo.segments, WeiboDetailPageView.getTimeView(pageView));
                    }
                }
                // There are three layouts. An own picture shows the picture view and hides the
                // repost block. No picture and no repost hides both. Otherwise the repost block is
                // shown in place of the picture.
                if (weibo.picture != null && !(weibo.picture.url.equals(""))) {
                    WeiboDetailPageView.getPictureView(pageView).setVisibility(View.VISIBLE);
                    WeiboDetailPageView.getPictureLayout(pageView).setVisibility(View.GONE);

                    int imageSize = DisplayUtil.dpToPx(activity, 150.0F);
                    WeiboDetailPageView.getActivity(pageView).imageLoader.loadImage(activity,
                            DataLoader.buildImageUrl(
                                    activity, weibo.picture.url, imageSize,
                                    imageSize),
                            WeiboDetailPageView.getPictureView(pageView),
                            WeiboDetailPageView.getActivity(pageView).placeholder,
                            0, 0, null, 0);
                    WeiboDetailPageView.getPictureView(pageView)
                            .setOnClickListener(new WeiboImageClickListener(this, weibo));
                } else if (weibo.repost == null) {
                    WeiboDetailPageView.getPictureLayout(pageView).setVisibility(View.GONE);
                    WeiboDetailPageView.getPictureView(pageView).setVisibility(View.GONE);
                } else {
                    WeiboDetailPageView.getPictureLayout(pageView).setVisibility(View.VISIBLE);
                    WeiboDetailPageView.getPictureView(pageView).setVisibility(View.GONE);

                    if (weibo.repost != null) {
                        WeiboItem repost = weibo.repost;

                        // The repost author's name is shown and made clickable only when
                        // non-empty; otherwise the source view is hidden.
                        if (!(repost.author.name.equals(""))) {
                            WeiboDetailPageView.getSourceView(pageView).setVisibility(View.VISIBLE);
                            WeiboDetailPageView.getSourceView(pageView).setText(repost.author.name);
                            WeiboDetailPageView.getSourceView(pageView).setOnClickListener(new WeiboSourceClickListener(this, repost));
                        } else {
                            WeiboDetailPageView.getSourceView(pageView).setVisibility(View.GONE);
                        }

                        // The reposted text goes through setRichText into the view from
                        // getRepostCountView, which is hidden when there are no segments.
                        if (repost.segments != null && repost.segments.size() != 0) {
                            WeiboDetailPageView.getRepostCountView(pageView).setVisibility(View.VISIBLE);
                            WeiboDetailPageView.setRichText(pageView, repost.segments, WeiboDetailPageView.getRepostCountView(pageView));
                        } else {
                            WeiboDetailPageView.getRepostCountView(pageView).setVisibility(View.GONE);
                        }

                        // Repost pictures use the same 150 dp square size as the post's own
                        // picture, with a gallery listener on the icon view.
                        if (repost.picture != null && !(repost.picture.url.equals(""))) {
                            WeiboDetailPageView.getIconView(pageView).setVisibility(View.VISIBLE);
                            int imageSize = DisplayUtil.dpToPx(activity, 150.0F);
                            WeiboDetailPageView.getActivity(pageView).imageLoader.loadImage(activity,
                                    DataLoader.buildImageUrl(
                                            activity, repost.picture.url, imageSize,
                                            imageSize),
                                    WeiboDetailPageView.getIconView(pageView),
                                    WeiboDetailPageView.getActivity(pageView).placeholder, 0, 0, null, 0);
                            WeiboDetailPageView.getIconView(pageView)
                                    .setOnClickListener(new WeiboGalleryClickListener(this, repost));
                        } else {
                            WeiboDetailPageView.getIconView(pageView).setVisibility(View.GONE);
                        }

                        // Each label is a resource string followed directly by the number with no
                        // separator, unlike the labels below, which insert a colon.
                        WeiboDetailPageView.getCommentCountView(pageView)
                                .setText(WeiboDetailPageView.getActivity(pageView).getString(2131165214) + repost.repostCount);
                        WeiboDetailPageView.getLikeCountView(pageView)
                                .setText(WeiboDetailPageView.getActivity(pageView).getString(2131165213) + repost.commentCount);
                    }
                }
                // An empty forward text leaves the view's existing text in place.
                if (!(weibo.forwardText.equals(""))) {
                    WeiboDetailPageView.getForwardView(pageView).setText(weibo.forwardText);
                }
                // Builds the label, a colon and commentCount, so a count of 12 ends in ":12";
                // clicking it triggers the delayed refresh.
                WeiboDetailPageView.getDateView(pageView).setText(WeiboDetailPageView.getActivity(pageView).
                        getString(2131165213) + ":" + weibo.commentCount);
                WeiboDetailPageView.getDateView(pageView).setOnClickListener(new WeiboCommentClickListener(this));

                // The empty view gets a fixed colour resource and a label with repostCount, and a
                // click on it goes to the like listener.
                WeiboDetailPageView.getEmptyView(pageView).setTextColor(pageView.getResources()
                        .getColor(2131230755));
                WeiboDetailPageView.getEmptyView(pageView).setText(WeiboDetailPageView.getActivity(pageView).
                        getString(2131165214) + ":" + weibo.repostCount);
                WeiboDetailPageView.getEmptyView(pageView).setOnClickListener(new WeiboLikeClickListener(this));
            }
            // State 1 binds the repost list and state 2 the comment list, both into the same list
            // view; other states, or empty lists, leave the list's adapter unchanged.
            switch (WeiboDetailPageView.getState(pageView)) {
                case 1: {
                    if (detail.reposts != null && detail.reposts.items.size() > 0) {
                        WeiboDetailPageView.setRepostAdapter(pageView,
                                new WeiboListAdapter(pageView, activity,
                                        detail.reposts.items));
                        // When more data exists, a load-more footer row is appended; the append
                        // task removes it before adding the next page.
                        if (detail.reposts.more != null) {
                            WeiboDetailPageView.getRepostAdapter(pageView).items
                                    .add(new LoadMoreFooter(WeiboDetailPageView.getActivity(pageView)
                                            .getString(2131165306)));
                        }
                        WeiboDetailPageView.getCommentList(pageView).setAdapter(
                                WeiboDetailPageView.getRepostAdapter(pageView));
                    }
                    break;
                }
                case 2: {
                    if (detail.comments != null
                            && detail.comments.items.size() > 0) {
                        WeiboDetailPageView.setCommentAdapter(pageView,
                                new WeiboListAdapter(pageView, activity, detail.comments.items));
                        if (detail.comments.more != null) {
                            WeiboDetailPageView.getCommentAdapter(pageView).items
                                    .add(new LoadMoreFooter(WeiboDetailPageView.getActivity(pageView)
                                            .getString(2131165306)));
                            // Only the comment branch records the more link on the view.
                            WeiboDetailPageView.setDetail(pageView, detail.comments.more);
                        }
                        WeiboDetailPageView.getCommentList(pageView).setAdapter(
                                WeiboDetailPageView.getCommentAdapter(pageView));
                    }
                    break;
                }
            }

            // The commentLink check controls the repost layout's listener, and the repostLink
            // check controls the comment layout's listener.
            if (detail.commentLink != null) {
                WeiboDetailPageView.getRepostLayout(pageView).setOnClickListener(new WeiboRepostLayoutClickListener(this));
            }
            if (detail.repostLink != null) {
                WeiboDetailPageView.getCommentLayout(pageView).setOnClickListener(new WeiboCommentLayoutClickListener(this));
            }

            // The share listener is attached to the loading layout on every bind with non-null
            // data.
            WeiboDetailPageView.getLoadingLayout(pageView).setOnClickListener(new WeiboShareClickListener(this));
        }
    }
}
