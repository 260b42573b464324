package com.ixvitix.ukee.chat.view.impl;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps no state, so one shared instance serves every view it is attached to.
 */
final class ChatTouchListener implements View.OnTouchListener {
  private static final ChatTouchListener instance = new ChatTouchListener();

  private ChatTouchListener() {}

  public static View.OnTouchListener getInstance() {
    return instance;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // The returned boolean tells Android whether the touch was consumed.
    // Not consumed, so the view handles the touch as usual.
    return false;
  }
}
