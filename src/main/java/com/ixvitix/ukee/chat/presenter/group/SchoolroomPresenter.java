/*
 * Presenter for an ActionView that holds a chat observer. When recreated, it asks the view to show
 * its messages. The other lifecycle calls only delegate to BasePresenter.
 */
package com.ixvitix.ukee.chat.presenter.group;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.chat.contract.ChatObserver;
import com.ixvitix.ukee.chat.presenter.SchoolroomPresenterContract;
import com.ixvitix.ukee.chat.view.ActionView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

public final class SchoolroomPresenter extends BasePresenter<ActionView> implements SchoolroomPresenterContract {

    @NonNull
    private final ChatObserver schoolroomRepository;

    public SchoolroomPresenter(@NonNull ChatObserver schoolroomRepository) {
        this.schoolroomRepository = schoolroomRepository;
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
        // view is used without a null check, so a view must be attached before setRecreated(true)
        // is called.
        if (recreated) {
            view.showMessages();
        }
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
