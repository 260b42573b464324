/*
 * Shows a contact list in a UserListView. refresh asks the contact data source for the list, and
 * MemberListCallback hands the result to the view. A recreated presenter refreshes at once.
 */
package com.ixvitix.ukee.chat.presenter.group;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.chat.contract.ContactDataSource;
import com.ixvitix.ukee.chat.presenter.MemberListPresenterContract;
import com.ixvitix.ukee.chat.view.UserListView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

public final class MemberListPresenter extends BasePresenter<UserListView> implements MemberListPresenterContract {


    @NonNull
    private final ContactDataSource contactDataSource;

    public MemberListPresenter(@NonNull ContactDataSource contactDataSource) {
        this.contactDataSource = contactDataSource;
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
        if (recreated) {
            refresh();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void refresh() {
        // Each call starts a new fetch with a new callback. A result from an earlier call still
        // reaches the view when it arrives.
        contactDataSource.fetchContactList(0,0,true,MemberListCallback.create(this));
    }

    @Override
    public void stop() {
        super.stop();
    }


}
