/*
 * Declares LetterConversationActivity as the sole target that the built component fills in.
 */
package com.ixvitix.ukee.letter.di;

import com.ixvitix.ukee.letter.view.impl.LetterConversationActivity;

public interface LetterConversationComponent {

    void inject(LetterConversationActivity letterConversationActivity);
}
