package com.ixvitix.ukee.letter.data;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.LetterVO;

import java.util.List;

/**
 * The current user's letter list and the count of unread notices (comments, likes and new
 * followers) shown above it.
 */
public interface UnreadLetterRepository {

    /**
     * Letters sent to the current user, newest first.
     */
    void getLetters(@NonNull ValueCallback<List<LetterVO>> callback);

    /**
     * Unread comments on moments and articles, likes and new followers, added up.
     */
    void getUnreadCount(@NonNull ValueCallback<Integer> callback);
}
