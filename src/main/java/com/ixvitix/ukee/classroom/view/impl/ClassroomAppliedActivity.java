/*
 * Shows one classroom's home screen to a user who has applied to it, and gates its entries on the
 * state the presenter loads. Each onStart asks the presenter for classroom, share, member-count
 * and first-notice data, and the results come back through the view setters. These setters either
 * fill text views or store gate values: classDays, applyStatus, memberId, advance, chatGroupId and
 * className. Most click handlers check the same conditions in the same order before routing
 * through AppRouter, so a click before loading finishes only shows a toast. The share dialog's
 * platform callbacks map to indices 0–3 in shareTo, which reads title, content, cover and URL from
 * the presenter.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.baoyz.actionsheet.ActionSheet;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.di.ClassroomModule;
import com.ixvitix.ukee.classroom.di.ClassroomAppliedComponentImpl;
import com.ixvitix.ukee.classroom.presenter.ClassroomInfoPresenter;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.data.ShareHelper;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.classroom.view.ClassroomSettingsView;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.dialog.ShareDialog;
import com.ixvitix.ukee.view.dialog.UAlertDialog;
import com.ixvitix.ukee.view.textview.IconFontTextView;

/**
 * Implements ClassroomSettingsView, so the presenter writes into this activity's fields and
 * widgets, and implements ShareDialog.OnShareListener, so the dialog opened in onShare calls back
 * into shareTo.
 */
public final class ClassroomAppliedActivity extends BaseActivity<ClassroomInfoPresenter, ClassroomSettingsView> implements ClassroomSettingsView, ShareDialog.OnShareListener {

    @BindView(R.id.tvShare)
    IconFontTextView tvShare;
    @BindView(R.id.llAnnouncement)
    View llAnnouncement;
    @BindView(R.id.tvRecentAnnounce)
    TextView tvRecentAnnounce;
    @BindView(R.id.tvTrainDays)
    TextView tvTrainDays;
    @BindView(R.id.tvTrainSpeedTimes)
    TextView tvTrainSpeedTimes;
    @BindView(R.id.tvUnreadAnnouncementNum)
    TextView tvUnreadAnnouncementNum;
    @BindView(R.id.ivMonitorVoting)
    ImageView ivMonitorVoting;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    /**
     * Kept so onEnterGroup can pass it as the chat screen's nickname extra. It is set together
     * with the toolbar title in setClassName.
     */
    private String className;
    private String chatGroupId;
    /**
     * Written only by setMemberRole. A value of zero or less blocks every gated handler with the
     * "under review" toast. The values 2, 3 and 4 pick the committee branches in onClickCheck and
     * onClickEvaluate.
     */
    private int applyStatus;
    /**
     * Written only by setLevel. Zero is the unloaded default and gives the "please wait" toast.
     * Values from 1 to 3 block the course-related entries with the "not opened yet" toast.
     */
    private int classDays;
    /**
     * Parsed once in onCreate and then used as the path segment of almost every route.
     */
    private long classroomId;
    /**
     * Written by setMemberId. It stays 0 until loaded, and while it is 0 the handlers that need it
     * do nothing at all.
     */
    private long memberId;
    private boolean advance;
    private int memberStatus;

    /**
     * Gates are checked in order: identity, classDays loaded, application approved, class opened.
     * Example: identity 2, classDays 3, applyStatus 1 gives the "not opened" toast. With classDays
     * 5 and classroomId 42 it opens "course/42?advance=false".
     */
    @OnClick
    public void onClickCourse() {
        // Only identity 2 passes. Any other value goes to handleStudentIdentity, which reacts only
        // to 0, 1 and 3.
        if (user.getStudentIdentity() != 2) {
            handleStudentIdentity(user.getStudentIdentity());
        } else if (classDays <= 0) {
            ToastUtils.show("未获取到班级状态，请稍等");
        } else if (applyStatus <= 0) {
            ToastUtils.show(this, "您的报名申请还在审核中");
        } else if (classDays < 4) {
            ToastUtils.show(this, "班级暂未开班");
        } else {
            AppRouter.open(this, "course/" + classroomId + "?advance=" + advance);
        }
    }

