/*
 * Binds UserUpdateActivity's ten view fields from the source view and wires four click targets
 * through debounced listeners. tvAction calls onSave, ivAvatar and tvChangeAvatar both call
 * onClickAvatar, and tvBirthday calls onClickBirthday. Each clickable view is also kept in a
 * private field so that unbind can detach its listener. Every lookup is required, so a layout
 * missing any of these ids fails in the constructor rather than later. unbind nulls every field
 * and listener and may be called only once.
 */
package com.ixvitix.ukee.user.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class UserUpdateActivity_ViewBinding implements Unbinder
{
  private UserUpdateActivity target;

  private View actionView;

  private View avatarView;

  private View changeAvatarView;

  private View birthdayView;

  @UiThread public UserUpdateActivity_ViewBinding(final UserUpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and then castView are used, rather than findRequiredViewAsType, because the
    // untyped view is also needed for the listener and for actionView.
    view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onSave'");
    target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", TextView.class);
    actionView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not call
    // onSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View source) {
        target.onSave();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onClickAvatar'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", SimpleDraweeView.class);
    avatarView = view;
    // ivAvatar and tvChangeAvatar each get their own listener instance, and both end in
    // onClickAvatar.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View source) {
        target.onClickAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeAvatar, "field 'tvChangeAvatar' and method 'onClickAvatar'");
    target.tvChangeAvatar = Utils.castView(view, R.id.tvChangeAvatar, "field 'tvChangeAvatar'", TextView.class);
    changeAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View source) {
        target.onClickAvatar();
      }
    });
    // Views without a click handler are looked up and typed in one step and need no saved
    // reference.
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.etNickname, "field 'etNickname'", EditText.class);
    target.tvBoy = Utils.findRequiredViewAsType(source, R.id.tvBoy, "field 'tvBoy'", IconFontTextView.class);
    target.tvGirl = Utils.findRequiredViewAsType(source, R.id.tvGirl, "field 'tvGirl'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.tvBirthday, "field 'tvBirthday' and method 'onClickBirthday'");
    target.tvBirthday = Utils.castView(view, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View source) {
        target.onClickBirthday();
      }
    });
    target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", EditText.class);
    target.etSlogan = Utils.findRequiredViewAsType(source, R.id.etSlogan, "field 'etSlogan'", EditText.class);
  }

  @Override public void unbind() {
    UserUpdateActivity target = this.target;
    // Nulling target first marks the binding as cleared, so a second unbind throws instead of
    // running on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAction = null;
    target.appBarLayout = null;
    target.ivAvatar = null;
    target.tvChangeAvatar = null;
    target.etNickname = null;
    target.tvBoy = null;
    target.tvGirl = null;
    target.tvBirthday = null;
    target.etCity = null;
    target.etSlogan = null;

    // Detaching the listeners drops the references to target that the anonymous listener classes
    // hold.
    actionView.setOnClickListener(null);
    actionView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    changeAvatarView.setOnClickListener(null);
    changeAvatarView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
  }
}
