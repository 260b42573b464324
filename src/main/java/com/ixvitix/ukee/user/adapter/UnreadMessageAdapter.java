/*
 * Renders a mixed list of unread notifications, choosing each row by its item type: 0 for a like
 * on a moment, 1 for a comment on a moment, 2 for a comment on an article and 3 for a new
 * follower. convert casts each item to TypedItem, and bindItem casts again to the concrete item
 * class for that type before calling the matching bind method. Every bind method fills the avatar,
 * identity icon, nickname and relative time. Comment and follow rows also attach a click listener
 * that opens the related page, while like rows get none.
 */
package com.ixvitix.ukee.user.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ArticleCommentVO;
import com.ixvitix.ukee.api.model.MomentCommentVO;
import com.ixvitix.ukee.api.model.MomentUnreadVO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.user.item.ArticleCommentItem;
import com.ixvitix.ukee.user.item.MomentCommentItem;
import com.ixvitix.ukee.user.item.MomentUnreadItem;
import com.ixvitix.ukee.user.item.TypedItem;
import com.ixvitix.ukee.user.item.UserItem;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.TimeUtils;
import com.ixvitix.ukee.util.ViewUtils;

import java.util.List;

public class UnreadMessageAdapter extends BaseMultiItemQuickAdapter {
    public UnreadMessageAdapter(List data) {
        super(data);

        // Types 1 and 2 share one comment layout, so both bind methods must set the same views,
        // including the ivMoment/tvMoment visibility.
        addItemType(0, R.layout.item_unread_like);
        addItemType(1, R.layout.item_unread_comment);
        addItemType(2, R.layout.item_unread_comment);
        addItemType(3, R.layout.item_unread_follow);
    }

    @Override
    protected void convert(final BaseViewHolder holder, Object item) {
        TypedItem typedItem = (TypedItem) item;
        bindItem(holder, typedItem);
    }

    private void bindItem(BaseViewHolder holder, TypedItem item) {
        // An item type outside 0 to 3 is left unbound.
        switch (item.getItemType()) {
            case 0:
                // Each cast assumes the item's class matches its type number; a mismatch throws
                // ClassCastException.
                bindMomentUnread(holder, ((MomentUnreadItem) item).getMomentUnread());
                break;
            case 3:
                bindUser(holder, ((UserItem) item).getUser());
                break;
            case 1:
                bindMomentComment(holder, ((MomentCommentItem) item).getMomentComment());
                break;
            case 2:
                bindArticleComment(holder, ((ArticleCommentItem) item).getArticleComment());
                break;
        }
    }

    private void bindMomentUnread(BaseViewHolder holder, MomentUnreadVO momentUnread) {
        ImageLoader.displayImage((ImageView) holder.getView(R.id.ivAvatar),
            momentUnread.getUser().getHeadPortrait() + "!120x120");
        ViewUtils.setIdentityIcon((ImageView) holder.getView(R.id.ivIdentity), momentUnread.getUser().getIdentity(), momentUnread.getUser().getSlevel());
        holder.setText(R.id.tvNickname, momentUnread.getUser().getNickname());
        // The like's add time is converted to epoch milliseconds for formatTimeAgo.
        holder.setText(R.id.tvTime,
            TimeUtils.formatTimeAgo(momentUnread.getLike().getAddTime().getTime()));

        String momentPictures = null;
        String momentContent = null;
        // A regular training history takes precedence over a classroom one; if neither exists,
        // both picture and content stay null.
        if (momentUnread.getHistory() != null) {
            momentPictures = momentUnread.getHistory().getTrainingPictures();
            momentContent = momentUnread.getHistory().getFeelingContent();
        } else if (momentUnread.getClassroomTrainingHistory() != null) {
            momentPictures = momentUnread.getClassroomTrainingHistory().getTrainingPictures();
            momentContent = momentUnread.getClassroomTrainingHistory().getFeelingContent();
        }
        String moment = null;
        if (!TextUtils.isEmpty(momentPictures)) {
            // The pictures field holds a JSON string array, and only its first entry is shown. For
            // ["a.jpg","b.jpg"] the thumbnail is a.jpg, while an empty array leaves moment null.
            List<String> momentPictureArray = JSON.parseArray(momentPictures, String.class);
            if (momentPictureArray != null && !momentPictureArray.isEmpty()) {
                moment = momentPictureArray.get(0);
            }
        }

        // Both views' visibility is set in each branch because holders are reused, so a row that
        // once showed an image must hide it when the next item has only text. With no picture, the
        // text view shows the content, which may be null.
        if (!TextUtils.isEmpty(moment)) {
            // Unlike the comment row, the like row loads the first picture URL without a size
            // suffix.
            ImageLoader.displayImage((ImageView) holder.getView(R.id.ivMoment), moment);
            holder.setVisible(R.id.ivMoment, true);
            holder.setVisible(R.id.tvMoment, false);
        } else {
            holder.setVisible(R.id.ivMoment, false);
            holder.setVisible(R.id.tvMoment, true);
            holder.setText(R.id.tvMoment, momentContent);
        }
    }

