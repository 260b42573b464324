package com.ixvitix.ukee.letter.presenter;

import com.ixvitix.ukee.letter.view.LettersView;
import com.ixvitix.ukee.mvp.Presenter;

/**
 * The letter list with the unread notice count above it.
 */
public interface UnreadPresenter extends Presenter<LettersView> {

    /**
     * Shows the unread notice count and the letters.
     */
    void loadUnreadCount();

    void loadLetters();
}
