/*
 * Binds AboutActivity's two view fields from a source View and releases them on unbind.
 * Utils.findRequiredViewAsType looks up each id and fails if the view is missing or of the wrong
 * type. unbind clears target first, so a second call throws IllegalStateException, and then it
 * nulls both fields.
 */
package com.ixvitix.ukee.setting.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class AboutActivity_ViewBinding implements Unbinder {

    private AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout,
                "field 'appBarLayout'", AppBarLayout.class);
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName,
                "field 'tvVersionName'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBarLayout = null;
        target.tvVersionName = null;
    }

}
