/*
 * Single entry point that fills the injectable fields of a RegistUserServiceImpl.
 */
package com.ixvitix.ukee.regist.di;

import com.ixvitix.ukee.regist.service.impl.RegistUserServiceImpl;

public interface UserRegisterInjector {
    void inject(RegistUserServiceImpl userService);
}
