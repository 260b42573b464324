/*
 * Binds SettingsActivity's views. It assigns the app bar and the modify-password row to fields and
 * attaches a debouncing click listener to each of seven rows, each calling one on* handler. Every
 * clicked view is kept so unbind can detach its listener. unbind clears the two activity fields,
 * removes the seven listeners and may run only once.
 */
package com.ixvitix.ukee.setting.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;

    /**
     * One field per clickable view, each kept only so unbind can detach its listener.
     */
    private View modifyPasswordView;

    private View privacyView;

    private View inviteView;

    private View aboutView;

    private View helpView;

    private View logoutView;

    private View cacheManagerView;

    @UiThread
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        // The only clickable row also stored on the activity, because onCreate may hide it.
        view = Utils.findRequiredView(source, R.id.llModifyPassword, "field 'llModifyPassword' and method 'onModifyPassword'");
        target.llModifyPassword = Utils.castView(view, R.id.llModifyPassword, "field 'llModifyPassword'", LinearLayout.class);
        modifyPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onModifyPassword();
            }
        });
        // The remaining rows are never assigned to the activity, but a missing ID still throws.
        view = Utils.findRequiredView(source, R.id.llPrivacy, "method 'onPrivacy'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPrivacy();
            }
        });
        view = Utils.findRequiredView(source, R.id.llInvite, "method 'onInvite'");
        inviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onInvite();
            }
        });
        view = Utils.findRequiredView(source, R.id.llAbout, "method 'onAbout'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAbout();
            }
        });
        view = Utils.findRequiredView(source, R.id.llHelp, "method 'onHelp'");
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onHelp();
            }
        });
        // The debouncing listener keeps a quick double tap from calling onLogout twice.
        view = Utils.findRequiredView(source, R.id.tvLogout, "method 'onLogout'");
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLogout();
            }
        });
        // The cache row calls onClickCacheManager, which routes directly.
        view = Utils.findRequiredView(source, R.id.llCacheManager, "method 'onClickCacheManager'");
        cacheManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickCacheManager();
            }
        });
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // target is cleared before anything else, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBarLayout = null;
        target.llModifyPassword = null;

        // Each listener is set to null so that clicks after unbind cannot reach the activity.
        modifyPasswordView.setOnClickListener(null);
        modifyPasswordView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        inviteView.setOnClickListener(null);
        inviteView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        cacheManagerView.setOnClickListener(null);
        cacheManagerView = null;
    }
}
