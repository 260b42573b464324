/*
 * Handles the unread-count result for UserInfoPresenterImpl. It logs the received object as JSON
 * and sets the view's badge to the sum of five unread counters.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.model.UserUnreadNum;

import timber.log.Timber;

final class UnreadCountCallback implements ValueCallback {

    private final UserInfoPresenterImpl presenter;

    private UnreadCountCallback(UserInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(UserInfoPresenterImpl presenter) {
        return new UnreadCountCallback(presenter);
    }

    @Override
    public void accept(Object value) {
        UserUnreadNum userUnreadNum = (UserUnreadNum) value;
        Timber.d("userUnread = " + JSON.toJSONString(userUnreadNum));
        if (presenter.view != null) {
            // Adds article comments, moment comments, letters, likes and followers. For example, 1
            // + 2 + 0 + 3 + 4 gives a badge of 10. The logging before this check runs even when no
            // view is attached.
            int total = userUnreadNum.getArticleComment()
                    + userUnreadNum.getMomentComment()
                    + userUnreadNum.getLetter()
                    + userUnreadNum.getLike()
                    + userUnreadNum.getFollowers();
            presenter.view.setBadgeCount(total);
        }
    }

}
