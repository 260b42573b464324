package com.ixvitix.ukee.chat.view;

import android.support.annotation.UiThread;

/**
 * Search view: the results of each kind of search
 */
@UiThread
public interface ChatNoticeView {

    /**
     * Three searches, each given the text typed so far.
     */
    void searchContacts(String keyWord);

    void searchMessages(String keyWord);

    void searchGroups(String keyWord);
}
