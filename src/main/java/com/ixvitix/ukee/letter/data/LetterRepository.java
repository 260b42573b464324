package com.ixvitix.ukee.letter.data;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.LetterVO;

import java.util.List;

/**
 * One conversation of letters between the current user and another user, and what the
 * conversation screen can do to that user: block, report, delete the conversation.
 */
public interface LetterRepository {

    /**
     * Both directions of the conversation, oldest first.
     */
    void getLetters(long otherUserId, @NonNull ValueCallback<List<LetterVO>> callback);

    /**
     * Marks the letters that the other user sent to the current user as read.
     */
    void readLetters(long otherUserId);

    /**
     * The callback gets the sent letter with the current user as its sender.
     */
    void sendLetter(long toUserId, String content, @NonNull ValueCallback<LetterVO> callback);

    /**
     * Whether the current user has put the other user on the blacklist.
     */
    void isBlacklisted(long otherUserId, @NonNull ValueCallback<Boolean> callback);

    void addToBlacklist(long otherUserId, @NonNull ValueCallback<String> callback);

    void removeFromBlacklist(long otherUserId, @NonNull ValueCallback<String> callback);

    void report(long otherUserId, String content, @NonNull ValueCallback<String> callback);

    void deleteLetters(long otherUserId, @NonNull ValueCallback<String> callback);
}
