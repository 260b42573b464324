/*
 * Shows one user's profile screen. The activity reads the target user id from its launch intent,
 * binds the views, and in onStart asks its presenter to load data for that id; the presenter then
 * pushes results back through the ProfileView setters, which fill the header, the follow button,
 * the certification row, the album strip and the moments list. Several setters also store values
 * (avatar URL, nickname, chat id, follow and friend flags, auth status and type) that the click
 * handlers read later, so each handler acts on whatever the presenter last delivered. Whether the
 * viewer is on their own profile is decided by comparing userId with user.getUserId(); that
 * switches the follow button to an edit action and hides messaging.
 */
package com.ixvitix.ukee.user.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.home.adapter.MomentAdapter;
import com.ixvitix.ukee.home.moment.item.ModelItem;
import com.ixvitix.ukee.home.moment.item.MomentItem;
import com.ixvitix.ukee.model.Album;
import com.ixvitix.ukee.user.adapter.AlbumAdapter;
import com.ixvitix.ukee.user.di.SearchModule;
import com.ixvitix.ukee.user.di.UserDetailComponent;
import com.ixvitix.ukee.user.presenter.MomentDetailPresenter;
import com.ixvitix.ukee.user.view.ProfileView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.ViewUtils;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both the profile view and the moment adapter's listener, so presenter results and
 * list-row taps both arrive in this one instance.
 */
