/*
 * Presenter contract whose refresh reloads the list of chat groups into a GroupListView.
 */
package com.ixvitix.ukee.chat.presenter;

import com.ixvitix.ukee.chat.view.GroupListView;
import com.ixvitix.ukee.mvp.Presenter;

public interface GroupListPresenterContract extends Presenter<GroupListView> {
    void refresh();
}
