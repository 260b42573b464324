package com.ixvitix.ukee.setting.impl;

import com.ixvitix.ukee.setting.service.ReservedSettingApi;

/**
 * Implements only the marker interface and has no members to call.
 */
public final class ReservedSettingApiImpl implements ReservedSettingApi {
}