public final class UserDetailActivity extends BaseActivity<MomentDetailPresenter, ProfileView> implements MomentAdapter.MomentActionListener, ProfileView {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tvCity)
    IconFontTextView tvCity;
    @BindView(R.id.ivAvatar)
    SimpleDraweeView ivAvatar;
    @BindView(R.id.ivIdentity)
    ImageView ivIdentity;
    @BindView(R.id.tvBoy)
    IconFontTextView tvBoy;
    @BindView(R.id.tvGirl)
    IconFontTextView tvGirl;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvSlogan)
    TextView tvSlogan;
    @BindView(R.id.tvFollowNum)
    TextView tvFollowNum;
    @BindView(R.id.tvFansNum)
    TextView tvFansNum;
    @BindView(R.id.tvFollow)
    IconFontTextView tvFollow;
    @BindView(R.id.tvLetter)
    IconFontTextView tvLetter;

    @BindView(R.id.tvTrainData)
    TextView tvTrainData;

    @BindView(R.id.llAuth)
    View llAuth;
    @BindView(R.id.tvAuthStatus)
    TextView tvAuthStatus;
    @BindView(R.id.tvAuthEnter)
    View tvAuthEnter;
    @BindView(R.id.ivAuthStatus)
    ImageView ivAuthStatus;

    @BindView(R.id.tvBadgeNum)
    TextView tvBadgeNum;

    @BindView(R.id.rvAlbum)
    RecyclerView rvAlbum;
    @BindView(R.id.rvMoments)
    RecyclerView rvMoments;

    @BindView(R.id.tvMomentLabel)
    TextView tvMomentLabel;
    @BindView(R.id.tvAlbumLabel)
    TextView tvAlbumLabel;

    /**
     * Handed to the base class unchanged by createPresenterProvider.
     */
    PresenterProvider<MomentDetailPresenter> presenterHolder;

    /**
     * Cached from setIdentityInfo so onClickAuth can pick a route without asking the presenter
     * again.
     */
    private int authStatus;
    private int authType;
    /**
     * Parsed from the "id" intent extra in onCreate and used as the key for every presenter call
     * and route built here.
     */
    private long userId;
    /**
     * Written only by setFollowState; onClickFollow reads it to choose which presenter call to
     * make.
     */
    boolean following;
    boolean mutual;
    private String avatarUrl;
    private boolean isFriend;
    /**
     * Stays null until the presenter calls setEasemobUser; onClickLetter puts it in the chat
     * route.
     */
    private String imUserId;
    private String nickname;
    /**
     * Read from the "classmate" extra; Boolean.parseBoolean yields false for null or any text
     * other than "true" (any case).
     */
    private boolean isClassmate;


    private AlbumAdapter albumAdapter;

    private MomentAdapter momentAdapter;
    @Override
    protected boolean isStatusBarDark() {
        return false;
    }
    /**
     * Compared against userId throughout to tell whether the shown profile belongs to the viewer.
     */
    UserDO user;

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        UserDetailComponent.builder().currentUserProvider(userProvider).searchModule(new SearchModule()).build().inject(this);
    }

    @OnClick
    public void onClickBadge() {
        // Badges open only for a positive id; the other profile routes are built without this
        // check.
        if (userId > 0) {
            AppRouter.open(this, "user/" + userId + "/badges");
        }
    }

    @OnClick
    public void onClickTrainRecord() {
        AppRouter.open(this, "user/" + userId + "/trainRecord");
    }

    @OnClick
    public void onClickAuth() {
        // Acts only on the viewer's own profile. Status 1 opens the success page. Type 0 or status
        // 3 opens the auth form. Any other mix, such as status 2 with type 1, does nothing.
        if (userId == user.getUserId()) {
            if (authStatus == 1) {
                AppRouter.open(this, "user/authSuccess");
            } else if (authType == 0 || authStatus == 3) {
                AppRouter.open(this, "user/auth");
            }
        }
    }

    @OnClick
    public void onClickFollow() {
        // On the viewer's own profile the button means edit; otherwise the stored following flag
        // picks the presenter call.
        if (userId == user.getUserId()) {
            AppRouter.open(this, "user/update");
        } else {
            if (following) {
                presenter.reportMoment(userId);
            } else {
                presenter.unfollowAuthor(userId);
            }
        }
    }

    @OnClick
    public void onClickLetter() {
        // Nobody messages themselves, and onCreate also hides this button in that case.
        if (userId == user.getUserId())
            return;
        // Friends and classmates get the IM chat keyed by the chat id from setEasemobUser.
        // Everyone else gets a letter conversation keyed by the numeric user id.
        if (isFriend || isClassmate) {
            Intent i = AppRouter.resolve(this, "chat/chat/" + imUserId);
            i.putExtra("nickname", nickname);
            // The id goes in as a string, for example 42 becomes "42".
            i.putExtra("userId2", userId + "");
            i.putExtra("headportrait", avatarUrl);
            i.putExtra("chatType", 0);
            startActivity(i);
        } else {
            Intent i = AppRouter.resolve(this, "letters/conversation/" + userId);
            i.putExtra("nickname", tvNickname.getText().toString());
            startActivity(i);
        }
    }

    @OnClick
    public void onClickAlbum() {
        AppRouter.open(this, "user/" + userId + "/album");
    }

    @OnClick
    public void onEnlargeAvatar() {
        // A null or empty avatar URL does nothing. Otherwise a one-item album with moment id 0 and
        // no likes is built so the gallery can show the avatar alone.
        if (!TextUtils.isEmpty(avatarUrl)) {
            List<Album> albums = new ArrayList<>();
            Album album = new Album();
            album.setMomentId(0L);
            album.setLikeNum(0);
            album.setPicture(avatarUrl);
            albums.add(album);
            Intent intent = new Intent(this, UserAlbumGalleryActivity.class);
            intent.putParcelableArrayListExtra("extra_albums", (ArrayList) albums);
            intent.putExtra("extra_position", 0);
            intent.putExtra("extra_only_image", true);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        ButterKnife.bind(this);
        // mutate() gives this background its own drawable state, so setting it fully transparent
        // does not also change other views that share the drawable.
        appBarLayout.getBackground().mutate().setAlpha(0);
        // The "id" extra must be a decimal string; if it is missing or not a number, parseLong
        // throws and the screen fails to start.
        userId = Long.parseLong(getIntent().getStringExtra("id"));
        isClassmate = Boolean.parseBoolean(getIntent().getStringExtra("classmate"));
        rvAlbum.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Both adapters start empty; showMoments and appendMoments fill them later through
        // setNewData.
        albumAdapter = new AlbumAdapter(null);
        rvAlbum.setAdapter(albumAdapter);
        // Opens the gallery with every album currently in the adapter, positioned on the tapped
        // picture.
        rvAlbum.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(view.getContext(), UserAlbumGalleryActivity.class);
                intent.putParcelableArrayListExtra("extra_albums", (ArrayList) albumAdapter.getData());
                intent.putExtra("extra_position", position);
                startActivity(intent);
            }
        });

        momentAdapter = new MomentAdapter(null);
        momentAdapter.setActionListener(this);
        momentAdapter.setFollowHidden(true);
        rvMoments.setAdapter(momentAdapter);
        // Relies on user being set by this point; on the viewer's own profile the message button
        // is removed from the layout.
        tvLetter.setVisibility(user.getUserId() == userId ? View.GONE:View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible again, so the data reloads after
        // returning from a page opened here.
        presenter.loadMoment(userId);
        presenter.loadComments(userId);
        presenter.loadLikers(userId);
        presenter.followAuthor(userId);
    }

    @Override
    public void setHeadPortrait(String icon) {
        avatarUrl = icon;
        // The size suffix is added only to the displayed request. avatarUrl keeps the plain URL
        // for the full-size view in onEnlargeAvatar.
        ImageLoader.displayImage(ivAvatar, icon + "!240x240");
    }

    @Override
    public void showFollowees(UserVO followee) {
        // Keeps the current mutual flag and changes only the following state.
        setFollowState(false, mutual);
    }

    @Override
    public void showFollowers(UserVO follower) {
        setFollowState(true, mutual);
    }

    @Override
    public void appendMoments(List<MomentVO> momentVOS) {
        // A null list and an empty list both get the "none yet" label.
        tvMomentLabel.setText(momentVOS != null && !momentVOS.isEmpty() ? "动态" : "动态(还没有发布任何动态)");
        List<ModelItem> items = new ArrayList<>();
        // A null list replaces the rows with an empty list instead of passing null to the adapter.
        if (momentVOS == null) {
            momentAdapter.setNewData(items);
        } else {
            for (MomentVO moment : momentVOS) {
                // only moment types 1 and 3 are listed
                if (moment.getType() == 1 || moment.getType() == 3) {
                    items.add(new MomentItem(moment));
                }
            }
            momentAdapter.setNewData(items);
        }
    }

    @Override
    public void showMoments(List<MomentVO> momentVOS) {
        // The strip hides only when there are no moments. Moments whose picture arrays are empty
        // still leave it visible with no items.
        rvAlbum.setVisibility(momentVOS != null && !momentVOS.isEmpty() ? View.VISIBLE : View.GONE);
        tvAlbumLabel.setText(momentVOS != null && !momentVOS.isEmpty() ? "相册" : "相册(还没有任何照片)");
        if (momentVOS == null) {
            albumAdapter.setNewData(null);
        } else {
            List<Album> albums = new ArrayList<>();
            for (MomentVO moment : momentVOS) {
                // Each moment's training pictures are a JSON array string of URLs, and each URL
                // becomes an Album tagged with that moment's id and like count. For example, two
                // moments with three and one pictures give four albums.
                for (String url : JSON.parseArray(moment.getTrainingHistory().getHistory().getTrainingPictures(), String.class)) {
                    Album album = new Album();
                    album.setMomentId(moment.getMoment().getMomentId());
                    album.setLikeNum(moment.getLikeUsers().size());
                    album.setPicture(url);
                    albums.add(album);
                }
            }
            albumAdapter.setNewData(albums);
        }
    }

    @Override
    public void setMomentLiked(int i, boolean b) {
        // Only redraws row i from the adapter's existing data.
        momentAdapter.notifyItemChanged(i);
    }

    @Override
    public void setEasemobUser(String easemobUser) {
        // Stored for onClickLetter's chat route.
        this.imUserId = easemobUser;
    }

    @Override
    public void onAvatarClick(UserDO user) {
        // Tapping the avatar of the user already shown does not open the same profile again.
        if (user.getUserId() != userId) {
            AppRouter.open(this, "user/" + user.getUserId());
        }
    }

    @Override
    public void onLikeClick(int position, MomentVO moment) {

    }

    @Override
    public void onUnlikeClick(int position, MomentVO moment) {

    }

    @Override
    public void onFollowClick(int position, MomentVO moment) {

    }

    @Override
    public void onMomentItemClick(int position, MomentVO moment) {
        // Opens the moment detail flagged to show its comments; onCommentClick passes a different
        // flag, and onCommentCountClick passes none.
        Intent i = AppRouter.resolve(this, "dynamic/signIn/detail/" + moment.getMoment().getMomentId());
        i.putExtra("extra_look_comment", true);
        startActivity(i);
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.colorBlack);
    }

    @Override
    public void onCommentClick(MomentVO moment) {
        Intent i = AppRouter.resolve(this, "dynamic/signIn/detail/" + moment.getMoment().getMomentId());
        i.putExtra("extra_want_comment", true);
        startActivity(i);
    }

    @Override
    public void onListLikeClick(int position, MomentVO moment) {
        presenter.updateMoment(position, moment);
    }

    @Override
    public void onCommentCountClick(int position, MomentVO moment) {
        AppRouter.open(this, "dynamic/signIn/detail/" + moment.getMoment().getMomentId());
    }

    @Override
    public void onListUnlikeClick(int position, MomentVO moment) {
        presenter.shareMoment(position, moment);
    }

    @Override
    public void onMomentClick(int position, MomentVO moment) {

    }

    @Override
    public void setNickname(String nickname) {
        this.nickname = nickname;
        tvNickname.setText(nickname);
        tvToolbarTitle.setText(nickname);
    }

    @Override
    public void setCity(String city) {
        // The city line hides when empty, but its text is still set.
        tvCity.setVisibility(!TextUtils.isEmpty(city) ? View.VISIBLE : View.GONE);
        tvCity.setText(getString(R.string.iconfont_mine_location) + " " + city);
    }

    // status: 0 none, 1 pending review, 2 approved, 3 rejected; type: 1 coach, 2 nationally registered
    @Override
    public void setIdentityInfo(int type, int Authstatus, int identity) {
        authType = type;
        authStatus = Authstatus;
        // The identity icon reflects the auth type only once approved; in any other status it is
        // drawn with type 0.
        if (Authstatus == 2) {
            ViewUtils.setIdentityIcon(ivIdentity, authType, identity);
        } else {
            ViewUtils.setIdentityIcon(ivIdentity, 0, identity);
        }

        // Approved users with type 1 or 2 get a badge image. On the viewer's own profile, statuses
        // 0, 1 and 3 show the enter arrow; on anyone else's they show the amateur label. An
        // approved status with another type, or a status outside 0–3, leaves the row as it was.
        if (Authstatus == 2) {
            if (authType == 1) {
                tvAuthStatus.setText("教练");
                tvAuthEnter.setVisibility(View.GONE);
                ivAuthStatus.setVisibility(View.VISIBLE);
                ivAuthStatus.setImageResource(R.drawable.auth_coach);
            } else if (authType == 2) {
                tvAuthStatus.setText("国家注册");
                tvAuthEnter.setVisibility(View.GONE);
                ivAuthStatus.setVisibility(View.VISIBLE);
                ivAuthStatus.setImageResource(R.drawable.auth_register);
            }
        } else if (Authstatus == 1 && userId == user.getUserId()) {
            tvAuthEnter.setVisibility(View.VISIBLE);
            ivAuthStatus.setVisibility(View.GONE);
            tvAuthStatus.setText("等待审核中");
        } else if (Authstatus == 1 && userId != user.getUserId()) {
            tvAuthEnter.setVisibility(View.GONE);
            ivAuthStatus.setVisibility(View.GONE);
            tvAuthStatus.setText("业余爱好者");
        } else if (Authstatus == 3 && userId == user.getUserId()) {
            tvAuthEnter.setVisibility(View.VISIBLE);
            ivAuthStatus.setVisibility(View.GONE);
            tvAuthStatus.setText("认证被拒绝，重新认证");
        } else if (Authstatus == 3 && userId != user.getUserId()) {
            tvAuthEnter.setVisibility(View.GONE);
            ivAuthStatus.setVisibility(View.GONE);
            tvAuthStatus.setText("业余爱好者");
        } else if (Authstatus == 0 && userId == user.getUserId()) {
            tvAuthEnter.setVisibility(View.VISIBLE);
            ivAuthStatus.setVisibility(View.GONE);
            tvAuthStatus.setText("去认证");
        } else if (Authstatus == 0 && userId != user.getUserId()) {
            tvAuthEnter.setVisibility(View.GONE);
            ivAuthStatus.setVisibility(View.GONE);
            tvAuthStatus.setText("业余爱好者");
        }
    }

    @Override
    public void setSlogan(String slogan) {
        // An empty slogan hides the line.
        tvSlogan.setVisibility(TextUtils.isEmpty(slogan) ? View.GONE : View.VISIBLE);
        tvSlogan.setText(slogan);
    }

    @Override
    public void setGender(boolean isMale) {
        tvBoy.setVisibility(isMale ? View.VISIBLE : View.GONE);
        tvGirl.setVisibility(!isMale ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFollowState(boolean following, boolean mutual) {
        this.following = following;
        this.mutual = mutual;
        // Mutual following sets the green background; otherwise the selected state is on only for
        // following someone else's profile.
        if(following&&mutual){
            tvFollow.setBackgroundResource(R.drawable.rect_corner3_green);
        }
        else{
        tvFollow.setSelected(following && user.getUserId() != userId);}
        // Label order: own profile shows edit, then not following shows follow, then following
        // shows mutual or one-way.
        if (userId == user.getUserId()) {
            tvFollow.setText(getString(R.string.iconfont_train_edit) + " 编辑");
        } else {
            if (!following) {
                tvFollow.setText(getString(R.string.iconfont_train_add) + " 关注");
            } else {
                if (mutual) {
                    tvFollow.setText(getString(R.string.iconfont_all_follow2) + " 相互关注");
                } else {
                    tvFollow.setText(getString(R.string.iconfont_train_right) + " 已关注");
                }
            }
        }
    }

    @Override
    public void setFollowerNum(int followerNum) {
        tvFansNum.setText(followerNum + " 粉丝");
    }

    @Override
    public void setFollowingNum(int followingNum) {
        tvFollowNum.setText(followingNum + " 关注");
    }

    @Override
    public void setTrainingRecord(long time, int energy) {
        // Integer division drops the remainder, so 125 shows as 2 minutes.
        tvTrainData.setText(time / 60 + "分钟  " + energy + getString(R.string.iconfont_all_energy));
    }

    @Override
    public void setMutualFollow(boolean isFriend) {
        this.isFriend = isFriend;
        // Same friend-or-classmate test as onClickLetter, so the label matches the route taken.
        tvLetter.setText(getText(R.string.iconfont_friend_invite) + " " + ((isFriend || isClassmate) ? "私聊" : "私信"));
    }

    @Override
    public void setBadgeCount(int count) {
        tvBadgeNum.setText(String.valueOf(count));
    }

    @Override
    @NonNull
    protected PresenterProvider<MomentDetailPresenter> createPresenterProvider() {
        return presenterHolder;
    }
}
