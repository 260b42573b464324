/*
 * Contract for injecting dependencies into a FansActivity; FansComponentImpl implements it.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.friend.view.impl.FansActivity;

public interface FansComponent {
  void inject(FansActivity activity);
}
