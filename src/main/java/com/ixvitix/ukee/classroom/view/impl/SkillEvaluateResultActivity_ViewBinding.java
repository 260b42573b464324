/*
 * Binds the fields of SkillEvaluateResultActivity to its layout for ButterKnife and routes its
 * three buttons to their handlers. The constructor looks up every annotated view in the source
 * view and stores the three button views separately so their listeners can be removed later. Both
 * finish buttons call onFinishEvaluate, and the apply button calls onApplyNewClassroom. unbind
 * clears the activity's fields and the stored button views and detaches the listeners, and it may
 * be called only once.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;

public final class SkillEvaluateResultActivity_ViewBinding implements Unbinder {
  private SkillEvaluateResultActivity target;

  /**
   * These three button views are kept only so that unbind can remove their click listeners.
   */
  private View btnFinishEvaluateWithoutClassroomView;

  private View btnFinishEvaluateWithClassroomView;

  private View btnApplyNewClassroomView;

  @UiThread
  public SkillEvaluateResultActivity_ViewBinding(final SkillEvaluateResultActivity target,
      View source) {
    this.target = target;

    View view;
    // A button view is fetched once, cast to Button for the field, and reused to attach the
    // listener, so the field and the listener share the same view.
    view = Utils.findRequiredView(source, R.id.btnFinishEvaluateWithoutClassroom, "field 'btnFinishEvaluateWithoutClassroom' and method 'onFinishEvaluate'");
    target.btnFinishEvaluateWithoutClassroom = Utils.castView(view, R.id.btnFinishEvaluateWithoutClassroom, "field 'btnFinishEvaluateWithoutClassroom'", Button.class);
    btnFinishEvaluateWithoutClassroomView = view;
    // The debouncing listener drops a click that comes right after another one, so rapid repeat
    // taps do not call the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFinishEvaluate();
      }
    });
    // The remaining views are plain required lookups that also check the type, throwing if the id
    // is missing or the view is of another class.
    target.ivClassroomCover = Utils.findRequiredViewAsType(source, R.id.ivClassroomCover, "field 'ivClassroomCover'", SimpleDraweeView.class);
    target.tvClassroomName = Utils.findRequiredViewAsType(source, R.id.tvClassroomName, "field 'tvClassroomName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tvApplyNum, "field 'tvApplyNum'", TextView.class);
    target.llWithClassroom = Utils.findRequiredViewAsType(source, R.id.llWithClassroom, "field 'llWithClassroom'", LinearLayout.class);
    // Uses the same fetch, cast and listener steps as the first finish button, and also routes to
    // onFinishEvaluate.
    view = Utils.findRequiredView(source, R.id.btnFinishEvaluateWithClassroom, "field 'btnFinishEvaluateWithClassroom' and method 'onFinishEvaluate'");
    target.btnFinishEvaluateWithClassroom = Utils.castView(view, R.id.btnFinishEvaluateWithClassroom, "field 'btnFinishEvaluateWithClassroom'", Button.class);
    btnFinishEvaluateWithClassroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFinishEvaluate();
      }
    });
    // The apply button routes to onApplyNewClassroom, which leaves for the new-classroom route.
    view = Utils.findRequiredView(source, R.id.btnApplyNewClassroom, "field 'btnApplyNewClassroom' and method 'onApplyNewClassroom'");
    target.btnApplyNewClassroom = Utils.castView(view, R.id.btnApplyNewClassroom, "field 'btnApplyNewClassroom'", Button.class);
    btnApplyNewClassroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onApplyNewClassroom();
      }
    });
    target.llWithoutClassroom = Utils.findRequiredViewAsType(source, R.id.llWithoutClassroom, "field 'llWithoutClassroom'", LinearLayout.class);
    target.tvSkillLevel = Utils.findRequiredViewAsType(source, R.id.tvSkillLevel, "field 'tvSkillLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    SkillEvaluateResultActivity target = this.target;
    // A second call fails here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer refers to the bound views.
    target.btnFinishEvaluateWithoutClassroom = null;
    target.ivClassroomCover = null;
    target.tvClassroomName = null;
    target.tvCity = null;
    target.tvDuration = null;
    target.tvPrice = null;
    target.tvApplyNum = null;
    target.llWithClassroom = null;
    target.btnFinishEvaluateWithClassroom = null;
    target.btnApplyNewClassroom = null;
    target.llWithoutClassroom = null;
    target.tvSkillLevel = null;

    // Removing each listener also drops the reference to the activity that the anonymous listener
    // captured from the constructor's final target parameter.
    btnFinishEvaluateWithoutClassroomView.setOnClickListener(null);
    btnFinishEvaluateWithoutClassroomView = null;
    btnFinishEvaluateWithClassroomView.setOnClickListener(null);
    btnFinishEvaluateWithClassroomView = null;
    btnApplyNewClassroomView.setOnClickListener(null);
    btnApplyNewClassroomView = null;
  }
}