    private void bindUser(BaseViewHolder holder, UserVO user) {
        ImageLoader.displayImage((ImageView) holder.getView(R.id.ivAvatar),
            user.getUser().getHeadPortrait() + "!120x120");
        ViewUtils.setIdentityIcon((ImageView) holder.getView(R.id.ivIdentity), user.getUser().getIdentity(), user.getUser().getSlevel());
        holder.setText(R.id.tvNickname, user.getUser().getNickname());
        // The follow time is passed to formatTimeAgo as it is, without a getTime conversion.
        holder.setText(R.id.tvTime, TimeUtils.formatTimeAgo(user.getBeFollowedTime()));
        holder.itemView.setOnClickListener(UserClickListener.create(user, holder));
    }

    private void bindMomentComment(BaseViewHolder holder, MomentCommentVO comment) {
        ImageLoader.displayImage((ImageView) holder.getView(R.id.ivAvatar),
            comment.getHeadPortrait() + "!120x120");
        // The comment VO supplies no level here, so 0 is passed for it.
        ViewUtils.setIdentityIcon((ImageView) holder.getView(R.id.ivIdentity), comment.getIdentity(), 0);
        holder.setText(R.id.tvNickname, comment.getNickName());
        holder.setText(R.id.tvTime,
            TimeUtils.formatTimeAgo(comment.getMomentComment().getAddTime().getTime()));

        String momentPictures = null;
        String momentContent = null;
        // Same selection as for likes, but reading the comment's training history before its
        // classroom history.
        if (comment.getTrainingHistory() != null) {
            momentPictures = comment.getTrainingHistory().getTrainingPictures();
            momentContent = comment.getTrainingHistory().getFeelingContent();
        } else if (comment.getClassroomTrainingHistory() != null) {
            momentPictures = comment.getClassroomTrainingHistory().getTrainingPictures();
            momentContent = comment.getClassroomTrainingHistory().getFeelingContent();
        }
        String moment = null;
        if (!TextUtils.isEmpty(momentPictures)) {
            List<String> momentPictureArray = JSON.parseArray(momentPictures, String.class);
            if (momentPictureArray != null && !momentPictureArray.isEmpty()) {
                moment = momentPictureArray.get(0);
            }
        }
        if (!TextUtils.isEmpty(moment)) {
            // The first picture gets the size suffix before loading.
            ImageLoader.displayImage((ImageView) holder.getView(R.id.ivMoment),
                moment + "!400x280");
            holder.setVisible(R.id.ivMoment, true);
            holder.setVisible(R.id.tvMoment, false);
        } else {
            holder.setVisible(R.id.ivMoment, false);
            holder.setVisible(R.id.tvMoment, true);
            holder.setText(R.id.tvMoment, momentContent);
        }
        holder.setText(R.id.tvComment, comment.getMomentComment().getContent());
        // The listener captures this holder and comment, so each rebind replaces it with one for
        // the current item.
        holder.itemView.setOnClickListener(MomentCommentClickListener.create(holder, comment));
    }

    private void bindArticleComment(BaseViewHolder holder, ArticleCommentVO comment) {
        ImageLoader.displayImage((ImageView) holder.getView(R.id.ivAvatar),
            comment.getHeadPortrait() + "!120x120");
        ViewUtils.setIdentityIcon((ImageView) holder.getView(R.id.ivIdentity), comment.getIdentity(), 0);
        holder.setText(R.id.tvNickname, comment.getNickName());
        holder.setText(R.id.tvTime,
            TimeUtils.formatTimeAgo(comment.getArticleComment().getAddTime().getTime()));
        // Article rows always show the cover image instead of a text fallback, and set visibility
        // explicitly because holders are reused.
        holder.setVisible(R.id.ivMoment, true);
        holder.setVisible(R.id.tvMoment, false);
        ImageLoader.displayImage((ImageView) holder.getView(R.id.ivMoment),
            comment.getArticle().getCover() + "!400x280");
        holder.setText(R.id.tvComment, comment.getArticleComment().getContent());
        // The listener opens the article's content page from the clicked row.
        holder.itemView.setOnClickListener(ArticleCommentClickListener.create(comment));
    }
}
