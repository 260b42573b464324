/*
 * Reports a click on an image tile to the adapter's listener, passing the item's position and its
 * text as the URL.
 */
package com.ixvitix.ukee.user.adapter;

import android.view.View;

import com.ixvitix.ukee.user.item.BaseItem;
import com.ixvitix.ukee.user.item.TextItem;

final class AuthImageClickListener implements View.OnClickListener {
    private final AuthImageAdapter adapter;
    private final BaseItem item;

    private AuthImageClickListener(AuthImageAdapter adapter, BaseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static View.OnClickListener create(AuthImageAdapter adapter, BaseItem item) {
        return new AuthImageClickListener(adapter, item);
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // The position is looked up at click time with indexOf, so it follows later list
            // changes and is -1 if the item was removed.
            adapter.listener.onImageClick(adapter.getData().indexOf(item), ((TextItem) item).getText());
        }
    }
}
