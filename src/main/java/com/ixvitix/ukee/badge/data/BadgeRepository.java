/*
 * Contract for loading one badge by its id and handing the resulting BadgeDO to a ValueCallback.
 */
package com.ixvitix.ukee.badge.data;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.BadgeDO;

public interface BadgeRepository {
    void fetchBadge(long badgeId, @NonNull ValueCallback<BadgeDO> callback);
}
