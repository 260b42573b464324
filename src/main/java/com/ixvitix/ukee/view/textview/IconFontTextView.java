/*
 * A text view that draws its text with the font from the iconfont.ttf asset. Every constructor
 * calls loadTypeface, which reads the asset into a static field the first time and applies it.
 */
package com.ixvitix.ukee.view.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class IconFontTextView extends AppCompatTextView {
    /**
     * Static, so it is shared by all instances in the process. Later instances reuse the loaded
     * font instead of reading the asset again.
     */
    private static Typeface typeface = null;

    public IconFontTextView(Context context) {
        super(context);
        loadTypeface(context);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadTypeface(context);
    }

    public IconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadTypeface(context);
    }

    private void loadTypeface(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(getResources().getAssets(), "iconfont.ttf");
        }
        setTypeface(typeface);
        // Runs on every construction, after the typeface is applied.
        setIncludeFontPadding(true);
    }
}
