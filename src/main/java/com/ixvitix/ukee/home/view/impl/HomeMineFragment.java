/*
 * Shows the current user's own page: avatar, nickname, follow and fan counts, identity icon and
 * unread badge, filled by UserInfoPresenter through the MineView setters. Views are bound in
 * onCreateView and released in onDestroyView, so the setters work only between those two calls.
 * Clicks on rows open routes through AppRouter, and the user's own pages use the injected UserDO
 * id. The unread count is reloaded in onResume and on every visibility-hint change, and
 * setBadgeCount also passes it on to the host activity when that activity is a HomeTabView.
 */
package com.ixvitix.ukee.home.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseFragment;
import com.ixvitix.ukee.home.di.HomeMineComponentImpl;
import com.ixvitix.ukee.home.di.MineModule;
import com.ixvitix.ukee.home.presenter.UserInfoPresenter;
import com.ixvitix.ukee.home.view.HomeTabView;
import com.ixvitix.ukee.home.view.MineView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.ViewUtils;

import javax.inject.Inject;

/**
 * “我的”页面
 *
 */

public final class HomeMineFragment extends BaseFragment<UserInfoPresenter, MineView> implements MineView {

    @BindView(R.id.rlMineInfo)
    View rlMineInfo;
    @BindView(R.id.ivIdentity)
    ImageView ivIdentity;
    @BindView(R.id.ivAvatar)
    SimpleDraweeView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvFollowCount)
    TextView tvFollowCount;
    @BindView(R.id.tvFansCount)
    TextView tvFansCount;
    @BindView(R.id.tvDynamicBadge)
    TextView tvDynamicBadge;
    @BindView(R.id.tvBadge)
    TextView tvBadge;
    /**
     * Both injected fields are filled by inject(...); user supplies the id for openUserInfo and
     * openBadges.
     */
    @Inject
    PresenterProvider<UserInfoPresenter> presenterHolder;
    @Inject
    UserDO user;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    @Override
    public void setAvatar(@NonNull String avatarUrl) {
        ImageLoader.displayImage(ivAvatar, avatarUrl);
    }


    @Override
    public void setFollowCount(int followCount) {
        tvFollowCount.setText(String.valueOf(followCount));
    }

    @Override
    public void setFansCount(int fansCount) {
        tvFansCount.setText(String.valueOf(fansCount));
    }

    @Override
    public void setIdentityIcon(int icon, int desIcon) {
        ViewUtils.setIdentityIcon(ivIdentity, icon, desIcon);
    }
    @Override
    public void setBadgeCount(int count) {
        // A count of 0 or less hides the badge, though its text is still set; count 3 shows "3"
        // and calls setBadgeVisible(true), while count 0 hides it and calls
        // setBadgeVisible(false).
        tvBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvBadge.setText(String.valueOf(count));
        // The cast is checked, so any other host activity simply gets no badge update.
        if (getActivity() instanceof HomeTabView) {
            ((HomeTabView) getActivity()).setBadgeVisible(count > 0);
        }
    }
    @Override
    public void setNickname(@NonNull String nickname) {
        tvNickname.setText(nickname);
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        // Passes the user provider as the app module and a new MineModule, then fills the @Inject
        // fields.
        HomeMineComponentImpl.builder()
                .setAppModule(userProvider)
                .setMineModule(new MineModule())
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates its own layout rather than using a base-class view.
        View view = inflater.inflate(R.layout.fragment_home_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the base teardown; from then on the bound view fields are null.
        unbinder.unbind();
    }

    @OnClick(R.id.llFollows)
    public void onClickFollows() {
        openFollows();
    }

    @OnClick(R.id.llFans)
    public void onClickFans() {
        openFans();
    }

    public void openFollows() {
        AppRouter.open(getContext(), "friend/follows");
    }

    public void openFans() {
        AppRouter.open(getContext(), "friend/fans");
    }

    /**
     * Has no id here; the binding class attaches this handler to llSettings, and the other id-less
     * handlers below are attached the same way.
     */
    @OnClick
    public void onClickSettings() {
        openSettings();
    }

    public void openSettings() {
        AppRouter.open(getContext(), "settings");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter may not exist yet, hence the null check before loading the unread count.
        if (presenter != null) {
            presenter.loadUnreadCount();
        }
    }

    @Override
    protected
    @NonNull
    PresenterProvider<UserInfoPresenter> createPresenterProvider() {
        return presenterHolder;
    }

    @OnClick
    public void onClickTrainHistory() {
        openTrainHistory();
    }

    public void openTrainHistory() {
        AppRouter.open(getContext(), "train/history");
    }

    @OnClick
    public void onClickMyDynamic() {
        openMyDynamic();
    }

    public void openMyDynamic() {
        AppRouter.open(getContext(), "user/dynamic");
    }

    @OnClick
    public void onClickLetter() {
        openLetters();
    }

    public void openLetters() {
        AppRouter.open(getContext(), "letters");
    }

    @OnClick
    public void onClickModify() {
        openModify();
    }

    public void openModify() {
        AppRouter.open(getContext(), "user/update");
    }

    @OnClick
    public void onClickMineInfo() {
        openUserInfo();
    }

    public void openUserInfo() {
        // Both this route and openBadges are built from the injected user's id.
        AppRouter.open(getContext(), "user/" + user.getUserId());
    }

    @OnClick
    public void onClickBadges() {
        openBadges();
    }

    public void openBadges() {
        AppRouter.open(getContext(), "user/" + user.getUserId() + "/badges");
    }

    @OnClick
    public void onClickClassroom() {
        openClassroom();
    }

    public void openClassroom() {
        AppRouter.open(getContext(), "classroom/mine");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the presenter exists, hence the null check; the count is
        // reloaded both when the fragment is shown and when it is hidden.
        if (presenter != null){
            presenter.loadUnreadCount();
        }
    }
}
