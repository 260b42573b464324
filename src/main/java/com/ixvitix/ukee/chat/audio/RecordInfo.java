/*
 * Pairs a recording's duration with the path of its audio file.
 */
package com.ixvitix.ukee.chat.audio;

public class RecordInfo {

    float duration;
    String filePath;

    public RecordInfo(float duration, String filePath) {
        this.duration = duration;
        this.filePath = filePath;
    }
}
