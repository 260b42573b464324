/*
 * Wires CacheManagerActivity to its layout. It sets tvVideoCacheSize and attaches a debounced
 * click listener to the clear row that calls onClearVideoCache. The row is kept in clearCacheView,
 * so unbind can detach that same listener. unbind nulls target before anything else, so a second
 * call throws IllegalStateException.
 */
package com.ixvitix.ukee.setting.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class CacheManagerActivity_ViewBinding implements Unbinder {

    private CacheManagerActivity target;

    private View clearCacheView;

    @UiThread
    public CacheManagerActivity_ViewBinding(CacheManagerActivity target, View source) {
        this.target = target;
        target.tvVideoCacheSize = Utils.findRequiredViewAsType(source, R.id.tvVideoCacheSize,
                "field 'tvVideoCacheSize'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.llClearVideoCache, "method 'onClearVideoCache'");
        clearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearVideoCache();
            }

        });
    }

    @Override
    public void unbind() {
        CacheManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVideoCacheSize = null;
        // Removing the listener stops later clicks from calling into the unbound target.
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
    }

}
