/*
 * Single entry point that fills the injectable fields of a RegisterActivity.
 */
package com.ixvitix.ukee.regist.di;

import com.ixvitix.ukee.regist.view.impl.RegisterActivity;

public interface RegisterInjector {
    void inject(RegisterActivity activity);
}
