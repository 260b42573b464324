/*
 * Binds EmojiFragment's emojiRecyclerView from the source view and fails if the view is missing or
 * is not a RecyclerView. unbind nulls the field once, and it throws if it is called again after
 * the target has been cleared.
 */
package com.ixvitix.ukee.view.emoji;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ixvitix.ukee.R;

public class EmojiFragment_ViewBinding implements Unbinder {
    private EmojiFragment target;

    @UiThread
    public EmojiFragment_ViewBinding(EmojiFragment target, View source) {
        this.target = target;

        target.emojiRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.emojiRecyclerView, "field 'emojiRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EmojiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emojiRecyclerView = null;
    }
}
