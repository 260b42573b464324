/*
 * Connects a SignInDetailActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields, and wires five click handlers plus a text watcher to activity
 * methods; unbind reverses all of it. The binding keeps its own references to the views that carry
 * listeners, so unbind can detach them after the activity's fields are cleared. Build it once per
 * inflated layout, with source as the root, and call unbind at most once.
 */
package com.ixvitix.ukee.dynamic.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.viewpagerindicator.CirclePageIndicator;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SignInDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private SignInDetailActivity target;

  private View avatarView;

  private View likeView;

  private View actionView;

  private View commentView;

  /**
   * Kept so unbind can remove this exact watcher instance, because removal matches by instance.
   */
  private TextWatcher commentWatcher;

  private View sendView;

  private View emojiView;

  @UiThread
  public SignInDetailActivity_ViewBinding(SignInDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    View view;
    // For views that are both a field and a click target, the view is found once as a plain View,
    // then cast for the field and kept untyped for the listener.
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onClickAvatar'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", SimpleDraweeView.class);
    avatarView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAvatar();
      }
    });
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.ivIdentity, "field 'ivIdentity'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivMoment = Utils.findRequiredViewAsType(source, R.id.ivMoment, "field 'ivMoment'", ImageView.class);
    target.rvMomentImages = Utils.findRequiredViewAsType(source, R.id.rvMomentImages, "field 'rvMomentImages'", RecyclerView.class);
    target.tvFeelingType = Utils.findRequiredViewAsType(source, R.id.tvFeelingType, "field 'tvFeelingType'", IconFontTextView.class);
    target.tvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tvCompleteCount, "field 'tvCompleteCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLike, "field 'tvLike' and method 'onLike'");
    target.tvLike = Utils.castView(view, R.id.tvLike, "field 'tvLike'", IconFontTextView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLike();
      }
    });
    target.rvLikeUsers = Utils.findRequiredViewAsType(source, R.id.rvLikeUsers, "field 'rvLikeUsers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onMoreAction'");
    target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", IconFontTextView.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreAction();
      }
    });
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.etComment, "field 'etComment' and method 'onCommentChange'");
    target.etComment = Utils.castView(view, R.id.etComment, "field 'etComment'", EditText.class);
    commentView = view;
    // Only onTextChanged forwards to the activity, passing the whole current text on each edit;
    // the other two callbacks do nothing.
    commentWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onCommentChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(commentWatcher);
    view = Utils.findRequiredView(source, R.id.tvCommentSend, "field 'tvCommentSend' and method 'onComment'");
    target.tvCommentSend = Utils.castView(view, R.id.tvCommentSend, "field 'tvCommentSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onComment();
      }
    });
    target.llEmoji = Utils.findRequiredView(source, R.id.llEmoji, "field 'llEmoji'");
    target.vpEmoji = Utils.findRequiredViewAsType(source, R.id.vpEmoji, "field 'vpEmoji'", ViewPager.class);
    target.indicatorEmoji = Utils.findRequiredViewAsType(source, R.id.indicatorEmoji, "field 'indicatorEmoji'", CirclePageIndicator.class);
    // tvEmoji has no activity field; emojiView exists only so unbind can detach this listener.
    view = Utils.findRequiredView(source, R.id.tvEmoji, "method 'onClickEmoji'");
    emojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEmoji();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local first because it is nulled before the activity's fields are
    // cleared.
    SignInDetailActivity target = this.target;
    // A second unbind call throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.scrollView = null;
    target.ivAvatar = null;
    target.ivIdentity = null;
    target.tvNickname = null;
    target.tvTime = null;
    target.tvContent = null;
    target.ivMoment = null;
    target.rvMomentImages = null;
    target.tvFeelingType = null;
    target.tvCompleteCount = null;
    target.tvLike = null;
    target.rvLikeUsers = null;
    target.tvAction = null;
    target.tvCommentCount = null;
    target.rvComment = null;
    target.etComment = null;
    target.tvCommentSend = null;
    target.llEmoji = null;
    target.vpEmoji = null;
    target.indicatorEmoji = null;

    // Detaching the listeners leaves the views with no callback that captures the activity.
    avatarView.setOnClickListener(null);
    avatarView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    ((TextView) commentView).removeTextChangedListener(commentWatcher);
    commentWatcher = null;
    commentView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    emojiView.setOnClickListener(null);
    emojiView = null;
  }
}
