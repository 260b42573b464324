/*
 * Single entry point that fills the injectable fields of a Register2Activity.
 */
package com.ixvitix.ukee.regist.di;

import com.ixvitix.ukee.regist.view.impl.Register2Activity;

public interface Register2Injector {
    void inject(Register2Activity activity);
}
