package com.ixvitix.ukee.setting.impl;

import com.ixvitix.ukee.setting.service.ReservedSettingApi;
import com.ixvitix.ukee.user.contract.SettingsExtApi;

/**
 * Implements only marker interfaces and has no members to call.
 */
public final class ReservedSettingApiImpl implements ReservedSettingApi, SettingsExtApi {
}
