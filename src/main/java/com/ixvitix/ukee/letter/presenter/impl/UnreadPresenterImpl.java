package com.ixvitix.ukee.letter.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.LetterVO;
import com.ixvitix.ukee.letter.data.UnreadLetterRepository;
import com.ixvitix.ukee.letter.presenter.UnreadPresenter;
import com.ixvitix.ukee.letter.view.LettersView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import java.util.List;

/**
 * Every reply is dropped when the view has been detached before it arrives.
 */
public final class UnreadPresenterImpl extends BasePresenter<LettersView> implements UnreadPresenter {

    @NonNull
    private final UnreadLetterRepository model;

    public UnreadPresenterImpl(@NonNull UnreadLetterRepository model) {
        this.model = model;
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
        // Loads when the screen is created again, or when a view is already attached.
        if (recreated || view != null) {
            loadUnreadCount();
        }
    }

    @Override
    public void loadUnreadCount() {
        model.getUnreadCount(new ValueCallback<Integer>() {
            @Override
            public void accept(Integer count) {
                if (view != null) {
                    view.setUnreadCount(count);
                }
            }
        });
        // The letters load beside the count; the list ends the refresh.
        loadLetters();
    }

    @Override
    public void loadLetters() {
        model.getLetters(new ValueCallback<List<LetterVO>>() {
            @Override
            public void accept(List<LetterVO> letters) {
                if (view != null) {
                    view.setLetters(letters);
                }
            }
        });
    }
}
