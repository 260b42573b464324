package com.ixvitix.ukee.letter.presenter;

import com.ixvitix.ukee.letter.view.LetterConversationView;
import com.ixvitix.ukee.mvp.Presenter;

/**
 * The conversation with one other user: its letters, sending, and the block, report and delete
 * actions.
 */
public interface LetterPresenter extends Presenter<LetterConversationView> {

    /**
     * Shows the letters and whether the other user is blacklisted, and marks the letters read.
     */
    void loadLetters(long otherUserId);

    void sendLetter(long toUserId, String content);

    void blockUser(long otherUserId);

    void unblockUser(long otherUserId);

    void reportUser(long otherUserId, String detail);

    void deleteLetters(long otherUserId);
}
