/*
 * Maps a numeric action code to one of three searches on the ChatNoticeView. The group id string
 * is passed through unchanged. The lifecycle overrides only delegate to BasePresenter.
 */
package com.ixvitix.ukee.chat.presenter.group;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.chat.contract.ChatEventListener;
import com.ixvitix.ukee.chat.presenter.GroupActionPresenterContract;
import com.ixvitix.ukee.chat.view.ChatNoticeView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

/**
 * Runs the search for a search type code in the view.
 */
public final class GroupActionPresenter extends BasePresenter<ChatNoticeView> implements GroupActionPresenterContract {

    @NonNull
    private final ChatEventListener groupActionRepository;


    public GroupActionPresenter(@NonNull ChatEventListener groupActionRepository) {
        this.groupActionRepository = groupActionRepository;
    }

    @Override
    public void performAction(int action, String groupId) {
        // Codes 0 and 2 search contacts, 1 and 4 chat messages, and 3 groups. Any other code is
        // ignored.
        switch (action) {
            case 0:
                // view is used without a null check, so performAction must be called only while a
                // view is attached.
                view.searchContacts(groupId);
                break;
            case 1:
                view.searchMessages(groupId);
                break;
            case 2:
                view.searchContacts(groupId);
                break;
            case 3:
                view.searchGroups(groupId);
                break;
            case 4:
                view.searchMessages(groupId);
                break;
            // Unknown codes, such as 5 or -1, end here and leave the view untouched.
            default:
                break;
        }

    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }

}
