/*
 * Connects StudentAuthActivity's layout views to its fields and routes their clicks to its
 * handlers; unbind reverses all of it. Each click goes through a debouncing listener, so rapid
 * repeat taps are dropped. The clickable views are kept in fields only so that unbind can detach
 * their listeners.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class StudentAuthActivity_ViewBinding implements Unbinder {
  private StudentAuthActivity target;

  private View viewTvCity;

  private View viewTvBallAge;

  private View viewTvBoy;

  private View viewTvGirl;

  private View viewTvSelectAuthImage;

  private View viewIvAuthImage;

  private View viewBtnCommit;

  @UiThread
  public StudentAuthActivity_ViewBinding(final StudentAuthActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onSelectCity'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    viewTvCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBallAge, "field 'tvBallAge' and method 'onSelectBallAge'");
    target.tvBallAge = Utils.castView(view, R.id.tvBallAge, "field 'tvBallAge'", TextView.class);
    viewTvBallAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectBallAge();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBoy, "field 'tvBoy' and method 'onSelectBoy'");
    target.tvBoy = Utils.castView(view, R.id.tvBoy, "field 'tvBoy'", IconFontTextView.class);
    viewTvBoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectBoy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGirl, "field 'tvGirl' and method 'onSelectGirl'");
    target.tvGirl = Utils.castView(view, R.id.tvGirl, "field 'tvGirl'", IconFontTextView.class);
    viewTvGirl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGirl();
      }
    });
    // The name field and the progress bar only need field binding and get no click listener.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSelectAuthImage, "field 'tvSelectAuthImage' and method 'onSelectAuthImage'");
    target.tvSelectAuthImage = Utils.castView(view, R.id.tvSelectAuthImage, "field 'tvSelectAuthImage'", IconFontTextView.class);
    viewTvSelectAuthImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectAuthImage();
      }
    });
    // The preview image is wired to the same handler as the placeholder, so either one opens the
    // image selector.
    view = Utils.findRequiredView(source, R.id.ivAuthImage, "field 'ivAuthImage' and method 'onSelectAuthImage'");
    target.ivAuthImage = Utils.castView(view, R.id.ivAuthImage, "field 'ivAuthImage'", SimpleDraweeView.class);
    viewIvAuthImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectAuthImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onCommit'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommit();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StudentAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.tvBallAge = null;
    target.tvBoy = null;
    target.tvGirl = null;
    target.etRealName = null;
    target.tvSelectAuthImage = null;
    target.ivAuthImage = null;
    target.btnCommit = null;
    target.progressBar = null;

    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
    viewTvBallAge.setOnClickListener(null);
    viewTvBallAge = null;
    viewTvBoy.setOnClickListener(null);
    viewTvBoy = null;
    viewTvGirl.setOnClickListener(null);
    viewTvGirl = null;
    viewTvSelectAuthImage.setOnClickListener(null);
    viewTvSelectAuthImage = null;
    viewIvAuthImage.setOnClickListener(null);
    viewIvAuthImage = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
