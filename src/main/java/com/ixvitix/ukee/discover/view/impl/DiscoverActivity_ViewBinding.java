/*
 * Binds DiscoverActivity's own views and listeners, after the WebViewActivity bindings done by
 * super. The constructor looks up each required view by id and sets the fields. It adds a text
 * watcher to the comment input and debounced click listeners to the send and emoji buttons. unbind
 * reverses this, clearing the fields and removing each listener before calling super.unbind. The
 * listened-to views are kept in private fields so unbind can still reach them after the activity's
 * fields are set to null.
 */
package com.ixvitix.ukee.discover.view.impl;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rockerhieu.emojicon.EmojiconEditText;
import com.viewpagerindicator.CirclePageIndicator;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.activity.WebViewActivity_ViewBinding;

public class DiscoverActivity_ViewBinding extends WebViewActivity_ViewBinding {
  private DiscoverActivity target;

  /**
   * Kept so the watcher can be removed from the same view in unbind.
   */
  private View viewEtComment;

  private TextWatcher viewEtCommentTextWatcher;

  private View viewTvCommentSend;

  private View viewTvEmoji;

  @UiThread
  public DiscoverActivity_ViewBinding(final DiscoverActivity target, View source) {
    // The base class binds the inherited views first, so this class handles only the fields
    // declared in DiscoverActivity.
    super(target, source);

    this.target = target;

    View view;
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    // findRequiredView throws if the id is not in the layout. The description string names both
    // the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.etComment, "field 'etComment' and method 'onCommentChange'");
    target.etComment = Utils.castView(view, R.id.etComment, "field 'etComment'", EmojiconEditText.class);
    viewEtComment = view;
    viewEtCommentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards to the activity, passing the whole current text. The other
        // two callbacks are left empty.
        target.onCommentChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtCommentTextWatcher);
    view = Utils.findRequiredView(source, R.id.tvCommentSend, "field 'tvCommentSend' and method 'onComment'");
    target.tvCommentSend = Utils.castView(view, R.id.tvCommentSend, "field 'tvCommentSend'", TextView.class);
    viewTvCommentSend = view;
    // DebouncingOnClickListener ignores clicks that come in rapid succession, so one tap does not
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComment();
      }
    });
    target.vpEmoji = Utils.findRequiredViewAsType(source, R.id.vpEmoji, "field 'vpEmoji'", ViewPager.class);
    target.indicatorEmoji = Utils.findRequiredViewAsType(source, R.id.indicatorEmoji, "field 'indicatorEmoji'", CirclePageIndicator.class);
    target.llEmoji = Utils.findRequiredViewAsType(source, R.id.llEmoji, "field 'llEmoji'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // tvEmoji is bound only for its click method. The activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tvEmoji, "method 'onClickEmoji'");
    viewTvEmoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmoji();
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverActivity target = this.target;
    // A second unbind throws. The target is cleared first, so this check catches repeated calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommentCount = null;
    target.rvComment = null;
    target.etComment = null;
    target.tvCommentSend = null;
    target.vpEmoji = null;
    target.indicatorEmoji = null;
    target.llEmoji = null;
    target.scrollView = null;

    ((TextView) viewEtComment).removeTextChangedListener(viewEtCommentTextWatcher);
    viewEtCommentTextWatcher = null;
    viewEtComment = null;
    viewTvCommentSend.setOnClickListener(null);
    viewTvCommentSend = null;
    viewTvEmoji.setOnClickListener(null);
    viewTvEmoji = null;

    // The base bindings are released last, after this class's listeners are removed.
    super.unbind();
  }
}
