/*
 * Wires StudentEvaluateCoachActivity to a view tree with ButterKnife helpers and undoes that
 * wiring. The constructor looks up the fifteen star images, the comment box and the commit button
 * and stores them in the activity's fields. Each star and the button gets a
 * DebouncingOnClickListener that forwards the click to its handler: onClickStarForm,
 * onClickStarMajor and onClickStartResponsible receive the clicked view so they can find its
 * position, while onCommit takes no argument. The clickable views are also kept in this object's
 * own fields, so unbind can detach their listeners after clearing the activity's fields; unbind
 * works only once.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

/**
 * Implements Unbinder directly, so unbind has no base step to call.
 */
public final class StudentEvaluateCoachActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private StudentEvaluateCoachActivity target;

    /**
     * The five form stars, kept so that unbind can remove their listeners.
     */
    private View viewStarForm1;
    private View viewStarForm2;
    private View viewStarForm3;
    private View viewStarForm4;
    private View viewStarForm5;
    /**
     * The five major stars, kept for the same reason.
     */
    private View viewStarMajor1;
    private View viewStarMajor2;
    private View viewStarMajor3;
    private View viewStarMajor4;
    private View viewStarMajor5;
    /**
     * The five responsible stars, kept for the same reason.
     */
    private View viewStarResponsible1;
    private View viewStarResponsible2;
    private View viewStarResponsible3;
    private View viewStarResponsible4;
    private View viewStarResponsible5;
    /**
     * The commit button, the only non-star view that needs its listener removed.
     */
    private View viewCommit;

    /**
     * Touches views and sets listeners, so it must run on the UI thread; a missing required view,
     * or one of the wrong type, fails here rather than on first use.
     */
    @UiThread
    public StudentEvaluateCoachActivity_ViewBinding(final StudentEvaluateCoachActivity target, View source) {
        this.target = target;

        View view;
        // Every star takes the same four steps: find it, cast it and store it in the activity's
        // field, remember it here, then attach a debounced listener; the description string names
        // the field and method in the error raised when the view is absent.
        view = Utils.findRequiredView(source, R.id.ivStarForm1, "field 'ivStarForm1' and method 'onClickStarForm'");
        target.ivStarForm1 = Utils.castView(view, R.id.ivStarForm1, "field 'ivStarForm1'", ImageView.class);
        viewStarForm1 = view;
        // Passes the clicked view itself, whose id onClickStarForm looks up in its star list to
        // compute the score.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStarForm(v);
            }
        });
        // Same steps and same handler as the first star, so the handler tells the stars apart only
        // by id.
        view = Utils.findRequiredView(source, R.id.ivStarForm2, "field 'ivStarForm2' and method 'onClickStarForm'");
        target.ivStarForm2 = Utils.castView(view, R.id.ivStarForm2, "field 'ivStarForm2'", ImageView.class);
        viewStarForm2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStarForm(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivStarForm3, "field 'ivStarForm3' and method 'onClickStarForm'");
        target.ivStarForm3 = Utils.castView(view, R.id.ivStarForm3, "field 'ivStarForm3'", ImageView.class);
        viewStarForm3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStarForm(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivStarForm4, "field 'ivStarForm4' and method 'onClickStarForm'");
        target.ivStarForm4 = Utils.castView(view, R.id.ivStarForm4, "field 'ivStarForm4'", ImageView.class);
        viewStarForm4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStarForm(v);
            }
        });
        // Fifth and last form star; each row has exactly five, matching the five ids the activity
        // lists for scoring.
        view = Utils.findRequiredView(source, R.id.ivStarForm5, "field 'ivStarForm5' and method 'onClickStarForm'");
        target.ivStarForm5 = Utils.castView(view, R.id.ivStarForm5, "field 'ivStarForm5'", ImageView.class);
        viewStarForm5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStarForm(v);
            }
        });
        // The major stars repeat the pattern but forward to onClickStarMajor, which scores against
        // its own id list.
        view = Utils.findRequiredView(source, R.id.ivStarMajor1, "field 'ivStarMajor1' and method 'onClickStarMajor'");
        target.ivStarMajor1 = Utils.castView(view, R.id.ivStarMajor1, "field 'ivStarMajor1'", ImageView.class);
        viewStarMajor1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStarMajor(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivStarMajor2, "field 'ivStarMajor2' and method 'onClickStarMajor'");
        target.ivStarMajor2 = Utils.castView(view, R.id.ivStarMajor2, "field 'ivStarMajor2'", ImageView.class);
        viewStarMajor2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStarMajor(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivStarMajor3, "field 'ivStarMajor3' and method 'onClickStarMajor'");
        target.ivStarMajor3 = Utils.castView(view, R.id.ivStarMajor3, "field 'ivStarMajor3'", ImageView.class);
        viewStarMajor3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStarMajor(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivStarMajor4, "field 'ivStarMajor4' and method 'onClickStarMajor'");
        target.ivStarMajor4 = Utils.castView(view, R.id.ivStarMajor4, "field 'ivStarMajor4'", ImageView.class);
        viewStarMajor4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStarMajor(v);
            }
        });
        // Fifth major star.
        view = Utils.findRequiredView(source, R.id.ivStarMajor5, "field 'ivStarMajor5' and method 'onClickStarMajor'");
        target.ivStarMajor5 = Utils.castView(view, R.id.ivStarMajor5, "field 'ivStarMajor5'", ImageView.class);
        viewStarMajor5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStarMajor(v);
            }
        });
        // The responsible stars forward to onClickStartResponsible, under that exact spelling of
        // the activity's method name.
        view = Utils.findRequiredView(source, R.id.ivStarResponsible1, "field 'ivStarResponsible1' and method 'onClickStartResponsible'");
        target.ivStarResponsible1 = Utils.castView(view, R.id.ivStarResponsible1, "field 'ivStarResponsible1'", ImageView.class);
        viewStarResponsible1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStartResponsible(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivStarResponsible2, "field 'ivStarResponsible2' and method 'onClickStartResponsible'");
        target.ivStarResponsible2 = Utils.castView(view, R.id.ivStarResponsible2, "field 'ivStarResponsible2'", ImageView.class);
        viewStarResponsible2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStartResponsible(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivStarResponsible3, "field 'ivStarResponsible3' and method 'onClickStartResponsible'");
        target.ivStarResponsible3 = Utils.castView(view, R.id.ivStarResponsible3, "field 'ivStarResponsible3'", ImageView.class);
        viewStarResponsible3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStartResponsible(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivStarResponsible4, "field 'ivStarResponsible4' and method 'onClickStartResponsible'");
        target.ivStarResponsible4 = Utils.castView(view, R.id.ivStarResponsible4, "field 'ivStarResponsible4'", ImageView.class);
        viewStarResponsible4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStartResponsible(v);
            }
        });
        // Fifth responsible star, the last of the fifteen star bindings.
        view = Utils.findRequiredView(source, R.id.ivStarResponsible5, "field 'ivStarResponsible5' and method 'onClickStartResponsible'");
        target.ivStarResponsible5 = Utils.castView(view, R.id.ivStarResponsible5, "field 'ivStarResponsible5'", ImageView.class);
        viewStarResponsible5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStartResponsible(v);
            }
        });
        // The comment box has no click handler, so it is looked up and typed in one step and not
        // kept here for unbinding.
        target.etTalkToCoach = Utils.findRequiredViewAsType(source, R.id.etTalkToCoach, "field 'etTalkToCoach'", EditText.class);
        // The commit button forwards to onCommit without the view, because that handler reads the
        // scores and comment from the activity.
        view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onCommit'");
        target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
        viewCommit = view;
        // Debouncing drops clicks that follow another too closely, so a quick double tap does not
        // trigger onCommit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommit();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and cleared first, so a second call throws IllegalStateException
        // instead of clearing fields again.
        StudentEvaluateCoachActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields stops it from holding views of a layout that is being
        // torn down.
        target.ivStarForm1 = null;
        target.ivStarForm2 = null;
        target.ivStarForm3 = null;
        target.ivStarForm4 = null;
        target.ivStarForm5 = null;
        target.ivStarMajor1 = null;
        target.ivStarMajor2 = null;
        target.ivStarMajor3 = null;
        target.ivStarMajor4 = null;
        target.ivStarMajor5 = null;
        target.ivStarResponsible1 = null;
        target.ivStarResponsible2 = null;
        target.ivStarResponsible3 = null;
        target.ivStarResponsible4 = null;
        target.ivStarResponsible5 = null;
        target.etTalkToCoach = null;
        target.btnCommit = null;

        // Each stored clickable view loses its listener, which refers back to the activity, before
        // its field here is nulled; the comment box needs no such step.
        viewStarForm1.setOnClickListener(null);
        viewStarForm1 = null;
        viewStarForm2.setOnClickListener(null);
        viewStarForm2 = null;
        viewStarForm3.setOnClickListener(null);
        viewStarForm3 = null;
        viewStarForm4.setOnClickListener(null);
        viewStarForm4 = null;
        viewStarForm5.setOnClickListener(null);
        viewStarForm5 = null;
        viewStarMajor1.setOnClickListener(null);
        viewStarMajor1 = null;
        viewStarMajor2.setOnClickListener(null);
        viewStarMajor2 = null;
        viewStarMajor3.setOnClickListener(null);
        viewStarMajor3 = null;
        viewStarMajor4.setOnClickListener(null);
        viewStarMajor4 = null;
        viewStarMajor5.setOnClickListener(null);
        viewStarMajor5 = null;
        viewStarResponsible1.setOnClickListener(null);
        viewStarResponsible1 = null;
        viewStarResponsible2.setOnClickListener(null);
        viewStarResponsible2 = null;
        viewStarResponsible3.setOnClickListener(null);
        viewStarResponsible3 = null;
        viewStarResponsible4.setOnClickListener(null);
        viewStarResponsible4 = null;
        viewStarResponsible5.setOnClickListener(null);
        viewStarResponsible5 = null;
        // The commit button is detached last.
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
