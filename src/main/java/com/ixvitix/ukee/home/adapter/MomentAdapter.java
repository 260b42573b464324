/*
 * Binds a home list of ModelItem rows through BaseMultiItemQuickAdapter, mapping each item type to
 * a layout and routing convert to bindItem. Types 3 and 4 are full moments bound by bindMoment and
 * bindMomentImages, type 1 is a compact card bound by bindMomentLikes, type 5 shows unread likes,
 * type 0 an add-friend button, and type 2 is inflated with no binding. Click listeners built
 * during binding hold this adapter and the position at bind time. The package-private on* methods
 * and AvatarClickListener and FollowClickListener read actionListener only when tapped, and do
 * nothing while it is null.
 */
package com.ixvitix.ukee.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.DynamicUnread;
import com.ixvitix.ukee.api.model.MomentCommentVO;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.home.moment.adapter.LikeCountItem;
import com.ixvitix.ukee.home.moment.adapter.LikeUserAdapter;
import com.ixvitix.ukee.home.moment.adapter.LikeUserItem;
import com.ixvitix.ukee.home.moment.adapter.MomentImageAdapter;
import com.ixvitix.ukee.home.moment.item.ModelItem;
import com.ixvitix.ukee.home.moment.item.MomentItem;
import com.ixvitix.ukee.home.moment.item.MomentSummaryItem;
import com.ixvitix.ukee.home.moment.item.UnreadItem;
import com.ixvitix.ukee.home.di.HomeDynamicComponent;
import com.ixvitix.ukee.model.Album;
import com.ixvitix.ukee.user.view.impl.UserAlbumGalleryActivity;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.TimeUtils;
import com.ixvitix.ukee.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MomentAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Indexed by feelingType - 1, so feeling types 1 to 5 map to entries 0 to 4; for example, type
     * 3 gives iconfont_train_express3. A type of 0 or above 5 throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] feelingTexts = new int[]{
            R.string.iconfont_train_express1,
            R.string.iconfont_train_express2,
            R.string.iconfont_train_express3,
            R.string.iconfont_train_express4,
            R.string.iconfont_train_express5};

    /**
     * This and the next four arrays are parallel: index i picks the views of comment row i. Their
     * length of 3 matches the 3-comment cap in bindMoment's loops.
     */
    private int[] commentLayoutIds = new int[]{
            R.id.llMomentComment1,
            R.id.llMomentComment2,
            R.id.llMomentComment3
    };

    private int[] commentNicknameIds = new int[]{
            R.id.tvCommentNickname1,
            R.id.tvCommentNickname2,
            R.id.tvCommentNickname3
    };

    private int[] replyTextIds = new int[]{
            R.id.tvReply1,
            R.id.tvReply2,
            R.id.tvReply3
    };

    private int[] replyNicknameIds = new int[]{
            R.id.tvReplyNickname1,
            R.id.tvReplyNickname2,
            R.id.tvReplyNickname3
    };

    private int[] commentContentIds = new int[]{
            R.id.tvCommentContent1,
            R.id.tvCommentContent2,
            R.id.tvCommentContent3
    };

    /**
     * Filled by the HomeDynamicComponent injection in the constructor.
     */
    UserDO currentUser;

    /**
     * Package-private so the click listener classes in this package can read it at tap time; null
     * means taps are ignored.
     */
    MomentActionListener actionListener;

    /**
     * When true, recommended moments show their time instead of the follow button. It is read at
     * bind time only, so visible rows change only when rebound.
     */
    private boolean followHidden;

    public MomentAdapter(List data) {
        super(data);
        // Injection runs before any item type is registered and needs AppLike's app component to
        // be available.
        HomeDynamicComponent.builder().currentUserProvider(AppLike.getAppComponent()).build().inject(this);
        // Keys here are the values ModelItem.getItemType returns; bindItem switches on the same
        // numbers.
        addItemType(0, R.layout.item_home_dynamic_add_friend);
        addItemType(2, R.layout.item_home_dynamic_label);
        addItemType(3, R.layout.item_home_dynamic_moment_one_image);
        addItemType(4, R.layout.item_home_dynamic_moment_more_one_image);
        addItemType(1, R.layout.item_home_dynamic_rank);
        addItemType(5, R.layout.item_dynamic_unread);
    }

    /**
     * Fills a full moment row: the header, the training or classroom text, the follow/time toggle,
     * the like button, the images, up to 6 liker avatars and up to 3 comments. position is the
     * row's index in getData and is stored in several click listeners.
     */
    private void bindMoment(int position, BaseViewHolder helper, MomentVO vo) {
        ImageLoader.displayImage((ImageView) helper.getView(R.id.ivAvatar), vo.getUser().getHeadPortrait());
        helper.getView(R.id.ivAvatar).setOnClickListener(AvatarClickListener.create(this, vo));
        ViewUtils.setIdentityIcon((ImageView) helper.getView(R.id.ivIdentity), vo.getUser().getIdentity(), vo.getUser().getSlevel());
        helper.setText(R.id.tvNickname, vo.getUser().getNickname());
        // Values of vo.getType(). For any other type, the content, feeling, count and time views
        // keep whatever a recycled holder showed before, and pictures stays null.
        int TYPE_TRAINING = 1;
        int TYPE_CLASSROOM = 3;

        if (vo.getType() == TYPE_TRAINING) {
            helper.setText(R.id.tvContent, vo.getTrainingHistory().getHistory().getFeelingContent());
            // The content view is hidden when the feeling text is empty or null.
            helper.setVisible(R.id.tvContent, !TextUtils.isEmpty(vo.getTrainingHistory().getHistory().getFeelingContent()));
            helper.setText(R.id.tvFeelingType, feelingTexts[vo.getTrainingHistory().getHistory().getFeelingType() - 1]);
            // Concatenation example: a training named X on its 2nd time gives "完成X第2次".
            helper.setText(R.id.tvCompleteCount, "完成" + vo.getTrainingHistory().getTraining().getTrainingName() + "第" + vo.getTrainingHistory().getHistory().getTimes() + "次");
            // formatTimeAgo receives the history's add time in epoch milliseconds.
            helper.setText(R.id.tvTime, TimeUtils.formatTimeAgo(vo.getTrainingHistory().getHistory().getAddTime().getTime()));
        } else if (vo.getType() == TYPE_CLASSROOM) {
            helper.setText(R.id.tvContent, vo.getClassroomTrainingHistory().getHistory().getFeelingContent());
            helper.setVisible(R.id.tvContent, !TextUtils.isEmpty(vo.getClassroomTrainingHistory().getHistory().getFeelingContent()));
            helper.setText(R.id.tvFeelingType, feelingTexts[vo.getClassroomTrainingHistory().getHistory().getFeelingType() - 1]);
            helper.setText(R.id.tvCompleteCount, "完成" + vo.getClassroomTrainingHistory().getClassroom().getName() + "的课程第" + vo.getClassroomTrainingHistory().getHistory().getTimes() + "次");
            helper.setText(R.id.tvTime, TimeUtils.formatTimeAgo(vo.getClassroomTrainingHistory().getHistory().getAddTime().getTime()));
        }


        // Follow and time are mutually exclusive. A recommended moment with followHidden false
        // shows follow; with followHidden true, or when not recommended, it shows the time.
        helper.setVisible(R.id.tvFollow, vo.isRecommended() && !followHidden);
        helper.setVisible(R.id.tvTime, !vo.isRecommended() || followHidden);
        helper.getView(R.id.tvFollow).setOnClickListener(FollowClickListener.create(this, position, vo));

        // A null liker list is treated as empty, so the count item still shows 0.
        List<UserDO> likeUsers = vo.getLikeUsers();
        if (likeUsers == null) {
            likeUsers = new ArrayList<>();
        }

        helper.getView(R.id.tvLike).setSelected(vo.isLiked());
        // Selected state and icon text both follow isLiked. Nothing here flips isLiked, so the
        // icon changes only when the row is rebound.
        helper.setText(R.id.tvLike, vo.isLiked() ? R.string.iconfont_train_praise : R.string.iconfont_train_praise_normal);
        // The listener keeps this adapter, the moment and the bind-time position.
        helper.getView(R.id.tvLike).setOnClickListener(MomentItemClickListener.create(this, vo, position));

        String pictures = null;
        if (vo.getType() == TYPE_TRAINING) {
            pictures = vo.getTrainingHistory().getHistory().getTrainingPictures();
        } else if (vo.getType() == TYPE_CLASSROOM) {
            pictures = vo.getClassroomTrainingHistory().getHistory().getTrainingPictures();
        }

        bindMomentImages(helper, pictures);

        RecyclerView rvLikeUsers = (RecyclerView) helper.getView(R.id.rvLikeUsers);
        if (rvLikeUsers.getAdapter() == null) {
            rvLikeUsers.setLayoutManager(new LinearLayoutManager(rvLikeUsers.getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            rvLikeUsers.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // A 10-pixel gap (raw pixels, not dp) goes before every avatar except the
                    // first.
                    if (parent.getChildLayoutPosition(view) > 0) {
                        outRect.left = 10;
                    }
                }
            });
        }
        // A fresh adapter is built on every bind. It holds at most 6 avatars plus a count item
        // with the full total; for example, 9 likers give 6 avatars and a count of 9.
        LikeUserAdapter likeUserAdapter = new LikeUserAdapter(null);
        for (int i = 0; i < likeUsers.size() && i < 6; i++) {
            likeUserAdapter.addData(new LikeUserItem(likeUsers.get(i)));
        }
        likeUserAdapter.addData(new LikeCountItem(likeUsers.size()));
        rvLikeUsers.setAdapter(likeUserAdapter);

        helper.itemView.setOnClickListener(MomentPositionClickListener.create(this, position, vo));

        // The comment block shows only when the moment carries a non-empty comment list.
        helper.setVisible(R.id.llComment, vo.getComments() != null && !vo.getComments().isEmpty());
        // Declared outside the loop so it carries the number of filled rows into the hiding loop
        // below. For example, 2 comments leave i = 2, so only row 3 is hidden; no comments leave i
        // = 0, so all three rows are hidden.
        int i = 0;
        if (vo.getComments() != null && !vo.getComments().isEmpty()) {
            // The "view all" link appears only when the total is over 3. The text is set
            // regardless, for example "查看全部5条评论" for 5.
            helper.setVisible(R.id.tvCommentCount, vo.getCommentCount() > 3);
            helper.setText(R.id.tvCommentCount, "查看全部" + vo.getCommentCount() + "条评论");
            List<MomentCommentVO> comments = vo.getComments();
            for (i = 0; i < comments.size() && i < 3; i++) {
                helper.setVisible(commentLayoutIds[i], true);

                // A null reply user id is treated as 0, which hides the reply label and reply
                // nickname for that row.
                Long replyUserId = comments.get(i).getMomentComment().getReplyUserId();
                if (replyUserId == null) {
                    replyUserId = 0L;
                }
                helper.setText(commentNicknameIds[i], comments.get(i).getNickName());
                helper.setVisible(replyTextIds[i], replyUserId > 0);
                helper.setVisible(replyNicknameIds[i], replyUserId > 0);
                if (replyUserId > 0) {
                    helper.setText(replyNicknameIds[i], comments.get(i).getReplyNickName());
                }
                // The content is prefixed with ": " to follow the nickname, or the reply nickname
                // when there is one.
                helper.setText(commentContentIds[i], ": " + comments.get(i).getMomentComment().getContent());
            }
        } else {
            helper.setVisible(R.id.tvCommentCount, false);
        }

        // hide the comment rows that have no comment to show
        for (; i < 3; i++) {
            // Each hidden row keeps its old text, but it is not visible.
            helper.setVisible(commentLayoutIds[i], false);
        }
        // The comment button listener keeps only the adapter and the moment, with no position.
        helper.getView(R.id.tvComment).setOnClickListener(MomentOnlyClickListener.create(this, vo));
        helper.getView(R.id.tvCommentCount).setOnClickListener(MomentImageClickListener2.create(this, position, vo));
    }

    /**
     * Wraps each URL in its own Album and starts UserAlbumGalleryActivity with the list, with
     * deletion off, images only, and pos as the starting index. A null urls list throws
     * NullPointerException in the loop.
     */
    void openAlbumGallery(Context context, List<String> urls, int pos) {
        Intent intent = new Intent(context, UserAlbumGalleryActivity.class);
        ArrayList<Album> albums = new ArrayList<>();
        for (String url : urls) {
            Album album = new Album();
            album.setPicture(url);
            albums.add(album);
        }
        intent.putParcelableArrayListExtra("extra_albums",
                albums);
        intent.putExtra("extra_show_delete", false);
        intent.putExtra("extra_only_image", true);
        intent.putExtra("extra_position", pos);
        context.startActivity(intent);
    }

    /**
     * pictures is a JSON array of image URLs. One image goes to ivMoment, more than one to a
     * 3-column grid, and an empty array, a null parse or no text hides ivMoment and clears its
     * click listener.
     */
    private void bindMomentImages(BaseViewHolder helper, String pictures) {
        if (!TextUtils.isEmpty(pictures)) {
            List<String> images = JSON.parseArray(pictures, String.class);
            if (images != null && images.size() == 1) {
                ImageView ivMoment = (ImageView) helper.getView(R.id.ivMoment);
                helper.setVisible(R.id.ivMoment, true);
                ImageLoader.displayImage(ivMoment, images.get(0));

                // The item view's context must be an Activity for this cast. The image is capped
                // at the screen width in both directions.
                int maxSize = DensityUtil.getScreenWidth((Activity) helper.itemView.getContext());
                ivMoment.setMaxWidth(maxSize);
                ivMoment.setMaxHeight(maxSize);

                // A single image always opens the gallery at index 0.
                ivMoment.setOnClickListener(MomentImageClickListener.create(this, ivMoment, images));
            } else if (images != null && images.size() > 1) {
                helper.setVisible(R.id.rvMomentImages, true);
                RecyclerView rvMomentImages = (RecyclerView) helper.getView(R.id.rvMomentImages);
                // The grid and its spacing are set up only once per RecyclerView; the layout
                // manager acts as the guard.
                if (rvMomentImages.getLayoutManager() == null) {
                    rvMomentImages.setLayoutManager(new GridLayoutManager(rvMomentImages.getContext(), 3));
                    rvMomentImages.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            // In 3 columns, adapter positions 3 and above are on the second row or
                            // later. For example, position 4 gets a 5dp top gap, while 0 to 2 get
                            // none.
                            if (parent.getChildAdapterPosition(view) >= 3) {
                                outRect.top = DensityUtil.dp2px(parent.getContext(), 5.0F);
                            }
                        }
                    });
                }

                // A new adapter is built per bind; its item clicks open the gallery at the tapped
                // index.
                MomentImageAdapter imageAdapter = new MomentImageAdapter(images);
                imageAdapter.setOnItemClickListener(ImageItemClickListener.create(this, images));
                rvMomentImages.setAdapter(imageAdapter);
            } else {
                helper.setVisible(R.id.ivMoment, false);
                ((ImageView) helper.getView(R.id.ivMoment)).setOnClickListener(null);
            }
        } else {
            helper.setVisible(R.id.ivMoment, false);
            ((ImageView) helper.getView(R.id.ivMoment)).setOnClickListener(null);
        }
    }

    /**
     * Shows the unread like count and the avatar of unread.getUser(), and sends taps to the shared
     * UnreadClickListener.
     */
    private void bindUnread(DynamicUnread unread, BaseViewHolder helper) {
        helper.setText(R.id.tvUnreadNum, String.valueOf(unread.getLikeNum()));
        ImageLoader.displayImage((ImageView) helper.getView(R.id.ivUnreadLikeAvatar), unread.getUser().getHeadPortrait());
        helper.getView(R.id.llUnread).setOnClickListener(UnreadClickListener.getInstance());
    }

    private void bindMomentLikes(int position, BaseViewHolder helper, MomentVO vo) {
        // This time comes from vo.getMoment(), not from a training history.
        helper.setText(R.id.tvTime, TimeUtils.formatTimeAgo(vo.getMoment().getAddTime().getTime()));

        // Only the selected state follows isLiked here; the icon text is not changed.
        helper.getView(R.id.tvLike).setSelected(vo.isLiked());
        // This listener also keeps the adapter, the moment and the bind-time position.
        helper.getView(R.id.tvLike).setOnClickListener(MomentCardClickListener.create(this, vo, position));

        List<UserDO> likeUsers = vo.getLikeUsers();
        if (likeUsers == null) {
            likeUsers = new ArrayList<>();
        }

        // The same first-bind guard and 10-pixel gap as in bindMoment apply here.
        RecyclerView rvLikeUsers = (RecyclerView) helper.getView(R.id.rvLikeUsers);
        if (rvLikeUsers.getAdapter() == null) {
            rvLikeUsers.setLayoutManager(new LinearLayoutManager(rvLikeUsers.getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            rvLikeUsers.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    if (parent.getChildLayoutPosition(view) > 0) {
                        outRect.left = 10;
                    }
                }
            });
        }
        // Unlike bindMoment, the count item comes first and every liker is added with no 6-avatar
        // cap. For example, 9 likers give the count 9 followed by 9 avatars.
        LikeUserAdapter likeUserAdapter = new LikeUserAdapter(null);
        likeUserAdapter.addData(new LikeCountItem(likeUsers.size()));
        for (int i = 0; i < likeUsers.size(); i++) {
            likeUserAdapter.addData(new LikeUserItem(likeUsers.get(i)));
        }
        rvLikeUsers.setAdapter(likeUserAdapter);

        helper.itemView.setOnClickListener(MomentTextClickListener.create(this, position, vo));
    }

    /**
     * Makes the RecyclerView rebind the row at position, which runs convert and bindItem for it
     * again.
     */
    public void refreshItem(int position, boolean commentData) {
        notifyItemChanged(position);
    }

    /**
     * Dispatches on the item type. The position passed on is the first index in getData whose
     * element equals t, found by a linear search.
     */
    protected void bindItem(BaseViewHolder helper, ModelItem t) {
        switch (t.getItemType()) {
            case 0: {
                // The button listener opens the friend-add route from the holder's context.
                helper.getView(R.id.btnAddFriend).setOnClickListener(AddFriendButtonListener.create(helper));
                break;
            }
            case 3:
            case 4: {
                MomentItem item = (MomentItem) t;
                MomentVO vo = item.getMoment();
                bindMoment(getData().indexOf(t), helper, vo);
                break;
            }
            case 5: {
                UnreadItem item = (UnreadItem) t;
                bindUnread(item.getUnread(), helper);
                break;
            }
            case 1: {
                MomentSummaryItem item = (MomentSummaryItem) t;
                bindMomentLikes(getData().indexOf(t), helper, item.getMoment());
                break;
            }
            // Type 2 (label) and any unregistered type get no binding.
            default: {
                break;
            }
        }
    }

    /**
     * The like button of a moment row: likes, or unlikes a moment already liked.
     */
    void onItemClick(MomentVO moment, int position, View view) {
        // The choice uses isLiked as it is at tap time. This method does not change the moment, so
        // the listener has to update it and ask for a refresh, for example through refreshItem.
        if (actionListener != null) {
            if (moment.isLiked()) {
                actionListener.onUnlikeClick(position, moment);
            } else {
                actionListener.onLikeClick(position, moment);
            }
        }
    }

    /**
     * The like button of a summary card: likes, or unlikes a moment already liked.
     */
    void onCardClick(MomentVO moment, int position, View view) {
        // This mirrors the row version but reports to the separate list callbacks, so the receiver
        // can tell a card from a full row.
        if (actionListener != null) {
            if (moment.isLiked()) {
                actionListener.onListUnlikeClick(position, moment);
            } else {
                actionListener.onListLikeClick(position, moment);
            }
        }
    }

    /**
     * A tap on a moment row.
     */
    void onCountClick(int position, MomentVO moment, View view) {
        // This is reported as onMomentItemClick, not onMomentClick.
        if (actionListener != null) {
            actionListener.onMomentItemClick(position, moment);
        }
    }

    /**
     * A tap on a summary card.
     */
    void onTextClick(int position, MomentVO moment, View view) {
        // This is reported as onMomentClick, which the row tap does not use.
        if (actionListener != null) {
            actionListener.onMomentClick(position, moment);
        }
    }

    /**
     * The comment button of a moment row.
     */
    void onItemClick(MomentVO moment, View view) {
        // No position is passed, unlike the other callbacks.
        if (actionListener != null) {
            actionListener.onCommentClick(moment);
        }
    }

    /**
     * The "view all comments" link of a moment row.
     */
    void onImageClick(int position, MomentVO moment, View view) {
        // The position is the one captured when the row was bound.
        if (actionListener != null) {
            actionListener.onCommentCountClick(position, moment);
        }
    }

    /**
     * Rows already bound pick up the new listener at their next tap, because listeners read this
     * field only when clicked.
     */
    public void setActionListener(MomentActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Rows already on screen keep their old follow/time visibility until they are rebound.
     */
    public void setFollowHidden(boolean followHidden) {
        this.followHidden = followHidden;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every element of the data list must be a ModelItem, or this cast throws
        // ClassCastException.
        bindItem(helper, (ModelItem) item);
    }

    /**
     * Receives the user actions on moment rows. Positions are the indexes found when the row was
     * last bound.
     */
    public interface MomentActionListener {
        void onLikeClick(int position, MomentVO moment);

        void onUnlikeClick(int position, MomentVO moment);

        void onFollowClick(int position, MomentVO moment);

        void onMomentClick(int position, MomentVO moment);

        void onMomentItemClick(int position, MomentVO moment);

        void onListLikeClick(int position, MomentVO moment);

        void onListUnlikeClick(int position, MomentVO moment);

        void onAvatarClick(UserDO user);

        void onCommentClick(MomentVO moment);

        void onCommentCountClick(int position, MomentVO moment);

    }
}
