/* Stand-in for the Hyphenate (EaseMob) chat SDK 3.x (com.hyphenate:hyphenate-sdk), not served by Maven Central: only the members this app calls. */
package com.hyphenate.chat;

import java.util.List;

/** One page of a paged answer, and the cursor of the next page (null after the last). */
public class EMCursorResult<T> {
    private final List<T> data;
    private final String cursor;

    EMCursorResult(List<T> data, String cursor) {
        this.data = data;
        this.cursor = cursor;
    }

    public List<T> getData() {
        return data;
    }

    public String getCursor() {
        return cursor;
    }
}
