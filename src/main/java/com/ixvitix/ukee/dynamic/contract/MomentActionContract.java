/*
 * Declares the presenter operations for acting on a moment: following a user, reading the current
 * user id, and reading share data.
 */
package com.ixvitix.ukee.dynamic.contract;

import com.ixvitix.ukee.mvp.Presenter;

public interface MomentActionContract extends Presenter<Object> {
    void follow(long uid, long fuid, boolean follow);

    long getUserId();

    boolean isShareReady();
    String getShareTitle();
    String getShareUrl();
    String getShareContent();
}
