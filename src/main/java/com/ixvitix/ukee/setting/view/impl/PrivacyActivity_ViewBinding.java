/*
 * Looks up PrivacyActivity's app bar and two switches and assigns them to its fields. No listeners
 * are attached, so switch changes are read only when the activity finishes. unbind clears the
 * three fields and may run only once.
 */
package com.ixvitix.ukee.setting.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sevenheaven.iosswitch.ShSwitchView;
import com.ixvitix.ukee.R;

public final class PrivacyActivity_ViewBinding implements Unbinder {
    private PrivacyActivity target;

    @UiThread
    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        this.target = target;

        // Each lookup throws if its ID is missing from the layout or the view has another type.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.switchContact = Utils.findRequiredViewAsType(source, R.id.switchContact, "field 'switchContact'", ShSwitchView.class);
        target.switchNearby = Utils.findRequiredViewAsType(source, R.id.switchNearby, "field 'switchNearby'", ShSwitchView.class);
    }

    @Override
    public void unbind() {
        PrivacyActivity target = this.target;
        // Because target is cleared before the fields, a repeat unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBarLayout = null;
        target.switchContact = null;
        target.switchNearby = null;
    }
}
