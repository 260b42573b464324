/*
 * Callbacks for a single conversation screen, all on the UI thread: the loaded letters, one
 * appended letter, the blacklist flag, and the outcomes of blacklisting, reporting and deleting.
 */
package com.ixvitix.ukee.letter.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.LetterVO;

import java.util.List;

@UiThread
public interface LetterConversationView {

    void setLetters(List<LetterVO> letters);

    void addLetter(LetterVO letterVO);

    void setBlacklisted(boolean blacklisted);

    void onAddedToBlacklist();

    void onRemovedFromBlacklist();

    void onReported();

    void onDeleted();
}
