/* Stand-in for the Hyphenate (EaseMob) chat SDK 3.x (com.hyphenate:hyphenate-sdk), not served by Maven Central: only the members this app calls. */
package com.hyphenate.chat;

import java.io.File;

/** A voice message's content: the recording and its length in seconds. */
public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(File voiceFile, int length) {
        super(voiceFile);
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}
