package com.ixvitix.ukee.home.view;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;

/**
 * “我的”页面接口
 *
 */
@UiThread
public interface MineView {

    /**
     * 设置头像
     *
     * @param avatarUrl 头像链接
     */
    void setAvatar(@NonNull String avatarUrl);

    /**
     * 设置昵称
     *
     * @param nickname 昵称
     */
    void setNickname(@NonNull String nickname);

    /**
     * 设置关注数
     *
     * @param followCount 关注数
     */
    void setFollowCount(int followCount);

    /**
     * 设置粉丝数
     *
     * @param fansCount 粉丝数
     */
    void setFansCount(int fansCount);

    /**
     * 设置身份图标
     *
     * @param icon 身份ID
     * @param desIcon 附加身份ID
     */
    void setIdentityIcon(int icon, int desIcon);

    /**
     * 设置信号数
     *
     * @param count 信号数
     */
    void setBadgeCount(int count);
}
