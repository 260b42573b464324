/* Stand-in for Emojicon (com.rockerhieu.emojicon:library:1.3.x), not served by Maven Central: only the members this app calls. */
package com.rockerhieu.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView for text holding emojis; the platform's emoji font draws them.
 */
public class EmojiconTextView extends TextView {
    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
