/*
 * Shows badges the user has just won and lets them continue or share. onCreate binds the views and
 * reads the "badges" parcelable list from the intent, and onStart hands that list to the presenter
 * on every start. The Go on and Share buttons ask the presenter for the next badge or the current
 * one. Results come back through the WinBadgeView methods: image and name updates,
 * finishWithResult to close, or shareBadge to open the share screen.
 */
package com.ixvitix.ukee.badge.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.BadgeObtainDO;
import com.ixvitix.ukee.badge.di.WinBadgeComponent;
import com.ixvitix.ukee.badge.di.WinBadgeModule;
import com.ixvitix.ukee.badge.presenter.BadgeObtainListPresenter;
import com.ixvitix.ukee.badge.view.WinBadgeView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.ToastUtils;

import java.util.ArrayList;

public final class WinBadgeActivity extends BaseActivity<BadgeObtainListPresenter, WinBadgeView> implements
        WinBadgeView {

    /**
     * Filled during inject and returned from createPresenterProvider.
     */
    PresenterProvider<BadgeObtainListPresenter> presenterProvider;
    @BindView(R.id.ivBadge)
    SimpleDraweeView ivBadge;
    @BindView(R.id.tvBadgeName)
    TextView tvBadgeName;
    @BindView(R.id.llBadge)
    LinearLayout llBadge;
    @BindView(R.id.tvBadgeSlogan)
    TextView tvBadgeSlogan;

    /**
     * Null when the intent has no "badges" extra. It is passed to the presenter unchanged.
     */
    private ArrayList<BadgeObtainDO> badges;

    @Override
    protected boolean isStatusBarDark() {
        return false;
    }

    @Override
    public void finishWithResult() {
        // Reports RESULT_OK to the starting activity and closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void shareBadge(BadgeObtainDO badge) {
        // A null badge shows a toast and opens no screen.
        if(badge == null) {
            ToastUtils.show("获取徽章信息失败，暂不能分享");
            return;
        }

        // The extra key "badge" is the one ShareBadgeActivity reads in onCreate, so both sides
        // must change together.
        Intent intent = AppRouter.resolve(this, "badge/share");
        intent.putExtra("badge", badge);
        startActivity(intent);
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUser) {
        WinBadgeComponent.builder()
                .appComponent(currentUser)
                .module(new WinBadgeModule())
                .build()
                .injectMembers(this);
    }

    @Override
    public void setBadgeImage(String imageUrl) {
        ImageLoader.displayImage(ivBadge, imageUrl);
    }

    @Override
    public void setBadgeName(String name) {
        tvBadgeName.setText(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win_badge);

        // Binding must follow setContentView so that the required views exist.
        ButterKnife.bind(this);

        badges = getIntent().getParcelableArrayListExtra("badges");
    }

    @OnClick(R.id.btnGoOn)
    public void onGoOn() {
        presenter.showNext();
    }

    @OnClick(R.id.btnShare)
    public void onShare() {
        presenter.showCurrent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // While presenter is null, the badges are not handed over on this start.
        if(presenter != null) {
            presenter.setBadges(badges);
        }
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.colorBlack);
    }

    @Override
    @NonNull
    protected PresenterProvider<BadgeObtainListPresenter> createPresenterProvider() {
        return presenterProvider;
    }
}
