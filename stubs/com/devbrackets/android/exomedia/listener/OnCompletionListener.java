/* Stand-in for ExoMedia 3.x (com.devbrackets.android:exomedia:3.0.x), not served by Maven Central: only the members this app calls. */
package com.devbrackets.android.exomedia.listener;

/** Told when playback reaches the end of the media. */
public interface OnCompletionListener {
    void onCompletion();
}
