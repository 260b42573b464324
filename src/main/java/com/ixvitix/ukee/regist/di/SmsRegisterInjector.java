/*
 * Single entry point that fills the injectable fields of a RegistSmsServiceImpl.
 */
package com.ixvitix.ukee.regist.di;

import com.ixvitix.ukee.regist.service.impl.RegistSmsServiceImpl;

public interface SmsRegisterInjector {
    void inject(RegistSmsServiceImpl presenter);
}
