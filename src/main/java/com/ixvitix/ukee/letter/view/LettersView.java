/*
 * UI-thread callbacks for the letter list screen: the unread count and the letters to show.
 */
package com.ixvitix.ukee.letter.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.LetterVO;

import java.util.List;

@UiThread
public interface LettersView {

    void setUnreadCount(int unreadCount);

    void setLetters(List<LetterVO> letters);
}
