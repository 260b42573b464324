package com.ixvitix.ukee.home.view;

import android.support.annotation.UiThread;

/**
 * 首页桶接口
 *
 */
@UiThread
public interface HomeTabView {

    /**
     * 重置tab（选中动态页面）
     */
    void resetTabs();

    /**
     * 刷新tab（刷新所有页面）
     */
    void refreshTabs();

    /**
     * 显示/隐藏未读信号数
     *
     * @param visible true/false
     */
    void setBadgeVisible(boolean visible);

    /**
     * 显示/隐藏未读信号数为一个点
     *
     * @param visible true/false
     */
    void setDotVisible(boolean visible);
}
