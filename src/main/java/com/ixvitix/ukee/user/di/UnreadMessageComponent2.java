package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.view.impl.UnreadMessageActivity;

/**
 * Implemented by a component that fills the injected fields of UnreadMessageActivity.
 */
public interface UnreadMessageComponent2 {
  void inject(UnreadMessageActivity activity);
}
