/*
 * Reacts to keyboard visibility changes on a ChatChatActivity by reaching directly into its
 * package-visible views. Only an opening keyboard changes anything; when the keyboard closes, the
 * panels and icons stay as they were.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.view.View;
import com.ixvitix.ukee.R;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

final class ChatKeyboardListener implements KeyboardVisibilityEventListener {
  private final ChatChatActivity activity;

  private ChatKeyboardListener(ChatChatActivity activity) {
    this.activity = activity;
  }

  public static KeyboardVisibilityEventListener create(ChatChatActivity activity) {
    return new ChatKeyboardListener(activity);
  }

  @Override
  public void onVisibilityChanged(boolean isOpen) {
    // When the keyboard opens, all three panels close and their icons return to normal.
    if (isOpen) {
      // Focus goes to the message box first, so typed input lands there while the panels are
      // hidden.
      activity.etChatChatMessege.requestFocus();
      activity.llEmoji.setVisibility(View.GONE);
      activity.llAdd.setVisibility(View.GONE);
      activity.llVoice.setVisibility(View.GONE);
      activity.tvEmoji.setText(R.string.iconfont_chat_emoji_normal);
      activity.tvAdd.setText(R.string.iconfont_chat_add_normal);
      activity.tvVoice.setText(R.string.iconfont_chat_voice_normal);
    }
  }
}
