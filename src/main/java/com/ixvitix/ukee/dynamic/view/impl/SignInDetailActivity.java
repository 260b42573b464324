/*
 * Shows one sign-in moment in full: its author, feeling, text, images, like list and comments.
 * Users can like it, comment or reply, share it and delete it. onStart asks the presenter to load
 * the moment by dynamicId, and the presenter pushes results back through the show*, setPraised,
 * addComment, removeComment and onMomentDeleted view methods. Reply state (replyUserId,
 * replyNickname) is set by tapping a comment's reply control, read by submitComment and cleared
 * only when addComment confirms a posted comment. The emoji panel and the soft keyboard share the
 * bottom of the screen, and focus and click handlers keep only one of them showing.
 */
package com.ixvitix.ukee.dynamic.view.impl;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.baoyz.actionsheet.ActionSheet;
import com.facebook.drawee.view.SimpleDraweeView;
import com.rockerhieu.emojicon.emoji.Emojicon;
import com.viewpagerindicator.CirclePageIndicator;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.comment.CommentAdapter;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.data.ShareHelper;
import com.ixvitix.ukee.dynamic.contract.MomentDetailContract;
import com.ixvitix.ukee.dynamic.inject.DynamicRepositoryModule;
import com.ixvitix.ukee.dynamic.inject.SignInDetailComponent;
import com.ixvitix.ukee.dynamic.view.MomentDetailView;
import com.ixvitix.ukee.home.moment.adapter.LikeCountItem;
import com.ixvitix.ukee.home.moment.adapter.LikeUserAdapter;
import com.ixvitix.ukee.home.moment.adapter.LikeUserItem;
import com.ixvitix.ukee.home.moment.adapter.MomentImageAdapter;
import com.ixvitix.ukee.home.moment.item.MultiItem;
import com.ixvitix.ukee.model.Album;
import com.ixvitix.ukee.model.Comment;
import com.ixvitix.ukee.user.view.impl.UserAlbumGalleryActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.TimeUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.util.ViewUtils;
import com.ixvitix.ukee.view.dialog.ShareDialog;
import com.ixvitix.ukee.view.emoji.EmojiPagerAdapter;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity is itself the callback for comment-field focus, both action sheets' listener slots,
 * comment rows, the presenter's view, the share dialog and the emoji pager, so every interaction
 * goes through methods of this one class.
 */
public final class SignInDetailActivity extends BaseActivity<MomentDetailContract, MomentDetailView> implements View.OnFocusChangeListener, ActionSheet.ActionSheetListener, CommentAdapter.CommentClickListener, MomentDetailView, ShareDialog.OnShareListener, EmojiPagerAdapter.OnEmojiPageListener {

    @BindView(R.id.vp_emoji)
    ViewPager vpEmoji;
    @BindView(R.id.indicator_emoji)
    CirclePageIndicator indicatorEmoji;
    /**
     * Holds the emoji pager and its indicator; onClickEmoji toggles it, and onFocusChange hides it
     * whenever the comment field gains focus.
     */
    @BindView(R.id.ll_emoji)
    View llEmoji;

