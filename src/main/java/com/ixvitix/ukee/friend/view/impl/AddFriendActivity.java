/*
 * Add-friend screen that offers entry points to user search, contact linking, nearby users and app
 * sharing to three social platforms, and lists recommended moments below them. It acts as its own
 * MomentView: the injected presenter pushes moments through showMoments and appendMoments, which
 * wrap each MomentVO in a MomentItem for the adapter. Adapter actions come back through the
 * MomentActionListener callbacks and go either to the presenter or to AppRouter destinations.
 * Paging runs through onLoadMoreRequested, which passes the number of items already shown as the
 * offset. On the first layout pass, a one-time guide overlay may be inflated and placed over the
 * contact and nearby icons.
 */
package com.ixvitix.ukee.friend.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.GuideConstants;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.data.ShareHelper;
import com.ixvitix.ukee.friend.di.AddFriendComponentImpl;
import com.ixvitix.ukee.friend.di.FriendCoreModule;
import com.ixvitix.ukee.friend.presenter.MomentPresenter;
import com.ixvitix.ukee.friend.view.MomentView;
import com.ixvitix.ukee.home.adapter.MomentAdapter;
import com.ixvitix.ukee.home.moment.item.ModelItem;
import com.ixvitix.ukee.home.moment.item.MomentItem;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.util.PreferenceHelper;
import com.ixvitix.ukee.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class AddFriendActivity
        extends BaseActivity<MomentPresenter, MomentView>
        implements MomentView, BaseQuickAdapter.RequestLoadMoreListener,
        MomentAdapter.MomentActionListener {

    /**
     * createPresenterProvider returns this field as is, so it is null if it is asked for before
     * inject has filled it.
     */
    @Inject PresenterProvider<MomentPresenter> presenterHolder;

    @BindView(R.id.rvMoments) RecyclerView rvMoments;
    @BindView(R.id.scrollView) ScrollView scrollView;

    @BindView(R.id.tvMomentLabel) TextView tvMomentLabel;
    @BindView(R.id.viewStubGuide) ViewStub viewStubGuide;
    @BindView(R.id.ivLinkContact) ImageView ivLinkContact;
    @BindView(R.id.ivNearby) ImageView ivNearby;
    @BindView(R.id.llLookFriend) LinearLayout llLookFriend;
    @BindView(R.id.appBarLayout) AppBarLayout appBarLayout;
    @BindView(R.id.tvSearch) TextView tvSearch;

    /**
     * Created in onCreate with no data. showMoments replaces its items and appendMoments adds to
     * them.
     */
    private MomentAdapter momentAdapter;

    @Override
    protected String getTitleText() {
        return "添加好友";
    }

    @NonNull
    @Override
    protected PresenterProvider<MomentPresenter> createPresenterProvider() {
        return presenterHolder;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        AddFriendComponentImpl.builder()
                .setComponent(currentUserProvider)
                .setModule(new FriendCoreModule())
                .build()
                .inject(this);
    }


    /**
     * Each navigation handler gives AppRouter a route path with no extras.
     */
    @OnClick
    public void onClickSearch() {
        AppRouter.open(this, "user/search");
    }

    @OnClick
    public void onClickLinkContacts() {
        AppRouter.open(this, "friend/contacts");
    }

    @OnClick
    public void onClickNearby() {
        AppRouter.open(this, "friend/nearby");
    }

    /**
     * Shows a toast first, then shares the app with newly constructed Wechat parameters that have
     * no fields set. The Weibo and QQ handlers follow the same pattern with their own platform
     * names.
     */
    @OnClick
    public void onShareWechat() {
        ToastUtils.show("正在打开微信...");
        Wechat.ShareParams sp = new Wechat.ShareParams();
        ShareHelper.shareApp(Wechat.NAME, sp);
    }

    @OnClick
    public void onShareWeibo() {
        ToastUtils.show("正在打开微博...");
        SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
        ShareHelper.shareApp(SinaWeibo.NAME, sp);

    }

    @OnClick
    public void onShareQQ() {
        ToastUtils.show("正在打开QQ...");
        QQ.ShareParams sp = new QQ.ShareParams();
        ShareHelper.shareApp(QQ.NAME, sp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView so that the bound views exist. Every
        // view field is used only after this point.
        setContentView(R.layout.activity_add_friend);
        ButterKnife.bind(this);

        // The adapter starts empty and reports moment actions back to this activity through the
        // listener.
        momentAdapter = new MomentAdapter(null);
        momentAdapter.setActionListener(this);
        rvMoments.setAdapter(momentAdapter);

        //新手引导 如果用户第一次进入则显示引导层
        ivLinkContact.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Runs after layout, when getHeight and getLocationOnScreen return real values. In
            // onCreate these would still be zero.
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the stub is inflated at most
                // once. A ViewStub that has already been replaced cannot be inflated again.
                ivLinkContact.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The guide is shown only while the stored flag equals "true". A missing key
                // defaults to "true", so the first visit shows it, and any other stored value
                // skips it.
                if (!PreferenceHelper.getString(GuideConstants.firstEnterAddFriendGuideKey, "true")
                        .equals("true")) {
                    return;
                }
                final View guideView = viewStubGuide.inflate();
                View llLinkContactGuide = guideView.findViewById(R.id.llLinkContactGuide);
                View llNearbyGuide = guideView.findViewById(R.id.llNearbyGuide);

                // The guide children use RelativeLayout params, so their parent in the inflated
                // layout must be a RelativeLayout or these casts fail.
                RelativeLayout.LayoutParams lpLinkContact = (RelativeLayout.LayoutParams)
                        llLinkContactGuide.getLayoutParams();
                int[] location = new int[2];
                ivLinkContact.getLocationOnScreen(location);
                // The left edge follows the contact icon's screen x plus 5dp. For example, an icon
                // at x=120px with dp2px(5) returning 15 gives 135px.
                lpLinkContact.leftMargin = location[0] + DensityUtil.dp2px(AddFriendActivity.this,5);
                // The top is the app bar height plus the search field height plus half the
                // look-friend row plus 5dp. With example heights 168, 120 and 200, that is
                // 168+120+100+15 = 403px.
                lpLinkContact.topMargin = appBarLayout.getHeight() + tvSearch.getHeight()
                        + llLookFriend.getHeight() / 2 + DensityUtil.dp2px(AddFriendActivity.this,5);
                llLinkContactGuide.setLayoutParams(lpLinkContact);

                RelativeLayout.LayoutParams lpNearby = (RelativeLayout.LayoutParams)
                        llNearbyGuide.getLayoutParams();
                int[] location2 = new int[2];
                ivNearby.getLocationOnScreen(location2);
                // The nearby guide sits 22dp left of the nearby icon's screen x and reuses the
                // contact guide's top margin, so both guides line up on one row.
                lpNearby.leftMargin = location2[0] - DensityUtil.dp2px(AddFriendActivity.this,22);
                lpNearby.topMargin = lpLinkContact.topMargin;
                llNearbyGuide.setLayoutParams(lpNearby);

                // Tapping anywhere on the overlay hides it and stores "false", so later visits
                // return at the flag check. The overlay is hidden, not removed from the tree.
                guideView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        guideView.setVisibility(View.GONE);
                        PreferenceHelper.putString(GuideConstants.firstEnterAddFriendGuideKey,
                                "false");
                    }
                });
            }
        });
    }

    @Override
    public void showMoments(List<MomentVO> moments) {
        // The label is shown only when at least one moment is present.
        tvMomentLabel.setVisibility(moments == null || moments.isEmpty() ? View.GONE : View.VISIBLE);
        // A page of 10 or more turns on load-more with this activity as the listener. Fewer than
        // 10, or null, turns it off and clears the listener. For example, 10 items keep paging and
        // 9 end it.
        if (moments != null && moments.size() >= 10) {
            momentAdapter.setAutoLoadMoreSize(1);
            momentAdapter.setEnableLoadMore(true);
            momentAdapter.setOnLoadMoreListener(this);
        } else {
            momentAdapter.setAutoLoadMoreSize(0);
            momentAdapter.setEnableLoadMore(false);
            momentAdapter.setOnLoadMoreListener(null);
        }
        // Null is treated as an empty list, so setNewData clears the adapter rather than getting
        // null.
        if (moments == null) {
            moments = new ArrayList<>();
        }
        List<ModelItem> itemList = new ArrayList<>();
        for (MomentVO vo : moments) {
            itemList.add(new MomentItem(vo));
        }
        momentAdapter.setNewData(itemList);
        // Posted to the view queue so that the reset to the top runs after the pending layout from
        // setNewData.
        scrollView.post(() -> scrollView.scrollTo(0, 0));
    }

    @Override
    public void notifyMomentChanged(int position, MomentVO moment) {
        // Only the position is used. The moment argument is ignored, and the adapter rebinds
        // whatever item it holds at that index.
        momentAdapter.notifyItemChanged(position);
    }

    @Override
    public void setMomentLiked(int position, boolean liked) {
        momentAdapter.refreshItem(position, liked);
    }

    @Override
    public void appendMoments(List<MomentVO> moments) {
        // Each appended page follows the same paging rule as showMoments, so a page shorter than
        // 10 stops auto-loading. No label update or scroll reset happens here.
        if (moments != null && moments.size() >= 10) {
            momentAdapter.setAutoLoadMoreSize(1);
            momentAdapter.setEnableLoadMore(true);
            momentAdapter.setOnLoadMoreListener(this);
        } else {
            momentAdapter.setAutoLoadMoreSize(0);
            momentAdapter.setEnableLoadMore(false);
            momentAdapter.setOnLoadMoreListener(null);
        }
        if (moments == null) {
            moments = new ArrayList<>();
        }
        List<ModelItem> itemList = new ArrayList<>();
        for (MomentVO vo : moments) {
            itemList.add(new MomentItem(vo));
        }
        // addData appends after the existing items, so the next offset in onLoadMoreRequested
        // grows by this page's size.
        momentAdapter.addData(itemList);
    }

    @Override
    public void onAvatarClick(UserDO user) {
        // Builds a route such as user/42 from the user's id.
        String destination = "user/" + user.getUserId();
        AppRouter.open(this, destination);
    }

    @Override
    public void onFollowClick(int position, MomentVO moment) {
        // On this list, the follow action passes the position and moment to the presenter's
        // removeRecommendation.
        presenter.removeRecommendation(position, moment);
    }

    @Override
    public void onListLikeClick(int position, MomentVO moment) {
        // The list like and unlike callbacks go to the presenter. The non-list onLikeClick and
        // onUnlikeClick variants are left empty on this screen.
        presenter.likeMoment(position, moment);
    }

    @Override
    public void onLikeClick(int position, MomentVO moment) {
        // do nothing
    }

    @Override
    public void onListUnlikeClick(int position, MomentVO moment) {
        presenter.unlikeMoment(position, moment);
    }

    @Override
    public void onUnlikeClick(int position, MomentVO moment) {

    }

    @Override
    public void onCommentClick(MomentVO moment) {
        // Opens the moment detail with extra_want_comment set to true, and requires
        // moment.getMoment() to be non-null. onMomentItemClick opens the same route with
        // extra_look_comment instead, and onMomentClick opens it with no extra.
        String destination = "dynamic/signIn/detail/" + moment.getMoment().getMomentId();
        Intent intent = AppRouter.resolve(this, destination);
        intent.putExtra("extra_want_comment", true);
        startActivity(intent);
    }

    @Override
    public void onCommentCountClick(int position, MomentVO moment) {
        // do nothing
    }

    @Override
    public void onMomentClick(int position, MomentVO moment) {
        String destination = "dynamic/signIn/detail/" + moment.getMoment().getMomentId();
        AppRouter.open(this, destination);
    }

    @Override
    public void onMomentItemClick(int position, MomentVO moment) {
        String destination = "dynamic/signIn/detail/" + moment.getMoment().getMomentId();
        Intent intent = AppRouter.resolve(this, destination);
        intent.putExtra("extra_look_comment",true);
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // The offset is the number of items already in the adapter, for example 20 after two pages
        // of 10. A null data list counts as 0.
        int offset = momentAdapter.getData() == null? 0 : momentAdapter.getData().size();
        presenter.loadMoreMoments(offset);
    }
}
