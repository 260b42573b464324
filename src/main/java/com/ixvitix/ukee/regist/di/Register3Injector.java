/*
 * Single entry point that fills the injectable fields of a Register3Activity.
 */
package com.ixvitix.ukee.regist.di;

import com.ixvitix.ukee.regist.view.impl.Register3Activity;

public interface Register3Injector {
    void inject(Register3Activity activity);
}
