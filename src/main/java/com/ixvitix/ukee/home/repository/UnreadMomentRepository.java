/*
 * Contract for fetching the first unread moment, with separate callbacks for the value and for an
 * error message.
 */
package com.ixvitix.ukee.home.repository;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;

public interface UnreadMomentRepository {

    void getFirstUnreadMoment(@NonNull ValueCallback<MomentVO> valueCallback, @NonNull StringCallback errorCallback);
}
