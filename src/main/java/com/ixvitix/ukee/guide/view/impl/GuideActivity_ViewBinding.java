/*
 * ButterKnife binding that looks up R.id.viewPager in the given view and assigns it to the
 * activity's viewPager field when constructed. unbind clears that field, and a binding can be
 * unbound only once.
 */
package com.ixvitix.ukee.guide.view.impl;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.ixvitix.ukee.R;

public final class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity guideActivity;
    @UiThread
    public GuideActivity_ViewBinding(GuideActivity guideActivity, View view) {
        this.guideActivity = guideActivity;
        // findRequiredViewAsType throws when the id is absent or the view is not a ViewPager, and
        // names "field 'viewPager'" in its message.
        guideActivity.viewPager = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        GuideActivity guideActivity = this.guideActivity;
        // The first unbind nulls the activity reference, so a second call ends up here.
        if (guideActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.guideActivity = null;
        guideActivity.viewPager = null;
    }
}
