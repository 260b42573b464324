package com.ixvitix.ukee.setting.service;

import com.ixvitix.ukee.api.callback.ValueCallback;

/**
 * 隐私设置
 */
public interface PrivacyApi {

    /**
     * 获取筛选设置中-是否允许通过通讯录搜索
     *
     * @return 是否允许通过通讯录搜索
     */
    boolean isFindByAddressBook();

    /**
     * 获取筛选设置中-是否允许通过附近的人搜索
     *
     * @return 是否允许通过附近的人搜索
     */
    boolean isFindByNear();

    /**
     * 开关：通过通信录/附近的人找到我
     *
     * @param addressBook 是否允许通过通信录找到我
     * @param near        是否允许通过附近的人找到我
     */
    void setPrivacySettings(final boolean addressBook, final boolean near, final ValueCallback<String> callback);
}
