/*
 * Contract for loading every badge type for a user, delivered asynchronously to a ValueCallback as
 * a list of BadgeTypeVO.
 */
package com.ixvitix.ukee.badge.data;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.BadgeTypeVO;

import java.util.List;

public interface AllBadgeTypesRepository {
    void fetchAllBadgeTypes(long userId, @NonNull ValueCallback<List<BadgeTypeVO>> callback);
}
