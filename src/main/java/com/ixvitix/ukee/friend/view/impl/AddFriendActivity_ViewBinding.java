/*
 * Connects AddFriendActivity's view fields and click handlers to its layout. The constructor looks
 * up each required view by id, assigns it to the activity, and attaches debouncing click listeners
 * that call the activity's handler methods. The clickable views are also kept in this object's
 * fields, so unbind can detach their listeners and drop every reference. After unbind, this
 * binding cannot be used again.
 */
package com.ixvitix.ukee.friend.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class AddFriendActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so null marks a binding that has already been released.
     */
    private AddFriendActivity target;

    /**
     * These views are kept only so that unbind can remove the click listener set on each one.
     */
    private View searchView;
    private View contactsView;
    private View nearbyView;
    private View shareQqView;
    private View shareWechatView;
    private View shareWeiboView;

    @UiThread
    public AddFriendActivity_ViewBinding(AddFriendActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type. The
        // string names the field in that error.
        target.rvMoments = Utils.findRequiredViewAsType(source, R.id.rvMoments, "field 'rvMoments'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tvMomentLabel = Utils.findRequiredViewAsType(source, R.id.tvMomentLabel, "field 'tvMomentLabel'",TextView.class);
        target.viewStubGuide = Utils.findRequiredViewAsType(source, R.id.viewStubGuide, "field 'viewStubGuide'",ViewStub.class);

        target.ivLinkContact = Utils.findRequiredViewAsType(source, R.id.ivLinkContact, "field 'ivLinkContact'", ImageView.class);
        target.ivNearby = Utils.findRequiredViewAsType(source, R.id.ivNearby, "field 'ivNearby'", ImageView.class);
        target.llLookFriend = Utils.findRequiredViewAsType(source, R.id.llLookFriend,"field 'llLookFriend'", LinearLayout.class);

        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout,"field 'appBarLayout'",AppBarLayout.class);
        View view;
        // tvSearch is both a field and a click target, so it is found once as a plain View, cast
        // for the field, and reused for the listener.
        view = Utils.findRequiredView(source,R.id.tvSearch,"field 'tvSearch' and method 'onClickSearch'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        searchView = view;
        // The debouncing listener ignores further taps until the main thread runs the re-enable
        // step it posts, so a quick double tap opens search only once.
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSearch();
            }
        });
        // The contact, nearby and share rows are bound only for clicks and get no field in the
        // activity.
        view = Utils.findRequiredView(source, R.id.llContacts, "method 'onClickLinkContacts'");
        contactsView = view;
        contactsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLinkContacts();
            }
        });
        view = Utils.findRequiredView(source, R.id.llNearby, "method 'onClickNearby'");
        nearbyView = view;
        nearbyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNearby();
            }
        });
        view = Utils.findRequiredView(source, R.id.llShareQQ, "method 'onShareQQ'");
        shareQqView = view;
        shareQqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareQQ();
            }
        });
        view = Utils.findRequiredView(source, R.id.llShareWechat, "method 'onShareWechat'");
        shareWechatView = view;
        shareWechatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareWechat();
            }
        });
        view = Utils.findRequiredView(source, R.id.llShareWeibo, "method 'onShareWeibo'");
        shareWeiboView = view;
        shareWeiboView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareWeibo();
            }
        });
    }

    @Override
    public void unbind() {
        AddFriendActivity target = this.target;
        // A second call fails at once instead of touching fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Setting the activity's view fields to null lets the view tree be released even if the
        // activity object is still alive.
        target.rvMoments = null;
        target.scrollView = null;
        target.tvMomentLabel = null;
        target.viewStubGuide = null;

        target.ivLinkContact = null;
        target.ivNearby = null;
        target.llLookFriend = null;

        target.appBarLayout = null;
        target.tvSearch = null;
        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold callbacks into the activity.
        searchView.setOnClickListener(null);
        searchView = null;
        contactsView.setOnClickListener(null);
        contactsView = null;
        nearbyView.setOnClickListener(null);
        nearbyView = null;
        shareQqView.setOnClickListener(null);
        shareQqView = null;
        shareWechatView.setOnClickListener(null);
        shareWechatView = null;
        shareWeiboView.setOnClickListener(null);
        shareWeiboView = null;
    }
}
