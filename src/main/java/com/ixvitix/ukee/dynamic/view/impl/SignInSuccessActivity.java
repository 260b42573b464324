/*
 * Shows the result screen after a sign-in. onCreate reads the train id, history id, classroom flag
 * and badge list from the launching intent. onStart passes these to the presenter and opens the
 * badge screen for any new badges. The click handlers open the sign-in list, go home, close, or
 * share to one of four platforms through ShareHelper using the presenter's share data; every exit
 * path sets RESULT_OK first. The presenter provider comes from the Dagger component built in
 * inject.
 */
package com.ixvitix.ukee.dynamic.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ixvitix.ukee.App;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.BadgeObtainDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.data.ShareHelper;
import com.ixvitix.ukee.dynamic.contract.MomentActionContract;
import com.ixvitix.ukee.dynamic.inject.SignInSuccessComponent;
import com.ixvitix.ukee.dynamic.inject.SignInSuccessModule;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ToastUtils;

import java.util.ArrayList;

public final class SignInSuccessActivity extends BaseActivity<MomentActionContract, Object> {

    PresenterProvider<MomentActionContract> presenterProvider;

    /**
     * Only one of trainId and classroomTrainId is filled, chosen by classroomTrain; the other
     * stays 0.
     */
    private long trainId;

    private long classroomTrainId;

    private long historyId;

    private boolean classroomTrain;

    private ArrayList<BadgeObtainDO> badges;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_success);
        ButterKnife.bind(SignInSuccessActivity.this);
        // parseBoolean is true only for the text "true" in any letter case, so a missing extra
        // means a regular train: "TRUE" stores the id in classroomTrainId, while "yes" stores it
        // in trainId.
        classroomTrain = Boolean.parseBoolean(getIntent().getStringExtra("classroomTrain"));
        if (classroomTrain) {
            classroomTrainId = Long.parseLong(getIntent().getStringExtra("id"));
        } else {
            trainId = Long.parseLong(getIntent().getStringExtra("id"));
        }
        // Long.parseLong throws NumberFormatException if the extra is missing or not a number, so
        // the caller must send id and historyId as numeric strings.
        historyId = Long.parseLong(getIntent().getStringExtra("historyId"));
        // This is null when no badges were sent. openBadgeScreen treats null and an empty list
        // the same way.
        badges = getIntent().getParcelableArrayListExtra("badges");
    }

    @Override
    protected void onStart() {
        super.onStart();
       // Runs on every start, including a return from the badge screen, and sends whichever id
       // classroomTrain selected.
       presenter.follow(classroomTrain ? classroomTrainId : trainId, historyId, classroomTrain);
        openBadgeScreen();
    }


    // Opens the badge screen once for the badges obtained with this sign-in.
    private boolean openBadgeScreen() {
        // Clearing badges after launching means a later onStart, such as after the badge screen
        // closes, does not open it again.
        if (badges != null && !badges.isEmpty()){
            Intent intent = AppRouter.resolve(this, "badge/win");
            intent.putParcelableArrayListExtra("badges", badges);
            startActivity(intent);
            badges = null;
            return true;
        }
        return false;
    }

    @OnClick
    public void onLook(){
        if(classroomTrain){
            // For a classroom train, the list opens only when the presenter reports a positive
            // user id; either way the screen finishes with RESULT_OK.
            if(presenter.getUserId() > 0){
                AppRouter.open(this, "train/" + classroomTrainId + "/signIn?classroomTrain=true");
            }
        } else {
            AppRouter.open(this, "train/" + trainId + "/signIn");
        }
        setResult(RESULT_OK);
        finish();
    }

    @OnClick
    public void onClose() {
        setResult(RESULT_OK);
        finish();
    }

    @OnClick
    public void onBackHome() {
        Intent intent = AppRouter.resolve(App.getApp(), "home");
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, so home becomes the
        // only screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    @OnClick
    public void onShare(View view){
        // Until the presenter has its share data, a click only shows a notice.
        if (!presenter.isShareReady()) {
            ToastUtils.show("正在获取分享信息中...");
            return;
        }
        ToastUtils.show("跳转目标平台中...");

        // The clicked view's id picks the platform; an id outside these four cases shares nothing
        // after the toast.
        switch (view.getId()) {
            case R.id.llShareWechat:
                Wechat.ShareParams wcParams = new Wechat.ShareParams();
                ShareHelper.shareWebPage(Wechat.NAME, wcParams,presenter.getShareTitle(),presenter.getShareContent(),"http://static.example/images/share-logo.png", presenter.getShareUrl());
                break;
            case R.id.llShareFriend:
                WechatMoments.ShareParams pyqParams = new WechatMoments.ShareParams();
                ShareHelper.shareWebPage(WechatMoments.NAME,pyqParams, presenter.getShareContent(), presenter.getShareContent(),"http://static.example/images/share-logo.png", presenter.getShareUrl());
                break;
            case R.id.llShareQQ:
                QQ.ShareParams qqParams = new QQ.ShareParams();
                ShareHelper.shareWebPage(QQ.NAME, qqParams,presenter.getShareTitle(),presenter.getShareContent(),"http://static.example/images/share-logo.png", presenter.getShareUrl());
                break;
            case R.id.llShareWeibo:
                SinaWeibo.ShareParams wbParams = new SinaWeibo.ShareParams();
                ShareHelper.shareWebPage(SinaWeibo.NAME, wbParams,presenter.getShareTitle(),presenter.getShareContent(),"http://static.example/images/share-logo.png", presenter.getShareUrl());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        SignInSuccessComponent.builder()
                .setAppComponent(userProvider)
                .setSuccessModule(new SignInSuccessModule())
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    protected PresenterProvider<MomentActionContract> createPresenterProvider() {
        return presenterProvider;
    }
}
