/*
 * Shows one committee member's profile and lets the viewer call, chat with, or open the home page
 * of that member. onCreate reads the member id from the intent, and onStart asks the presenter to
 * load that member. The presenter answers through the MemberDetailView setters, which fill the
 * views and keep userId, chatId, phone, nickname and the avatar URL for the click handlers. Until
 * those setters run, the handlers see empty or zero values and do nothing.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.di.ClassroomCommitteeDetailComponentImpl;
import com.ixvitix.ukee.classroom.di.ClassroomCommitteeDetailModule;
import com.ixvitix.ukee.classroom.presenter.SchedulePresenter;
import com.ixvitix.ukee.classroom.view.MemberDetailView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.AppUtils;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.ToastUtils;

/**
 * 班委信息
 */
public final class ClassroomCommitteeDetailActivity extends BaseActivity<SchedulePresenter, MemberDetailView> implements MemberDetailView {
    /**
     * Compared with the loaded userId in onChat to stop users chatting with themselves. It must be
     * set before a chat tap on a member who has a chat id.
     */
    UserDO user;
    PresenterProvider<SchedulePresenter> presenterProvider;
    @BindView(R.id.btnChat)
    Button btnChat;
    @BindView(R.id.ivAvatar)
    SimpleDraweeView ivAvatar;
    @BindView(R.id.tvIntroduce)
    TextView tvIntroduce;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private long userId;
    /**
     * Passed to the presenter's load call. It is separate from userId, which arrives later from
     * the presenter.
     */
    private long memberId;
    private String chatId;
    private String avatarUrl;
    private String phone;
    private String nickname;

    @Override
    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        ClassroomCommitteeDetailComponentImpl.builder()
                .setComponent(userProvider)
                .setModule(new ClassroomCommitteeDetailModule())
                .build()
                .inject(this);
    }

    @Override
    public void setNickname(String nickname) {
        this.nickname = nickname;
        tvNickname.setText(nickname);
    }

    @Override
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        // The same fixed suffix is appended to every URL before the image is loaded.
        ImageLoader.displayImage(ivAvatar, avatarUrl + "!240x240");
    }

    @Override
    public void setRoleName(String roleName) {
        tvTitle.setText(roleName);
    }

    @Override
    public void setIntroduction(String introduction) {
        tvIntroduce.setText(introduction);
    }

    @Override
    public void setPhoneNumber(String number) {
        phone = number;
        tvPhone.setText(number);
    }

    @Override
    public void setEasemobUser(String easemobUser) {
        // Only stored here. onChat uses it both as the gate and as the route segment.
        chatId = easemobUser;
    }

    @OnClick
    public void onChat() {
        // An empty or unset chat id makes the tap a silent no-op.
        if (!TextUtils.isEmpty(chatId)) {
            if (user.getUserId() == userId) {
                ToastUtils.show("不允许和自己私聊");
            } else {
                Intent intent = AppRouter.resolve(getApplicationContext(), "chat/chat/" + chatId);
                intent.putExtra("nickname", nickname);
                // userId is sent as a string, for example 42 becomes "42".
                intent.putExtra("userId2", userId + "");
                intent.putExtra("headportrait", avatarUrl);
                intent.putExtra("chatType", 0);
                startActivity(intent);
            }
        }
    }

    @OnClick
    public void onClickPhone() {
        // Only all-digit numbers open the call dialog. For example, "138-0000" is ignored
        // silently.
        if (!TextUtils.isEmpty(phone) && TextUtils.isDigitsOnly(phone)) {
            AppUtils.showCallDialog(this, phone);
        }
    }

    @OnClick
    public void onClickUserHome() {
        // Zero means the presenter has not reported a user yet, so the tap is ignored.
        if (userId > 0) {
            AppRouter.open(this, "user/" + userId + "?classmate=true");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classroom_committee_detail);
        ButterKnife.bind(this);
        // The id arrives as a string extra. A missing or non-numeric value makes parseLong throw,
        // and creation fails.
        memberId = Long.parseLong(getIntent().getStringExtra("id"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            // Runs on every start, so the profile is reloaded each time the screen becomes
            // visible. The load is skipped while presenter is null.
            presenter.loadSchedule(memberId);
        }
    }

    @NonNull
    @Override
    protected PresenterProvider<SchedulePresenter> createPresenterProvider() {
        return presenterProvider;
    }
}
