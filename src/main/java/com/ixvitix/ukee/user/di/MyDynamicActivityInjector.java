/*
 * Entry point for injecting the dependencies of a MyDynamicActivity.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.view.impl.MyDynamicActivity;

public interface MyDynamicActivityInjector {
  void inject(MyDynamicActivity activity);
}
