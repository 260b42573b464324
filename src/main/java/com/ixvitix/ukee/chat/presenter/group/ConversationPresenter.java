package com.ixvitix.ukee.chat.presenter.group;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.chat.contract.ChatNotifier;
import com.ixvitix.ukee.chat.presenter.UserPresenterContract;
import com.ixvitix.ukee.mvp.base.BasePresenter;

/**
 * Only keeps the notifier. It adds no behaviour beyond BasePresenter.
 */
public final class ConversationPresenter extends BasePresenter<Object> implements UserPresenterContract {

    @NonNull
    private final ChatNotifier repository;

    public ConversationPresenter(@NonNull ChatNotifier repository) {
        this.repository = repository;
    }
}
