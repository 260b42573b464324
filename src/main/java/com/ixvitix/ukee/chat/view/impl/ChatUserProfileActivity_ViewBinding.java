/*
 * Binds the profile screen's views from an inflated layout into the activity's fields and wires
 * three of them to its click handlers. unbind undoes all of it. The constructor runs on the UI
 * thread once the layout exists. unbind may run only once per binding; afterwards the activity's
 * view fields are null and the three clickable views hold no listener.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sevenheaven.iosswitch.ShSwitchView;
import com.ixvitix.ukee.R;

public final class ChatUserProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats null as the sign that the binding
   * was already cleared.
   */
  private ChatUserProfileActivity target;

  /**
   * The three clickable views are kept here, apart from the activity's typed fields, so unbind can
   * detach their listeners after those fields are cleared.
   */
  private View llChatGroupNickView;

  private View btnOutChatView;

  private View rlMoreGroupMemberView;

  @UiThread
  public ChatUserProfileActivity_ViewBinding(final ChatUserProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description when the id is missing from the layout or the
    // view has another type. A layout change that drops or retypes one of these views therefore
    // stops the screen at binding time.
    target.rvMemberImages = Utils.findRequiredViewAsType(source, R.id.rvMemberImages, "field 'rvMemberImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llChatGroupNick, "field 'llChatGroupNick' and method 'onClickSettingGroupNick'");
    target.llChatGroupNick = Utils.castView(view, R.id.llChatGroupNick, "field 'llChatGroupNick'", LinearLayout.class);
    llChatGroupNickView = view;
    // Butterknife's debouncing listener ignores clicks until its reset is posted back to the main
    // thread, so a quick double tap runs onClickSettingGroupNick only once; the same holds for the
    // two listeners below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettingGroupNick();
      }
    });
    target.llDisturb = Utils.findRequiredViewAsType(source, R.id.llDisturb, "field 'llDisturb'", LinearLayout.class);
    target.llSwitchBlock = Utils.findRequiredViewAsType(source, R.id.llSwitchBlock, "field 'llSwitchBlock'", LinearLayout.class);
    target.tvChatGroupNick = Utils.findRequiredViewAsType(source, R.id.tvChatGroupNick, "field 'tvChatGroupNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOutChat, "field 'btnOutChat' and method 'onOutGroup'");
    target.btnOutChat = Utils.castView(view, R.id.btnOutChat, "field 'btnOutChat'", Button.class);
    btnOutChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOutGroup();
      }
    });
    target.switchBlock = Utils.findRequiredViewAsType(source, R.id.switchBlock, "field 'switchBlock'", ShSwitchView.class);
    target.switchDisturb = Utils.findRequiredViewAsType(source, R.id.switchDisturb, "field 'switchDisturb'", ShSwitchView.class);
    view = Utils.findRequiredView(source, R.id.rlMoreGroupMember, "field 'rlMoreGroupMember' and method 'onClickMoreGroupMember'");
    target.rlMoreGroupMember = Utils.castView(view, R.id.rlMoreGroupMember, "field 'rlMoreGroupMember'", RelativeLayout.class);
    rlMoreGroupMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMoreGroupMember();
      }
    });
    target.tvMoreGroupMember = Utils.findRequiredViewAsType(source, R.id.tvMoreGroupMember, "field 'tvMoreGroupMember'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatUserProfileActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the views of the unbound
    // layout.
    target.rvMemberImages = null;
    target.llChatGroupNick = null;
    target.llDisturb = null;
    target.llSwitchBlock = null;
    target.tvChatGroupNick = null;
    target.btnOutChat = null;
    target.switchBlock = null;
    target.switchDisturb = null;
    target.rlMoreGroupMember = null;
    target.tvMoreGroupMember = null;

    // The anonymous listeners capture target, so detaching them keeps the views from holding on to
    // the activity after unbind.
    llChatGroupNickView.setOnClickListener(null);
    llChatGroupNickView = null;
    btnOutChatView.setOnClickListener(null);
    btnOutChatView = null;
    rlMoreGroupMemberView.setOnClickListener(null);
    rlMoreGroupMemberView = null;
  }
}
