/*
 * Declares one operation that fills the injectable members of a HomeMineFragment.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.home.view.impl.HomeMineFragment;

public interface HomeMineComponent {

  public void inject(HomeMineFragment mainFragment);

}
