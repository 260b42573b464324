/*
 * Connects a CourseActivity to its layout with Butter Knife. The constructor finds each required
 * view by id, stores it in the activity's fields and sets click listeners that call
 * onClickEditMotion, onStartCourse and onClickMotions. The three clicked views are also kept here
 * so that unbind can remove their listeners after the activity's fields are nulled. unbind may run
 * once; a second call throws.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class CourseActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private CourseActivity target;

    /**
     * The three clicked views are kept so unbind can detach their listeners; llMotions, held in
     * motionsClickView, has no field on the activity, so this is the only reference to it here.
     */
    private View actionClickView;

    private View bottomClickView;

    private View motionsClickView;

    @UiThread
    public CourseActivity_ViewBinding(final CourseActivity target, View source) {
        this.target = target;

        target.tvCourseDesc = Utils.findRequiredViewAsType(source, R.id.tvCourseDesc, "field 'tvCourseDesc'", TextView.class);
        target.rvMotion = Utils.findRequiredViewAsType(source, R.id.rvMotion, "field 'rvMotion'", RecyclerView.class);
        target.llCourseExplain = Utils.findRequiredViewAsType(source, R.id.llCourseExplain, "field 'llCourseExplain'", LinearLayout.class);
        // Found as a plain View and then cast, since the same instance is both the typed field and
        // the listener target; castView throws if it is not an IconFontTextView.
        View view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onClickEditMotion'");
        target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", IconFontTextView.class);
        actionClickView = view;
        // Taps on the action icon enter edit mode through onClickEditMotion; the debouncing
        // listener ignores further taps until the main thread has moved past the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onClickEditMotion();
            }
        });
        target.tvMotionCount = Utils.findRequiredViewAsType(source, R.id.tvMotionCount, "field 'tvMotionCount'", TextView.class);
        target.tvEditMotionTip = Utils.findRequiredViewAsType(source, R.id.tvEditMotionTip, "field 'tvEditMotionTip'", TextView.class);
        target.progressDownload = Utils.findRequiredViewAsType(source, R.id.progressDownload, "field 'progressDownload'", RoundCornerProgressBar.class);
        target.llStartCourse = Utils.findRequiredViewAsType(source, R.id.llStartCourse, "field 'llStartCourse'", LinearLayout.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
        target.llDownloadProgress = Utils.findRequiredViewAsType(source, R.id.llDownloadProgress, "field 'llDownloadProgress'", LinearLayout.class);
        // The whole bottom bar acts as the start button; setMotionEnabled in the activity switches
        // whether it can be clicked.
        view = Utils.findRequiredView(source, R.id.llBottom, "field 'llBottom' and method 'onStartCourse'");
        target.llBottom = Utils.castView(view, R.id.llBottom, "field 'llBottom'", RelativeLayout.class);
        bottomClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onStartCourse();
            }
        });
        target.tvDownloadLabel = Utils.findRequiredViewAsType(source, R.id.tvDownloadLabel, "field 'tvDownloadLabel'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

        // Bound for the click only, without a field on the activity.
        view = Utils.findRequiredView(source, R.id.llMotions, "method 'onClickMotions'");
        motionsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View doClick) {
                target.onClickMotions();
            }
        });
    }

    @Override
    public void unbind() {
        // Taken into a local so the field can be cleared before the teardown.
        CourseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling the fields leaves the activity without references to the layout's views.
        target.tvCourseDesc = null;
        target.rvMotion = null;
        target.llCourseExplain = null;
        target.tvAction = null;
        target.tvMotionCount = null;
        target.tvEditMotionTip = null;
        target.progressDownload = null;
        target.llStartCourse = null;
        target.tvStart = null;
        target.llDownloadProgress = null;
        target.llBottom = null;
        target.tvDownloadLabel = null;
        target.tvTitle = null;

        // Each listener captured the activity, so removing it breaks the link from the view back
        // to the activity before the reference itself is dropped.
        actionClickView.setOnClickListener(null);
        actionClickView = null;
        bottomClickView.setOnClickListener(null);
        bottomClickView = null;
        motionsClickView.setOnClickListener(null);
        motionsClickView = null;
    }
}
