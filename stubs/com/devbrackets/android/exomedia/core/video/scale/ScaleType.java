/* Stand-in for ExoMedia 3.x (com.devbrackets.android:exomedia:3.0.x), not served by Maven Central: only the members this app calls. */
package com.devbrackets.android.exomedia.core.video.scale;

/** How the video is fitted into its view. */
public enum ScaleType {
    /** The video keeps its own size, centred in the view. */
    NONE
}
