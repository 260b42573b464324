package com.ixvitix.ukee.setting.impl;

import com.ixvitix.ukee.setting.service.EmptySettingApi;
import com.ixvitix.ukee.user.contract.SettingsApi;

/**
 * Implements only marker interfaces and has no members to call.
 */
public final class EmptySettingApiImpl implements EmptySettingApi, SettingsApi {
}
