/*
 * Invite screen that offers to invite from contacts, share the app to one of four platforms, or
 * open user search. Views are bound with ButterKnife in onCreate after setContentView. Each click
 * either opens an in-app route through AppRouter, or shows a toast and hands a platform name and a
 * share-params object to ShareHelper.shareApp. Dagger fills the presenter provider in inject, and
 * createPresenterProvider returns it. The screen's own code never calls the presenter, and the
 * view type parameter is Object.
 */
package com.ixvitix.ukee.discover.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.data.ShareHelper;
import com.ixvitix.ukee.discover.component.DaggerInviteComponent;
import com.ixvitix.ukee.discover.component.InviteModule;
import com.ixvitix.ukee.discover.presenter.DiscoverPresenter;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ToastUtils;

public final class InviteFriendActivity extends BaseActivity<DiscoverPresenter, Object> {

    @Override
    protected String getTitleText() {
        return "邀请好友";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding looks up the click
        // targets in this content view.
        setContentView(R.layout.activity_invite_friend);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.llInviteContact)
    public void onInviteContacts() {
        AppRouter.open(this, "friend/contacts");
    }

    @OnClick(R.id.llInviteQQ)
    public void onInviteQQ() {
        ToastUtils.show("正在打开QQ...");
        // Each share button creates a fresh ShareParams of its platform's type, sets nothing on
        // it, and passes it with that platform's NAME.
        QQ.ShareParams shareParams = new QQ.ShareParams();
        ShareHelper.shareApp(QQ.NAME, shareParams);
    }

    @OnClick(R.id.tvSearch)
    public void onSearchUser() {
        AppRouter.open(this, "user/search");
    }

    @OnClick(R.id.llInviteWechat)
    public void onInviteWechat() {
        ToastUtils.show("正在打开微信...");
        Wechat.ShareParams shareParams = new Wechat.ShareParams();
        ShareHelper.shareApp(Wechat.NAME, shareParams);
    }

    @OnClick(R.id.llInviteWechatFriends)
    public void onInviteWechatFriends() {
        ToastUtils.show("正在打开微信...");
        // Shows the same toast as the WeChat button but shares to Moments, using a different
        // params class and platform name.
        WechatMoments.ShareParams shareParams = new WechatMoments.ShareParams();
        ShareHelper.shareApp(WechatMoments.NAME, shareParams);
    }

    @OnClick(R.id.llInviteWeibo)
    public void onInviteWeibo() {
        ToastUtils.show("正在打开微博...");
        SinaWeibo.ShareParams shareParams = new SinaWeibo.ShareParams();
        ShareHelper.shareApp(SinaWeibo.NAME, shareParams);
    }

    // Dagger register
    PresenterProvider<DiscoverPresenter> presenterProvider;

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        // Injection fills presenterProvider, which createPresenterProvider then returns as is.
        DaggerInviteComponent.builder().setAppComponent(currentUserProvider).setModule(new InviteModule()).build().inject(this);
    }

    @NonNull
    @Override
    protected PresenterProvider<DiscoverPresenter> createPresenterProvider() {
        return presenterProvider;
    }
}