    @BindView(R.id.iv_avatar)
    SimpleDraweeView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_feeling_type)
    IconFontTextView tvFeelingType;
    @BindView(R.id.tv_action)
    IconFontTextView tvAction;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_moment)
    ImageView ivMoment;
    @BindView(R.id.rv_moment_images)
    RecyclerView rvMomentImages;
    @BindView(R.id.tv_complete_count)
    TextView tvCompleteCount;
    /**
     * Its selected state mirrors the praised flag from setPraised, and onLike reads it to choose
     * between cancelling the like and liking.
     */
    @BindView(R.id.tv_like)
    IconFontTextView tvLike;

    @BindView(R.id.rv_like_users)
    RecyclerView rvLikeUsers;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.tv_comment_send)
    TextView tvCommentSend;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;

    /**
     * Returned from createPresenterProvider; it is filled in by inject.
     */
    @Inject
    PresenterProvider<MomentDetailContract> presenterHolder;

    /**
     * The current user. onItemClick compares its id with a comment's author to offer deletion, and
     * onUkeeShare puts its chat user into the contact-list route.
     */
    @Inject
    UserDO user;

    private CommentAdapter commentAdapter;
    private LikeUserAdapter likeUsersAdapter;
    /**
     * Parsed from the "id" extra in onCreate and passed to every presenter call that targets this
     * moment.
     */
    private long dynamicId;
    /**
     * Set from an extra; onResume opens the keyboard while it is true and showKeyboard clears it,
     * so the keyboard pops up on the first resume only.
     */
    private boolean wantComment;//要评论
    /**
     * When true, each showComments call scrolls to the bottom so the comment list is in view.
     */
    private boolean lookComment;//看评论
    /**
     * Zero here with a null replyNickname means a plain comment; onReplyClick sets both to target
     * a reply and addComment resets them.
     */
    private long replyUserId;

    private String replyNickname;
    /**
     * Indexed by feeling minus one in showFeeling, so feelings 1 to 5 map to entries 0 to 4.
     */
    private int[] emoji = {R.string.iconfont_train_express1, R.string.iconfont_train_express2, R.string.iconfont_train_express3, R.string.iconfont_train_express4, R.string.iconfont_train_express5};

    /**
     * Wraps each URL in an Album that only has its picture set, then opens the gallery read-only
     * (no delete, images only) at the tapped index; for example, tapping the second of three
     * images passes position 1.
     */
    void openAlbumGallery(List<String> images, int position) {
        Intent intent = new Intent(this, UserAlbumGalleryActivity.class);
        ArrayList<Album> albums = new ArrayList<>();
        for (String image : images) {
            Album album = new Album();
            album.setPicture(image);
            albums.add(album);
        }
        intent.putParcelableArrayListExtra("extra_albums", albums);
        intent.putExtra("extra_show_delete", false);
        intent.putExtra("extra_only_image", true);
        intent.putExtra("extra_position", position);
        startActivity(intent);
    }


    /**
     * In-app share to the contact list, sent only once the presenter reports its share data ready;
     * otherwise a toast asks the user to wait. shareURL is a relative route, so dynamicId 42 gives
     * "dynamic/signIn/detail/42".
     */
    @Override
    public void onUkeeShare() {
        if (presenter.isShareReady()) {
            Intent intent = AppRouter.resolve(getApplicationContext(), "chat/contact/list/" + user.getEasemobUser());
            intent.putExtra("EXTRA_CONTACT_TYPE", 2);
            intent.putExtra("shareTitle", presenter.getShareTitle());
            intent.putExtra("shareDesc", presenter.getShareContent());
            intent.putExtra("shareImgURL", "http://assets.example/admin/cover/2017-04-12/bab11452-23e9-492c-82b2-fdf0cabf7fc1/logo2.png");
            intent.putExtra("shareId", String.valueOf(dynamicId));
            intent.putExtra("textType", 1);
            intent.putExtra("shareURL", "dynamic/signIn/detail/" + dynamicId);
            startActivity(intent);
        } else {
            ToastUtils.show("正在获取分享信息中...");
        }
    }

    /**
     * The four third-party shares use the same readiness guard; each builds its platform's
     * ShareParams and hands the presenter's text, a fixed image and the presenter's share URL to
     * ShareHelper.
     */
    @Override
    public void onWeiboShare() {
        if (presenter.isShareReady()) {
            SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
            ShareHelper.shareWebPage(SinaWeibo.NAME, sp, presenter.getShareTitle(), presenter.getShareContent(),
                    "http://assets.example/admin/cover/2017-04-12/bab11452-23e9-492c-82b2-fdf0cabf7fc1/logo2.png",
                    presenter.getShareUrl());
        } else {
            ToastUtils.show("正在获取分享信息中...");
        }
    }

    @Override
    public void onQQShare() {
        if (presenter.isShareReady()) {
            QQ.ShareParams sp = new QQ.ShareParams();
            ShareHelper.shareWebPage(QQ.NAME, sp, presenter.getShareTitle(), presenter.getShareContent(),
                    "http://assets.example/admin/cover/2017-04-12/bab11452-23e9-492c-82b2-fdf0cabf7fc1/logo2.png",
                    presenter.getShareUrl());
        } else {
            ToastUtils.show("正在获取分享信息中...");
        }
    }

    @Override
    public void onWechatMomentsShare() {
        if (presenter.isShareReady()) {
            WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
            ShareHelper.shareWebPage(WechatMoments.NAME, sp, presenter.getShareContent(), presenter.getShareContent(),
                    "http://assets.example/admin/cover/2017-04-12/bab11452-23e9-492c-82b2-fdf0cabf7fc1/logo2.png",
                    presenter.getShareUrl());
        } else {
            ToastUtils.show("正在获取分享信息中...");
        }
    }

    @Override
    public void onWechatShare() {
        if (presenter.isShareReady()) {
            Wechat.ShareParams sp = new Wechat.ShareParams();
            ShareHelper.shareWebPage(Wechat.NAME, sp, presenter.getShareTitle(), presenter.getShareContent(),
                    "http://assets.example/admin/cover/2017-04-12/bab11452-23e9-492c-82b2-fdf0cabf7fc1/logo2.png",
                    presenter.getShareUrl());
        } else {
            ToastUtils.show("正在获取分享信息中...");
        }
    }

    @Override
    protected String getTitleText() {
        return "签到详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_detail);
        // Views must be bound before the adapters and listeners below are attached to them.
        ButterKnife.bind(this);
        // Ten columns: the like-count item and then the liker avatars fill rows of ten.
        rvLikeUsers.setLayoutManager(new GridLayoutManager(this, 10));
        likeUsersAdapter = new LikeUserAdapter(null);
        rvLikeUsers.setAdapter(likeUsersAdapter);

        commentAdapter = new CommentAdapter(null);
        commentAdapter.setListener(this);
        rvComment.setAdapter(commentAdapter);

        EmojiPagerAdapter adapter = new EmojiPagerAdapter(getSupportFragmentManager());
        adapter.setEmojiPageListener(this);
        vpEmoji.setAdapter(adapter);
        indicatorEmoji.setViewPager(vpEmoji);


        // Long.parseLong throws if the "id" extra is missing or not numeric, so callers must
        // always pass the id as a numeric string.
        dynamicId = Long.parseLong(getIntent().getStringExtra("id"));
        lookComment = getIntent().getBooleanExtra("extra_look_comment", false);
        wantComment = getIntent().getBooleanExtra("extra_want_comment", false);

        tvAction.setText(R.string.iconfont_all_more);
        tvAction.setTextColor(getResources().getColor(R.color.black_clickable));
        tvAction.setTextSize(18);
        // Turning off horizontal scrolling with an unlimited line count lets long comments wrap
        // onto new lines instead of scrolling sideways.
        etComment.setHorizontallyScrolling(false);
        etComment.setMaxLines(Integer.MAX_VALUE);
        // Send the comment on the IME send action or the enter key
        etComment.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME send action or an enter key gets past this check. The key-up half of an
            // enter press is consumed without sending, so one press submits once, on key down.
            if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                return false;
            }
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            submitComment();
            return true;
        });
        etComment.setOnFocusChangeListener(this);
        // The text-changed binding fires only on edits, so this call sets the send button's
        // starting disabled state for the empty field.
        onCommentChange("");

        // Keep the input in view while the keyboard is open
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            // Only the opening of the keyboard matters; scrolling to the bottom keeps the comment
            // field visible above it.
            if (isOpen) {
                scrollView.fullScroll(View.FOCUS_DOWN);
                etComment.requestFocus();
            }
        });
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from a profile or the gallery reloads the moment, its
        // likes and its comments.
        presenter.loadMoment(dynamicId);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (wantComment) {
            showKeyboard();
        }
    }

    @Override
    protected void onDestroy() {
        commentAdapter.setListener(null);
        super.onDestroy();
    }

    @NonNull
    @Override
    protected PresenterProvider<MomentDetailContract> createPresenterProvider() {
        return presenterHolder;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        SignInDetailComponent.builder()
                .setAppComponent(userProvider)
                .setDetailModule(new DynamicRepositoryModule())
                .build()
                .inject(this);
    }

    public void showKeyboard() {
        // The flag is cleared first so that a later onResume does not open the keyboard again.
        wantComment = false;
        etComment.requestFocus();
        DensityUtil.showKeyboard(this);
    }

    @OnClick(R.id.tv_like)
    public void onLike() {
        // The like button's selected state, set in setPraised, decides whether this tap cancels or
        // adds the like.
        if (tvLike.isSelected()) {
            presenter.cancelLike(dynamicId);
        } else {
            presenter.likeMoment(dynamicId);
        }
    }

    @OnTextChanged(value = R.id.et_comment, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onCommentChange(CharSequence s) {
        // Empty or null text disables sending, matching the check in submitComment.
        tvCommentSend.setEnabled(!TextUtils.isEmpty(s));
    }

    @OnClick(R.id.tv_comment_send)
    public void onComment() {
        submitComment();
    }



    /**
     * Shared by the send button and the editor action. Empty text only shows a toast; otherwise
     * the current reply target goes with the message, which is 0 and null for a plain comment.
     */
    final void submitComment() {
        String msg = etComment.getText().toString();
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.show("请输入评论内容");
        } else {
            presenter.addComment(dynamicId, msg, replyUserId, replyNickname);
        }
    }

    @Override
    public void addComment(Comment comment) {
        // Runs after the presenter confirms a post. The input and the reply target are cleared so
        // the next comment is not sent as a reply, and the scroll is posted so it runs after the
        // new row has been laid out.
        etComment.setText("");
        replyUserId = 0;
        replyNickname = null;
        commentAdapter.addData(comment);
        DensityUtil.hideKeyboard(etComment);
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
        etComment.post(() -> etComment.requestFocus());
    }

    @Override
    public void showComments(List<Comment> entities) {
        commentAdapter.setNewData(entities);
        // The list is replaced wholesale; the scroll is posted for the same layout reason as in
        // addComment.
        if (lookComment) {
            scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
        }
    }

    @Override
    public void showAvatar(String avatar) {
        ImageLoader.displayImage(ivAvatar, avatar);
    }

    @Override
    public void showCompletion(String name, int count) {
        // For example, name "X" with count 3 shows "完成X第3次".
        tvCompleteCount.setText("完成" + name + "第" + count + "次");
    }

    @Override
    public void showUsers(List<UserDO> entities) {
        // The like-count item always comes first, so a null list yields just a zero-count item,
        // while four users yield five items.
        List<MultiItem> multiItems = new ArrayList<>();
        int likeCount = entities == null ? 0 : entities.size();
        multiItems.add(new LikeCountItem(likeCount));
        if (entities != null) {
            for (UserDO userDO : entities) {
                multiItems.add(new LikeUserItem(userDO));
            }
        }
        likeUsersAdapter.setNewData(multiItems);
    }

    @Override
    public void setPraised(boolean praised) {
        tvLike.setSelected(praised);
        // The icon and the selected state change together so that onLike reads the same state the
        // user sees.
        tvLike.setText(praised ? R.string.iconfont_train_praise : R.string.iconfont_train_praise_normal);
    }

    @Override
    public void updateCommentCount(int commentCount) {
        tvCommentCount.setText("动态评论 " + commentCount + "条");
    }

    @Override
    public void onAvatarClick(int position, Comment comment) {
        // The comment author's id goes into the user route.
        AppRouter.open(this, "user/" + comment.getUserId());
    }

    @Override
    public void onReplyClick(int position, Comment comment) {
        // The reply target is kept until addComment clears it; the hint shows whom the next
        // comment answers.
        this.replyUserId = comment.getUserId();
        this.replyNickname = comment.getNickName();
        etComment.setText("");
        etComment.setHint("回复 " + replyNickname);
        etComment.requestFocus();
        DensityUtil.showKeyboard(this);
    }

    @Override
    public void removeComment(Comment comment) {
        ToastUtils.show("删除评论成功");
        // Nothing is removed when the adapter or its data is missing, or when indexOf finds no
        // equal Comment; the success toast has already been shown either way.
        if (commentAdapter == null || commentAdapter.getData() == null) {
            return;
        }
        List<Comment> comments = commentAdapter.getData();
        int position = comments.indexOf(comment);
        if (position >= 0)
            commentAdapter.remove(position);
    }

    @OnClick(R.id.tv_action)
    public void onMoreAction() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("分享", "删除动态")
                .setCancelableOnTouchOutside(true)
                .setListener(this).show();
    }

    @Override
    public void showNickname(String nickName) {
        tvNickname.setText(nickName);
    }

    @Override
    public void showTimestamp(long timestamp) {
        tvTime.setText(TimeUtils.formatTimeAgo(timestamp));
    }

    @Override
    public void showContent(String content) {
        tvContent.setText(content);
    }

    @Override
    public void showImage(String images) {
        // The old click listener is cleared first so a single image from an earlier call cannot
        // keep opening the gallery. The string is parsed as a JSON array of URLs, and no images,
        // unparsable input or an empty array hides both image views.
        ivMoment.setOnClickListener(null);
        if (TextUtils.isEmpty(images)) {
            ivMoment.setVisibility(View.GONE);
            rvMomentImages.setVisibility(View.GONE);
        } else {
            List<String> imageList = JSON.parseArray(images, String.class);
            if (imageList == null) {
                ivMoment.setVisibility(View.GONE);
                rvMomentImages.setVisibility(View.GONE);
            } else if (imageList.size() == 1) {
                ivMoment.setVisibility(View.VISIBLE);
                rvMomentImages.setVisibility(View.GONE);
                ImageLoader.displayImage(ivMoment, imageList.get(0));
                // The width is capped at the screen width and the height at ten times that, so
                // tall single images still fit.
                int width = DensityUtil.getScreenWidth(this);
                ivMoment.setMaxWidth(width);
                ivMoment.setMaxHeight(width * 10);
                ivMoment.setOnClickListener(view -> openAlbumGallery(imageList, 0));
            } else if (imageList.size() > 1) {
                ivMoment.setVisibility(View.GONE);
                rvMomentImages.setVisibility(View.VISIBLE);
                // The layout manager and spacing are set only when no layout manager exists yet,
                // so repeated calls do not stack decorations; the span count stays the one chosen
                // on the first call.
                if (rvMomentImages.getLayoutManager() == null) {
                    // Four images use two columns (a 2×2 grid); any other count above one uses
                    // three.
                    rvMomentImages.setLayoutManager(new GridLayoutManager(rvMomentImages.getContext(), imageList.size() == 4 ? 2 : 3));
                    rvMomentImages.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            int spanCount = imageList.size() == 4 ? 2 : 3;
                            // Every item below the first row gets a 5dp top gap; with three
                            // columns that is adapter position 3 onward.
                            if (parent.getChildAdapterPosition(view) >= spanCount) {
                                outRect.top = DensityUtil.dp2px(parent.getContext(), 5);
                            }
                        }
                    });
                }
                MomentImageAdapter adapter = new MomentImageAdapter(imageList);
                adapter.setOnItemClickListener((quickAdapter, view, position) -> openAlbumGallery(imageList, position));
                rvMomentImages.setAdapter(adapter);
            } else {
                ivMoment.setVisibility(View.GONE);
                rvMomentImages.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.iv_avatar)
    public void onClickAvatar() {
        presenter.openAuthorProfile();
    }

    @OnClick(R.id.iv_icon_emoji)
    public void onClickEmoji() {
        // Shows the panel or the keyboard, never both: the keyboard is hidden before the panel
        // opens, and closing the panel gives focus back to the field.
        if (llEmoji.getVisibility() == View.VISIBLE) {
            llEmoji.setVisibility(View.GONE);
            etComment.requestFocus();
        } else {
            DensityUtil.hideKeyboard(this);
            llEmoji.setVisibility(View.VISIBLE);
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    @Override
    public void showIdentity(int attestation, int level) {
        ViewUtils.setIdentityIcon(ivIdentity, attestation, level);
    }

    @Override
    public void showFeeling(int feeling) {
        // Feelings outside 1 to 5 fall outside the array and throw.
        tvFeelingType.setText(emoji[feeling - 1]);
    }

    @Override
    public void showMoreAction() {
        tvAction.setVisibility(View.VISIBLE);
    }

    @Override
    public void openUserProfile(UserDO user) {
        AppRouter.open(this, "user/" + user.getUserId());
    }

    @Override
    public void onItemClick(int position, final Comment comment) {
        // Only the author of a comment is offered deletion; a missing user or a negative user id
        // makes the tap do nothing.
        if (this.user == null || user.getUserId() < 0) {
            return;
        }
        if (user.getUserId() == comment.getUserId().longValue()) {
            ActionSheet.createBuilder(this, getSupportFragmentManager()).setCancelButtonTitle("取消")
                    .setOtherButtonTitles("删除").setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                @Override
                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                }

                @Override
                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                    // Index 0 is the sheet's only other button, "删除".
                    if (index == 0) {
                        presenter.deleteComment(comment);
                    }
                }
            }).show();
        }
    }

    @Override
    public void setCommentSendEnabled(boolean enabled) {
        // The send button's enabled state follows enabled, overriding the text-based state until
        // the next edit.
        tvCommentSend.setEnabled(enabled);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus on the comment field hides the emoji panel; losing focus hides the keyboard.
        if (v == etComment && hasFocus) {
            llEmoji.setVisibility(View.GONE);
        } else if (v == etComment && !hasFocus) {
            DensityUtil.hideKeyboard(this);
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Indexes follow the button titles in onMoreAction: 0 is share, 1 is delete.
        switch (index) {
            case 0:
                ShareDialog dialog = new ShareDialog(this);
                dialog.setShareListener(this);
                dialog.show();
                break;
            case 1:
                presenter.deleteMoment(dynamicId);
                break;
        }
    }

    @Override
    public void onMomentDeleted() {
        // The moment no longer exists, so the screen closes after the toast.
        ToastUtils.show("删除动态成功");
        finish();
    }

    @Override
    public void onPageDeleteClicked() {
        // Simulate a soft keyboard delete key press
        KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        etComment.dispatchKeyEvent(event);
    }

    @Override
    public void onPageEmojiSelected(Emojicon emoji) {
        // The emoji is added at the end of the text, not at the cursor, and the keyboard is hidden
        // because the emoji panel is in use.
        etComment.setText(etComment.getText() + emoji.getEmoji());
        DensityUtil.hideKeyboard(etComment);
    }
}
