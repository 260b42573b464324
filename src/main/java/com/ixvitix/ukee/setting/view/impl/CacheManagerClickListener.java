/*
 * Adapts a CacheManagerActivity to View.OnClickListener by forwarding each click, with the clicked
 * view, to onViewClicked; the activity can tell its buttons apart by that view.
 */
package com.ixvitix.ukee.setting.view.impl;

import android.view.View;

final class CacheManagerClickListener implements View.OnClickListener {

    private final CacheManagerActivity activity;

    private CacheManagerClickListener(CacheManagerActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(CacheManagerActivity activity) {
        return new CacheManagerClickListener(activity);
    }
    @Override
    public void onClick(View v) {
        activity.onViewClicked(v);
    }
}