    /**
     * After the shared gates, a memberId of 0 or less returns silently. Status 3 or 4 gets a
     * two-option sheet, status 2 opens the member list in committee mode, and any other positive
     * status opens the user's own record. Example: status 1, classroomId 42, memberId 7 gives
     * "classroom/check/42?memberId=7".
     */
    @OnClick
    public void onClickCheck() {
        if (user.getStudentIdentity() != 2) {
            handleStudentIdentity(user.getStudentIdentity());
        } else if (classDays <= 0) {
            ToastUtils.show("未获取到班级状态，请稍等");
        } else if (applyStatus <= 0) {
            ToastUtils.show(this, "您的报名申请还在审核中");
        } else if (classDays < 4) {
            ToastUtils.show(this, "班级暂未开班");
        } else if (memberId <= 0) {
            // Member id not loaded yet; nothing to open.
        } else if (applyStatus == 3 || applyStatus == 4) {
            ActionSheet.createBuilder(this, getSupportFragmentManager()).setCancelButtonTitle("取消")
                    .setOtherButtonTitles("查看考勤记录", "给学员现场签到").setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            // The index follows the order passed to setOtherButtonTitles. Index 0
                            // opens the committee member list, and index 1 opens the H5 sign-in
                            // page.
                            if (index == 0) {
                                AppRouter.open(actionSheet.getContext(), "classroom/members/" + classroomId + "?committee=true");
                            } else if (index == 1) {
                                // No separator is inserted between ApiModule.serverUrl and "h5/",
                                // so the final URL depends on how serverUrl ends.
                                AppRouter.openWithTitle(actionSheet.getContext(), ApiModule.serverUrl + "h5/signin/" + classroomId, "现场签到");
                            }
                        }

                        // Cancelling or touching outside the sheet only dismisses it, with no
                        // other effect.
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }
                    }).show();
        } else if (applyStatus == 2) {
            AppRouter.open(this, "classroom/members/" + classroomId + "?committee=true");
        } else {
            AppRouter.open(this, "classroom/check/" + classroomId + "?memberId=" + memberId);
        }
    }

    /**
     * The route carries only memberId, so the memberId gate is what makes the link valid.
     */
    @OnClick
    public void onClickCompleteCourse() {
        if (user.getStudentIdentity() != 2) {
            handleStudentIdentity(user.getStudentIdentity());
        } else if (classDays <= 0) {
            ToastUtils.show("未获取到班级状态，请稍等");
        } else if (applyStatus <= 0) {
            ToastUtils.show(this, "您的报名申请还在审核中");
        } else if (classDays < 4) {
            ToastUtils.show(this, "班级暂未开班");
        } else if (memberId <= 0) {
            // Member id not loaded yet; nothing to open.
        } else {
            AppRouter.open(this, "classroom/complete/" + memberId);
        }
    }

    /**
     * This entry and the committee list skip the classDays < 4 check, so they open once the
     * application is approved, even before the class opens.
     */
    @OnClick
    public void onClickMembers() {
        if (user.getStudentIdentity() != 2) {
            handleStudentIdentity(user.getStudentIdentity());
        } else if (classDays <= 0) {
            ToastUtils.show("未获取到班级状态，请稍等");
        } else if (applyStatus <= 0) {
            ToastUtils.show(this, "您的报名申请还在审核中");
        } else {
            AppRouter.open(this, "classroom/members/" + classroomId);
        }
    }

    @OnClick
    public void onClickCommittee() {
        if (user.getStudentIdentity() != 2) {
            handleStudentIdentity(user.getStudentIdentity());
        } else if (classDays <= 0) {
            ToastUtils.show("未获取到班级状态，请稍等");
        } else if (applyStatus <= 0) {
            ToastUtils.show(this, "您的报名申请还在审核中");
        } else {
            AppRouter.open(this, "classroom/committees/" + classroomId);
        }
    }

    /**
     * Statuses 2, 3 and 4 all get the sheet with two choices, viewing records or evaluating
     * students. Any other positive status opens the user's own evaluation page with memberId.
     */
    @OnClick
    public void onClickEvaluate() {
        if (user.getStudentIdentity() != 2) {
            handleStudentIdentity(user.getStudentIdentity());
        } else if (classDays <= 0) {
            ToastUtils.show("未获取到班级状态，请稍等");
        } else if (applyStatus <= 0) {
            ToastUtils.show(this, "您的报名申请还在审核中");
        } else if (classDays < 4) {
            ToastUtils.show(this, "班级暂未开班");
        } else if (memberId <= 0) {
            // Member id not loaded yet; nothing to open.
        } else if (applyStatus == 3 || applyStatus == 4
                || applyStatus == 2) {
            ActionSheet.createBuilder(this, getSupportFragmentManager()).setCancelButtonTitle("取消")
                    .setOtherButtonTitles("查看评估记录", "对学员进行评估").setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            if (index == 0) {
                                AppRouter.open(actionSheet.getContext(), "classroom/members/" + classroomId + "?committee=true&evaluate=true");
                            } else if (index == 1) {
                                // The activity is passed as the context here, while index 0 uses
                                // the sheet's context.
                                AppRouter.openWithTitle(ClassroomAppliedActivity.this, ApiModule.serverUrl + "h5/" + classroomId, "学员评估");
                            }
                        }

                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }
                    }).show();

        } else {
            AppRouter.open(this, "classroom/student/evaluate/" + classroomId + "?memberId=" + memberId);
        }
    }

    /**
     * Same gates as onClickCourse, but it routes to the classroom's course list instead of one
     * course.
     */
    @OnClick
    public void onClickClassroomCourse() {
        if (user.getStudentIdentity() != 2) {
            handleStudentIdentity(user.getStudentIdentity());
        } else if (classDays <= 0) {
            ToastUtils.show("未获取到班级状态，请稍等");
        } else if (applyStatus <= 0) {
            ToastUtils.show(this, "您的报名申请还在审核中");
        } else if (classDays < 4) {
            ToastUtils.show(this, "班级暂未开班");
        } else {
            AppRouter.open(this, "classroom/courses/" + classroomId);
        }
    }

    /**
     * There is no class-opened check, so announcements are reachable as soon as the application is
     * approved.
     */
    @OnClick
    public void onMoreAnnouncement() {
        if (user.getStudentIdentity() != 2) {
            handleStudentIdentity(user.getStudentIdentity());
        } else if (classDays <= 0) {
            ToastUtils.show("未获取到班级状态，请稍等");
        } else if (applyStatus <= 0) {
            ToastUtils.show(this, "您的报名申请还在审核中");
        } else {
            AppRouter.open(this, "classroom/announcement/" + classroomId);
        }
    }

    /**
     * Unlike the other handlers, this one skips the student-identity check. A null or empty
     * chatGroupId makes the click do nothing, without a toast.
     */
    @OnClick
    public void onEnterGroup() {
        if (classDays <= 0) {
            ToastUtils.show("未获取到班级状态，请稍等");
        } else if (applyStatus <= 0) {
            ToastUtils.show(this, "您的报名申请还在审核中");
        } else if (!TextUtils.isEmpty(chatGroupId)) {
            // The Intent is resolved rather than opened directly, so the nickname and chatType
            // extras can be added before startActivity.
            Intent intent = AppRouter.resolve(getApplicationContext(), "chat/chat/" + chatGroupId);
            intent.putExtra("nickname", className);
            intent.putExtra("chatType", 1);
            startActivity(intent);
        }
    }

    @OnClick
    public void onClickClassmateMoments() {
        if (user.getStudentIdentity() != 2) {
            handleStudentIdentity(user.getStudentIdentity());
        } else if (classDays <= 0) {
            ToastUtils.show("未获取到班级状态，请稍等");
        } else if (applyStatus <= 0) {
            ToastUtils.show(this, "您的报名申请还在审核中");
        } else if (classDays < 4) {
            ToastUtils.show(this, "班级暂未开班");
        } else {
            // Classmate moments reuse the training sign-in route, flagged with
            // classroomTrain=true.
            AppRouter.open(this, "train/" + classroomId + "/signIn?classroomTrain=true");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classroom_applied);
        ButterKnife.bind(this);
        // The launching Intent must carry a numeric string "id". If it is missing or non-numeric,
        // parseLong throws and the activity fails to start.
        classroomId = Long.parseLong(getIntent().getStringExtra("id"));
        // The title is made visible here, but its text arrives later through setClassName.
        tvToolbarTitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        // Loading runs on every start, not just on creation, so returning from any routed screen
        // refreshes all the gate fields. If presenter is null, nothing loads and the fields keep
        // their zero defaults.
        super.onStart();
        if (presenter != null) {
            presenter.loadClassroom(classroomId);
            presenter.loadShareInfo(classroomId);
            presenter.loadMemberCount(classroomId);
            presenter.loadFirstNotice(classroomId);
        }
    }

    @NonNull
    @Override
    protected PresenterProvider<ClassroomInfoPresenter> createPresenterProvider() {
        // The provider is not built here. The @NonNull contract relies on the presenterProvider
        // field already holding a value when this is called.
        return presenterProvider;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        // Builds a component from the current-user provider and a fresh ClassroomModule, then
        // injects into this activity.
        ClassroomAppliedComponentImpl.builder().setComponent(currentUserProvider).setModule(new ClassroomModule()).build().inject(this);
    }

    /**
     * This is left empty, and onShare hides the matching option with setUkeeVisible(false).
     */
    @Override
    public void onUkeeShare() {
    }

    @Override
    public void onWechatShare() {
        shareTo(0);

    }

    @Override
    public void onWechatMomentsShare() {
        shareTo(1);
    }

    @Override
    public void onQQShare() {
        shareTo(2);
    }

    @Override
    public void onWeiboShare() {
        shareTo(3);
    }

    /**
     * The index comes from the dialog callbacks (0 Wechat, 1 moments, 2 QQ, 3 Weibo). The toast is
     * shown before the switch, so even an unknown index, which shares nothing, still shows it.
     */
    public void shareTo(int shareType) {
        ToastUtils.show("跳转目标平台中...");
        switch (shareType) {
            case 0:
                Wechat.ShareParams wechatParams = new Wechat.ShareParams();
                ShareHelper.shareWebPage(Wechat.NAME, wechatParams, presenter.getShareTitle(), presenter.getShareContent(), presenter.getCoverImage(), presenter.getShareUrl());
                break;
            case 1:
                WechatMoments.ShareParams wechatMomentsParams = new WechatMoments.ShareParams();
                // Moments receives the share content as both the title and the content, while the
                // other three platforms receive getShareTitle as the title.
                ShareHelper.shareWebPage(WechatMoments.NAME, wechatMomentsParams, presenter.getShareContent(), presenter.getShareContent(), presenter.getCoverImage(), presenter.getShareUrl());
                break;
            case 2:
                QQ.ShareParams qqParams = new QQ.ShareParams();
                ShareHelper.shareWebPage(QQ.NAME, qqParams, presenter.getShareTitle(), presenter.getShareContent(), presenter.getCoverImage(), presenter.getShareUrl());
                break;
            case 3:
                SinaWeibo.ShareParams weiboParams = new SinaWeibo.ShareParams();
                ShareHelper.shareWebPage(SinaWeibo.NAME, weiboParams, presenter.getShareTitle(), presenter.getShareContent(), presenter.getCoverImage(), presenter.getShareUrl());
                break;
            default:
                break;
        }
    }

    @Override
    public void setTotalSpendTime(int totalSpendTime) {
        // Integer division by 60 truncates, so for example 125 becomes "2".
        tvTrainSpeedTimes.setText(String.valueOf(totalSpendTime / 60));
    }

    @Override
    public void setClassroomLevel(int level) {
        memberStatus = level;
    }

    @Override
    public void setNoticeTitle(String announcementsTitle) {
        // A null or empty title is replaced by a placeholder line, so the view never shows blank
        // text.
        tvRecentAnnounce.setText(TextUtils.isEmpty(announcementsTitle) ? "暂无任何班级公告" : announcementsTitle);
    }

    @Override
    public void setTrainDays(int trainDays) {
        tvTrainDays.setText(String.valueOf(trainDays));
    }

    @Override
    public void setRole(int role) {
        // The badge is shown only for a positive count, but its text is updated either way, so 0
        // is written into a hidden view.
        tvUnreadAnnouncementNum.setVisibility(role > 0 ? View.VISIBLE : View.GONE);
        tvUnreadAnnouncementNum.setText(String.valueOf(role));
    }

    @Override
    public void setMonitorVoteState(boolean campaigning, boolean voting) {
        // When both flags are true, the campaigning image wins because it is checked first.
        ivMonitorVoting.setVisibility(campaigning || voting ? View.VISIBLE : View.GONE);
        if (campaigning) {
            ivMonitorVoting.setImageResource(R.drawable.classroom_monitor_campaigning);
        } else if (voting) {
            ivMonitorVoting.setImageResource(R.drawable.classroom_monitor_voting);
        }
    }

    @Override
    public void setLevel(int level) {
        // This setter feeds the classDays gate that the click handlers use.
        this.classDays = level;
    }

    @Override
    public void setChatGroupId(String chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    @Override
    public void setMemberRole(int memberRole) {
        // This setter feeds the applyStatus gate that the click handlers use.
        applyStatus = memberRole;
    }

    @Override
    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    @Override
    public void setClassName(String text) {
        className = text;
        tvToolbarTitle.setText(text);
    }

    @Override
    public void setAdvance(boolean advance) {
        this.advance = advance;
    }

    /**
     * An empty share URL is treated as "share data not loaded" and blocks the dialog.
     */
    @OnClick
    public void onShare() {
        if (TextUtils.isEmpty(presenter.getShareUrl())) {
            ToastUtils.show("未获取到分享信息");
        } else {
            ShareDialog dialog = new ShareDialog(this);
            dialog.setShareListener(this);
            // The in-app share option is hidden because its callback, onUkeeShare, does nothing.
            dialog.setUkeeVisible(false);
            dialog.show();
        }
    }

    /**
     * Every gated handler reads user before anything else, so it must be non-null before any of
     * those clicks.
     */
    UserDO user;
    PresenterProvider<ClassroomInfoPresenter> presenterProvider;

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.colorBlackDiv);
    }

    @Override
    protected boolean isStatusBarDark() {
        return false;
    }

    /**
     * Identity 1 only shows a toast, identity 0 or 3 opens an alert dialog with an accept action,
     * and any other value, including 2, does nothing.
     */
    public void handleStudentIdentity(int studentIdentity) {
        switch (studentIdentity) {
            case 1:
                ToastUtils.show("需要等待学员认证通过才能继续操作哦");
                break;
            case 3:
            case 0:
                UAlertDialog dialog = new UAlertDialog(this);
                dialog.setTitleText("您还未进行学员认证");
                dialog.setMessageText("星航班级采用同学实名制，需完成学员认证以后才能开始课程。");
                dialog.setAcceptText("去认证");
                dialog.setCancelText("取消");
                dialog.setAcceptListener(ClassroomAppliedClickListener.getInstance());
                dialog.show();
                break;
            default:
                break;
        }
    }
}
