/*
 * Connects the member detail activity to its layout and later releases it. The constructor finds
 * each required view by id and assigns the six fields. It then attaches debounced listeners: the
 * phone text and the phone row both call onClickPhone, the chat button calls onChat, and the
 * user-home row calls onClickUserHome. The four views that have listeners are kept here so unbind
 * can detach them after nulling the activity's fields.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;

public final class ClassroomCommitteeDetailActivity_ViewBinding implements Unbinder {
  private ClassroomCommitteeDetailActivity target;

  private View viewTvPhone;

  private View viewBtnChat;

  /**
   * This row has no activity field, so this reference is the only handle unbind has for clearing
   * its listener.
   */
  private View viewLlUserHome;

  private View viewLlPhone;

  @UiThread
  public ClassroomCommitteeDetailActivity_ViewBinding(final ClassroomCommitteeDetailActivity target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", TextView.class);
    View view;
    // The phone text and the phone row share onClickPhone, so tapping either behaves the same way.
    view = Utils.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onClickPhone'");
    target.tvPhone = Utils.castView(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChat, "field 'btnChat' and method 'onChat'");
    target.btnChat = Utils.castView(view, R.id.btnChat, "field 'btnChat'", Button.class);
    viewBtnChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChat();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.llUserHome, "method 'onClickUserHome'");
    viewLlUserHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUserHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPhone, "method 'onClickPhone'");
    viewLlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPhone();
      }
    });
  }

  @Override
  public void unbind() {
    ClassroomCommitteeDetailActivity target = this.target;
    // A second unbind call throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvIntroduce = null;
    target.tvPhone = null;
    target.btnChat = null;
    target.tvTitle = null;

    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewBtnChat.setOnClickListener(null);
    viewBtnChat = null;
    viewLlUserHome.setOnClickListener(null);
    viewLlUserHome = null;
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
  }
}
