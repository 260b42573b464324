package com.ixvitix.ukee.user.contract;

/**
 * 标记接口
 */
public interface SettingsExtApi {
}
