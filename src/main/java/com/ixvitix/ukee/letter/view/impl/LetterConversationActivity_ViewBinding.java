/*
 * Connects LetterConversationActivity to its layout. The constructor looks up five views by id,
 * stores them in the activity's fields, and hooks the action and send clicks and the input's text
 * changes to activity methods. unbind undoes all of this, using the stored view references to
 * remove the very listeners that were added.
 */
package com.ixvitix.ukee.letter.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class LetterConversationActivity_ViewBinding implements Unbinder {


  /**
   * Cleared in unbind; null means the bindings are already gone.
   */
  private LetterConversationActivity target;


  /**
   * Kept so unbind can remove this exact watcher.
   */
  private TextWatcher letterTextWatcher;
  private View etLetterView;


  private View tvActionView;

  private View tvSendView;

  @UiThread
  public LetterConversationActivity_ViewBinding(final LetterConversationActivity target, View source) {
    this.target = target;


    // A required lookup: a missing id or a wrong view type throws, and the quoted text names the
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvActionView = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onAction'");
    target.tvAction = Utils.castView(tvActionView, R.id.tvAction, "field 'tvAction'", IconFontTextView.class);
    // DebouncingOnClickListener drops a click that follows another before it has been handled, so
    // a fast double tap opens one action sheet.
    tvActionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction();

      }
    });
    target.rvConversation = Utils.findRequiredViewAsType(source, R.id.rvConversation, "field 'rvConversation'", RecyclerView.class);
    
    tvSendView = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onSendLetter'");
    target.tvSend = Utils.castView(tvSendView, R.id.tvSend, "field 'tvSend'", TextView.class);
    // Debounced like the action button, so a quick double tap does not call onSendLetter twice.
    tvSendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendLetter();

      }
    });
    etLetterView = Utils.findRequiredView(source, R.id.etLetter, "field 'etLetter' and method 'onLetterChange'");
    target.etLetter = Utils.castView(etLetterView, R.id.etLetter, "field 'etLetter'", EditText.class);
    letterTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged is forwarded, so the send button updates on each edit.
        target.onLetterChange(s);

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    };
    ((TextView) etLetterView).addTextChangedListener(letterTextWatcher);
  }

  @Override
  public final void unbind() {
    LetterConversationActivity target = this.target;
    // A second unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.tvTitle = null;
    target.tvAction = null;
    target.rvConversation = null;
    target.tvSend = null;
    target.etLetter = null;

    tvActionView.setOnClickListener(null);
    tvActionView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ((TextView) etLetterView).removeTextChangedListener(letterTextWatcher);
    letterTextWatcher = null;
    etLetterView = null;
  }
}
