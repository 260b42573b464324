/*
 * Binds each UserVO into a friend row: avatar, identity badge, nickname, slogan, and a follow
 * button whose glyph and label come from three cases. FollowClickListener decides its callback
 * from the same three cases, so the label shown matches what a tap does. Both click helpers read
 * the package-visible listener field when the tap happens, so setListener can be called before or
 * after rows are bound.
 */
package com.ixvitix.ukee.friend.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.ViewUtils;

import java.util.List;

public class FollowFriendAdapter extends BaseQuickAdapter {
    /**
     * Read by FollowClickListener on each tap; while it is null, taps on the follow button do
     * nothing.
     */
    FollowListener listener;

    public FollowFriendAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public FollowFriendAdapter(List data) {
        super(R.layout.item_follow_friend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindFollowItem(helper, (UserVO) item);
    }

    protected void bindFollowItem(BaseViewHolder helper, UserVO followModel) {
        ImageLoader.displayImage((ImageView) helper.getView(R.id.ivAvatar), followModel.getUser().getHeadPortrait() + "!120x120");
        ViewUtils.setIdentityIcon((ImageView) helper.getView(R.id.ivIdentity), followModel.getUser().getIdentity(), followModel.getUser().getSlevel());
        helper.setText(R.id.tvNickname, followModel.getUser().getNickname());
        helper.setText(R.id.tvIntroduce, followModel.getUser().getSlogan());
        // The selected state follows getFollowed alone, so mutual and one-way follows look alike
        // here and differ only in text.
        helper.getView(R.id.rlFollow).setSelected(followModel.getFollowed());
        int followIcon;
        String followTip;
        // A userId of zero or less gets the invite label (邀请) instead of a follow state;
        // ItemClickListener also ignores row taps for such users.
        if (followModel.getUser().getUserId() <= 0) {
            followIcon = R.string.iconfont_friend_invite;
            followTip = "邀请";
        } else {
            if (followModel.getFollowed() && followModel.getBeFollowed()) {
                followIcon = R.string.iconfont_all_follow2;
                followTip = "互相关注";
            } else if (followModel.getFollowed() && !followModel.getBeFollowed()) {
                followIcon = R.string.iconfont_train_right;
                followTip = "已关注";
            } else {
                followIcon = R.string.iconfont_train_add;
                followTip = "关注";
            }
        }
        // The icon-font glyph and the label are joined with a space into one TextView, for example
        // the add glyph followed by " 关注".
        helper.setText(R.id.tvFollow, helper.getConvertView().getResources().getString(followIcon) + " " + followTip);
        // Both listeners are recreated on every bind, because a recycled view may still hold
        // listeners for the user it showed before.
        helper.getView(R.id.rlFollow).setOnClickListener(FollowClickListener.create(this, followModel));
        helper.itemView.setOnClickListener(ItemClickListener.create(followModel));
    }

    public void setListener(FollowListener listener) {
        this.listener = listener;
    }

    public interface FollowListener {
        void onInvite(int position, UserVO followModel);

        void onFollow(int position, UserVO followModel);

        void onUnfollow(int position, UserVO followModel);
    }
}
