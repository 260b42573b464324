/*
 * Connects the final registration screen's views to the activity for Butter Knife. The constructor
 * looks up each required view, writes the fields the activity declares, and attaches a nickname
 * text watcher that calls onNicknameUpdate plus debounced click listeners for the avatar, the two
 * gender labels, commit and the change-avatar label. Each view with a listener is also held
 * privately so unbind can detach it. unbind clears target first, so it can succeed only once.
 */
package com.ixvitix.ukee.regist.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class Register3Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeat call.
   */
  private Register3Activity target;

  private View ivAvatarView;

  private View etNicknameView;

  /**
   * Kept so unbind can remove exactly this watcher instance from the nickname field.
   */
  private TextWatcher etNicknameWatcher;

  private View tvBoyView;

  private View tvGirlView;

  private View btnCommitView;

  private View tvChangeAvatarView;

  @UiThread
  public Register3Activity_ViewBinding(Register3Activity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, so the layout must contain every bound
    // view.
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onClickAvatar'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", SimpleDraweeView.class);
    ivAvatarView = view;
    // Tapping the avatar image opens the same picker as the change-avatar label, through
    // onClickAvatar.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.etNickname, "field 'etNickname' and method 'onNicknameUpdate'");
    target.etNickname = Utils.castView(view, R.id.etNickname, "field 'etNickname'", EditText.class);
    etNicknameView = view;
    etNicknameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The changed text goes straight to the activity, which reads the nickname from it instead
        // of from the field.
        target.onNicknameUpdate(s);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etNicknameWatcher);
    view = Utils.findRequiredView(source, R.id.tvBoy, "field 'tvBoy' and method 'onSelectBoy'");
    target.tvBoy = Utils.castView(view, R.id.tvBoy, "field 'tvBoy'", IconFontTextView.class);
    tvBoyView = view;
    // Each gender label gets its own listener, and each one calls setGender before the input
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectBoy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGirl, "field 'tvGirl' and method 'onSelectGirl'");
    target.tvGirl = Utils.castView(view, R.id.tvGirl, "field 'tvGirl'", IconFontTextView.class);
    tvGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGirl();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onRegist'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // Debouncing drops rapid repeat taps, so one burst of taps gives a single onRegist call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegist();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // This label is looked up only to attach a listener; the activity has no field for it, so
    // nothing is assigned to target.
    view = Utils.findRequiredView(source, R.id.tvChangeAvatar, "method 'onChangeAvatar'");
    tvChangeAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeAvatar();
      }
    });
  }

  @Override
  public void unbind() {
    Register3Activity target = this.target;
    // A repeat unbind fails here instead of dereferencing views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released while the activity object lives
    // on.
    target.ivAvatar = null;
    target.etNickname = null;
    target.tvBoy = null;
    target.tvGirl = null;
    target.btnCommit = null;
    target.appBarLayout = null;

    // Removing each listener drops the anonymous objects that hold the activity, so they no longer
    // keep it reachable from the views.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    ((TextView) etNicknameView).removeTextChangedListener(etNicknameWatcher);
    etNicknameWatcher = null;
    etNicknameView = null;
    tvBoyView.setOnClickListener(null);
    tvBoyView = null;
    tvGirlView.setOnClickListener(null);
    tvGirlView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvChangeAvatarView.setOnClickListener(null);
    tvChangeAvatarView = null;
  }
}
