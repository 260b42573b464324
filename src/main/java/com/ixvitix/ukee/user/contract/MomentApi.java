package com.ixvitix.ukee.user.contract;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;

import java.util.List;

/**
 * The current user's own moments, a page at a time, and likes on them.
 */
public interface MomentApi {

    void getMoments(int offset, int size, @NonNull ValueCallback<List<MomentVO>> callback);

    void likeMoment(@NonNull MomentVO moment, @NonNull ValueCallback<List<UserDO>> callback);

    void cancelLikeMoment(@NonNull MomentVO moment, @NonNull ValueCallback<List<UserDO>> callback);
}
