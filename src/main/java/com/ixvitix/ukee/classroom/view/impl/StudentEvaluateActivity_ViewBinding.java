/*
 * Connects StudentEvaluateActivity's annotated field and click handler to views in a given view
 * tree using ButterKnife helpers, and disconnects them again. The constructor first runs the base
 * RecyclerViewActivity binding, then looks up btnEvaluateCoach and clEvaluateCoach, failing if
 * either is absent, and routes debounced clicks on the button to onEvaluateCoach. unbind clears
 * these fields and the listener before the base bindings, and works only once.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity_ViewBinding;

public final class StudentEvaluateActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
    private StudentEvaluateActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View viewEvaluateCoach;

    @UiThread
    public StudentEvaluateActivity_ViewBinding(final StudentEvaluateActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnEvaluateCoach, "field 'btnEvaluateCoach' and method 'onEvaluateCoach'");
        target.btnEvaluateCoach = Utils.castView(view, R.id.btnEvaluateCoach, "field 'btnEvaluateCoach'", Button.class);
        viewEvaluateCoach = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEvaluateCoach();
            }
        });
        target.clEvaluateCoach = Utils.findRequiredView(source, R.id.clEvaluateCoach, "field 'clEvaluateCoach'");
    }

    @Override
    public void unbind() {
        StudentEvaluateActivity target = this.target;
        // The target is copied and cleared first, so a second call throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnEvaluateCoach = null;
        target.clEvaluateCoach = null;

        viewEvaluateCoach.setOnClickListener(null);
        viewEvaluateCoach = null;

        // The base bindings are released only after this class's own bindings.
        super.unbind();
    }
}
