/*
 * Binds the chat screen's views onto the fields of a ChatChatActivity and wires its clickable
 * views to the activity's handler methods. The constructor does all the lookups from the given
 * root view. It assigns each typed view to its field and attaches a debouncing listener that
 * forwards to the matching activity method. unbind reverses this: it nulls every field it set and
 * detaches every listener it attached. Construction has to happen after the layout exists. unbind
 * may be called only once per binding.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.viewpagerindicator.CirclePageIndicator;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.chat.audio.AudioRecorderButton;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class ChatChatActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ChatChatActivity target;

  /**
   * Each of these View fields holds a clickable view only so that unbind can detach its listener
   * later. They remain valid even after the activity's own fields have been cleared.
   */
  private View tvAddView;

  private View tvEmojiView;

  private View btnSendEmojiView;

  private View tvVoiceView;

  private View tvSendView;

  private View rlCourseVideoControlView;

  private View ivBackView;

  private View tvAlbumView;

  private View tvShootView;

  /**
   * Every lookup is required. If an id is missing from the layout, or its view has an unexpected
   * type, an exception is thrown and the constructor stops partway through.
   */
  @UiThread
  public ChatChatActivity_ViewBinding(final ChatChatActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. The view is found once, cast
    // for the field, remembered for unbind, and then given its listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", IconFontTextView.class);
    target.rvChatChatConversation = Utils.findRequiredViewAsType(source, R.id.rvChatChatConversation, "field 'rvChatChatConversation'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.chat_swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The description string is only used in the exception message when tvAdd is not found. It
    // names both the field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onClickAdd'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", IconFontTextView.class);
    tvAddView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls onClickAdd only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEmoji, "field 'tvEmoji' and method 'onClickEmoji'");
    target.tvEmoji = Utils.castView(view, R.id.tvEmoji, "field 'tvEmoji'", IconFontTextView.class);
    tvEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEmoji();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSendEmoji, "field 'btnSendEmoji' and method 'onClickSendEmoji'");
    target.btnSendEmoji = Utils.castView(view, R.id.btnSendEmoji, "field 'btnSendEmoji'", Button.class);
    btnSendEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendEmoji();
      }
    });
    // From here through llVoice, views are assigned to fields only and get no click handling from
    // this binding.
    target.etChatChatMessege = Utils.findRequiredViewAsType(source, R.id.etChatChatMessege, "field 'etChatChatMessege'", EditText.class);
    target.vpEmoji = Utils.findRequiredViewAsType(source, R.id.vpEmoji, "field 'vpEmoji'", ViewPager.class);
    target.indicatorEmoji = Utils.findRequiredViewAsType(source, R.id.indicatorEmoji, "field 'indicatorEmoji'", CirclePageIndicator.class);
    target.llEmoji = Utils.findRequiredViewAsType(source, R.id.llEmoji, "field 'llEmoji'", LinearLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.llAdd, "field 'llAdd'", LinearLayout.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.llVoice, "field 'llVoice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvVoice, "field 'tvVoice' and method 'onClickVoice'");
    target.tvVoice = Utils.castView(view, R.id.tvVoice, "field 'tvVoice'", IconFontTextView.class);
    tvVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVoice();
      }
    });
    target.tvVoiceTouch = Utils.findRequiredViewAsType(source, R.id.tvVoiceTouch, "field 'tvVoiceTouch'", IconFontTextView.class);
    // The recorder button is looked up by the id arbVoice, whose name differs from the field it
    // fills.
    target.mAudioRecorderButton = Utils.findRequiredViewAsType(source, R.id.arbVoice, "field 'mAudioRecorderButton'", AudioRecorderButton.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onSendLetter'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendLetter();
      }
    });
    target.clVideo = Utils.findRequiredViewAsType(source, R.id.clVideo, "field 'clVideo'", ConstraintLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", EMVideoView.class);
    target.progressBarCourse = Utils.findRequiredViewAsType(source, R.id.progressBarCourse, "field 'progressBarCourse'", RoundCornerProgressBar.class);
    target.progressVideoLand = Utils.findRequiredViewAsType(source, R.id.progressVideoLand, "field 'progressVideoLand'", CircleProgressView.class);
    target.tvVideoStateLand = Utils.findRequiredViewAsType(source, R.id.tvVideoStateLand, "field 'tvVideoStateLand'", IconFontTextView.class);
    // The whole video control area is clickable. A tap calls onPauseOrResumeVideo, which leaves
    // the choice between pause and resume to the activity.
    view = Utils.findRequiredView(source, R.id.rlCourseVideoControl, "field 'rlCourseVideoControl' and method 'onPauseOrResumeVideo'");
    target.rlCourseVideoControl = Utils.castView(view, R.id.rlCourseVideoControl, "field 'rlCourseVideoControl'", RelativeLayout.class);
    rlCourseVideoControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPauseOrResumeVideo();
      }
    });
    target.tvCourseDuration = Utils.findRequiredViewAsType(source, R.id.tvCourseDuration, "field 'tvCourseDuration'", TextView.class);
    target.llWatchWithChat = Utils.findRequiredViewAsType(source, R.id.llWatchWithChat, "field 'llWatchWithChat'", LinearLayout.class);
    // ivBack, tvAlbum and tvShoot have no activity field; only their listeners are bound. The View
    // references kept here are the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onCloseVideo'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAlbum, "method 'onClickAlbum'");
    tvAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShoot, "method 'onClickShoot'");
    tvShootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShoot();
      }
    });
  }

  /**
   * Permitted once. The first call clears target, so any later call throws IllegalStateException
   * before touching anything.
   */
  @Override
  public void unbind() {
    ChatChatActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls every view field this binding set, so the activity no longer refers to the destroyed
    // view tree.
    target.tvTitle = null;
    target.tvAction = null;
    target.rvChatChatConversation = null;
    target.swipeRefreshLayout = null;
    target.tvAdd = null;
    target.tvEmoji = null;
    target.btnSendEmoji = null;
    target.etChatChatMessege = null;
    target.vpEmoji = null;
    target.indicatorEmoji = null;
    target.llEmoji = null;
    target.llAdd = null;
    target.llVoice = null;
    target.tvVoice = null;
    target.tvVoiceTouch = null;
    target.mAudioRecorderButton = null;
    target.tvSend = null;
    target.clVideo = null;
    target.videoView = null;
    target.progressBarCourse = null;
    target.progressVideoLand = null;
    target.tvVideoStateLand = null;
    target.rlCourseVideoControl = null;
    target.tvCourseDuration = null;
    target.llWatchWithChat = null;

    // Listeners are removed too. Each anonymous listener captures the activity, so a view that
    // outlived it would otherwise keep the activity reachable.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvEmojiView.setOnClickListener(null);
    tvEmojiView = null;
    btnSendEmojiView.setOnClickListener(null);
    btnSendEmojiView = null;
    tvVoiceView.setOnClickListener(null);
    tvVoiceView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    rlCourseVideoControlView.setOnClickListener(null);
    rlCourseVideoControlView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAlbumView.setOnClickListener(null);
    tvAlbumView = null;
    tvShootView.setOnClickListener(null);
    tvShootView = null;
  }
}
