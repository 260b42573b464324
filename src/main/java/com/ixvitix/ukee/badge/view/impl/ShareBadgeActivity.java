/*
 * Shows a card for one badge, with avatar, nickname, sentence, obtain time and badge image, and
 * shares a snapshot of that card. onCreate binds the views and reads the "badge" parcelable from
 * the intent, and onStart hands it to the presenter. The ShareBadgeView setters are how the card's
 * parts get filled. A share tap captures rlBadge as a bitmap and passes it to uploadAndShowBadge
 * with a target index from 0 to 3. shareToPlatform later receives an image path with that same
 * index and picks WeChat, WeChat Moments, QQ or Sina Weibo, so both switches must keep the same
 * numbering.
 */
package com.ixvitix.ukee.badge.view.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.BadgeObtainDO;
import com.ixvitix.ukee.badge.di.ShareBadgeComponent;
import com.ixvitix.ukee.badge.di.ShareBadgeModule;
import com.ixvitix.ukee.badge.presenter.BadgeSharePresenter;
import com.ixvitix.ukee.badge.view.ShareBadgeView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.data.ShareHelper;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.TimeUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.util.ViewUtils;

public final class ShareBadgeActivity extends BaseActivity<BadgeSharePresenter, ShareBadgeView> implements
        ShareBadgeView {

    @BindView(R.id.ivAvatar)
    SimpleDraweeView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvBadgeText)
    TextView tvBadgeText;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivBadge)
    SimpleDraweeView ivBadge;
    /**
     * The region captured as the share image in onShare.
     */
    @BindView(R.id.rlBadge)
    RelativeLayout rlBadge;

    /**
     * Set by ShareBadgeMembersInjector and returned from createPresenterProvider.
     */
    PresenterProvider<BadgeSharePresenter> presenterProvider;

    /**
     * Read from the intent in onCreate. It is null when the extra is missing, and then onStart
     * never calls the presenter.
     */
    BadgeObtainDO badge;

    @Override
    protected boolean isStatusBarDark() {
        return false;
    }

    @Override
    public void setObtainTime(long time) {
        tvTime.setText(TimeUtils.formatDate(time));
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUser) {
        ShareBadgeComponent.builder()
                .appComponent(currentUser)
                .module(new ShareBadgeModule())
                .build()
                .injectMembers(this);
    }

    @Override
    public void setAvatar(String avatarUrl) {
        ImageLoader.displayImage(ivAvatar, avatarUrl);
    }

    @Override
    public void shareToPlatform(String path, int shareTarget) {
        ToastUtils.show("跳转目标平台中...");
        // Indices as set by onShare: 0 WeChat, 1 Moments, 2 QQ, 3 Weibo. Any other value shows the
        // toast but shares nothing.
        switch (shareTarget) {
            case 0:
                Wechat.ShareParams weChatShareParams = new Wechat.ShareParams();
                ShareHelper.shareImage(Wechat.NAME, weChatShareParams, path);
                break;
            case 1:
                WechatMoments.ShareParams friendShareParams = new WechatMoments.ShareParams();
                ShareHelper.shareImage(WechatMoments.NAME, friendShareParams, path);
                break;
            case 2:
                QQ.ShareParams qqShareParams = new QQ.ShareParams();
                ShareHelper.shareImage(QQ.NAME, qqShareParams, path);
                break;
            case 3:
                SinaWeibo.ShareParams weiboShareParams = new SinaWeibo.ShareParams();
                ShareHelper.shareImage(SinaWeibo.NAME, weiboShareParams, path);
                break;
        }
    }

    @Override
    public void setNickname(String nickname) {
        tvNickname.setText(nickname);
    }

    @Override
    public void setBadgeText(String badgeName) {
        // A null badgeName is concatenated as the text "null", but it gets no highlight because
        // TextUtils.isEmpty(null) is true.
        String text = "我在星野坚持训练，获得了 " + badgeName + " 的新徽章，来给我点个赞吧!";

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        if(!TextUtils.isEmpty(badgeName)) {
            // indexOf returns the first occurrence. With the fixed 13-character prefix, a name
            // such as "Run" starts at 13, so the span covers 13 to 16. If the name also appears
            // inside the prefix, the highlight lands there instead.
            int firstIndex = text.indexOf(badgeName);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#00BE55"));
            // INCLUSIVE_INCLUSIVE also colors any text later inserted at either edge of the name.
            ssb.setSpan(colorSpan, firstIndex, firstIndex + badgeName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        tvBadgeText.setText(ssb);
    }

    @Override
    public void setBadgeImage(String url) {
        ImageLoader.displayImage(ivBadge, url);
    }

    @OnClick(R.id.tvClose)
    public void onClose() {
        // Reports RESULT_OK to the calling activity before closing.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because bind looks up the required
        // views in it and throws if one is absent.
        setContentView(R.layout.activity_share_badge);

        ButterKnife.bind(this);

        badge = getIntent().getParcelableExtra("badge");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the card is filled again after the user returns from a share
        // app.
        if(badge != null) {
            presenter.showBadge(badge);
        }
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.colorBlack);
    }

    @Override
    public void showImageGenerating() {
        ToastUtils.show("正在生成图片中...");
    }

    @Override
    @NonNull
    protected PresenterProvider<BadgeSharePresenter> createPresenterProvider() {
        return presenterProvider;
    }

    @OnClick({R.id.llShareWechat, R.id.llShareFriend, R.id.llShareQQ, R.id.llShareWeibo})
    public void onShare(View view) {
        // Captured once, before the switch, so every target gets the same snapshot. A null capture
        // ends with an error toast and no upload.
        Bitmap shareBitmap = ViewUtils.captureView(rlBadge);
        if(shareBitmap == null) {
            ToastUtils.show("图片生成失败");
            return;
        }

        // These indices must match the cases in shareToPlatform.
        switch (view.getId()) {
            case R.id.llShareWechat:
                presenter.uploadAndShowBadge(badge, shareBitmap, 0);
                break;
            case R.id.llShareFriend:
                presenter.uploadAndShowBadge(badge, shareBitmap, 1);
                break;
            case R.id.llShareQQ:
                presenter.uploadAndShowBadge(badge, shareBitmap, 2);
                break;
            case R.id.llShareWeibo:
                presenter.uploadAndShowBadge(badge, shareBitmap, 3);
                break;
        }
    }
}
