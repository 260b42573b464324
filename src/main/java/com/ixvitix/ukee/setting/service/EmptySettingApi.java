package com.ixvitix.ukee.setting.service;

/**
 * 标记接口
 */
public interface EmptySettingApi {
}
