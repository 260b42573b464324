/*
 * Binds Comment items to the item_comment row layout and reports avatar, reply-icon and row clicks
 * to an optional listener. The constructor runs the generated injector, which sets user to the
 * current user before any row is bound. The reply icon appears only on rows whose author differs
 * from that user. Each click passes the item's position as found at bind time together with the
 * Comment itself.
 */
package com.ixvitix.ukee.comment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.model.Comment;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter {

    /**
     * Filled in by CommentAdapterMembersInjector during construction; it must be non-null when
     * rows are bound, since bindComment reads its user id.
     */
    UserDO user;

    CommentAdapter.CommentClickListener listener;

    public CommentAdapter(List data) {
        super(R.layout.item_comment, data);

        CommentAdapterInjectorImpl.builder()
                .setComponent(AppLike.getAppComponent())
                .build()
                .inject(this);
    }

    protected void bindComment(BaseViewHolder holder, Comment item) {
        if (item != null) {
            ImageLoader.displayImage((ImageView) holder.getView(R.id.ivAvatar), item.getAvatar() + "!120x120");
            holder.setText(R.id.tvNickname, item.getNickName());
            // The null check must come first because the reply user id is boxed and comparing it
            // with 0 unboxes it; the reply label shows only for positive ids.
            holder.setVisible(R.id.tvReply, item.getReplyUserId() != null && item.getReplyUserId() > 0);
            holder.setVisible(R.id.tvReplyNickname, item.getReplyUserId() != null && item.getReplyUserId() > 0);
            // When the reply nickname is empty, the view's text is left unchanged.
            if (!TextUtils.isEmpty(item.getReplyNickName())){
                holder.setText(R.id.tvReplyNickname, item.getReplyNickName());
            }
            // addTime must be non-null, or calling getTime on it throws.
            holder.setText(R.id.tvTime, TimeUtils.formatTimeAgo(item.getAddTime().getTime()));
            holder.setText(R.id.tvContent, item.getContent());
            holder.setVisible(R.id.tvReplyIcon, user.getUserId() != item.getUserId());
            // indexOf scans the list on every bind and yields -1 if the item is absent. The
            // listeners capture this value, so after a list change it stays stale until the row is
            // bound again.
            int index = getData().indexOf(item);
            holder.getView(R.id.ivAvatar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onAvatarClick(index, item);
                }
            });
            holder.getView(R.id.tvReplyIcon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onReplyClick(index, item);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemClick(index, item);
                }
            });
        }
    }

    /**
     * A null listener is allowed; clicks are then ignored.
     */
    public void setListener(CommentAdapter.CommentClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every item in the data list must be a Comment, or this cast throws ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindComment(helper, (Comment) item);
    }

    public interface CommentClickListener{
        void onItemClick(int position, Comment comment);
        void onAvatarClick(int position, Comment comment);
        void onReplyClick(int position, Comment comment);
    }
}
