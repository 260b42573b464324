/*
 * Binds the members screen's four required views (member count text, quick side bar, its tips view
 * and the member list) onto a ClassroomMembersActivity, and clears them again in unbind. The
 * constructor must run after the layout inside source has been inflated. unbind may run only once,
 * and afterwards the activity's view fields are null.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.ixvitix.ukee.R;

public final class ClassroomMembersActivity_ViewBinding implements Unbinder {
    private ClassroomMembersActivity target;

    @UiThread
    public ClassroomMembersActivity_ViewBinding(ClassroomMembersActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class. The quoted text names the field in that error.
        target.tvClassroomMemberCount = Utils.findRequiredViewAsType(source, R.id.tvClassroomMemberCount, "field 'tvClassroomMemberCount'", TextView.class);
        target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'quickSideBarView'", QuickSideBarView.class);
        target.quickSideBarTipsView = Utils.findRequiredViewAsType(source, R.id.quickSideBarTipsView, "field 'quickSideBarTipsView'", QuickSideBarTipsView.class);
        target.rvClassroomMember = Utils.findRequiredViewAsType(source, R.id.rvClassroomMember, "field 'rvClassroomMember'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClassroomMembersActivity target = this.target;
        // A second unbind finds target already null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled only after target is cleared, so a failed repeat call never
        // touches the activity.
        target.tvClassroomMemberCount = null;
        target.quickSideBarView = null;
        target.quickSideBarTipsView = null;
        target.rvClassroomMember = null;
    }
}
