/*
 * Single entry point that fills the injectable fields of an SmsCodeSenderImpl.
 */
package com.ixvitix.ukee.regist.di;

import com.ixvitix.ukee.regist.service.impl.SmsCodeSenderImpl;

public interface SmsCodeInjector {
    void inject(SmsCodeSenderImpl presenter);
}
