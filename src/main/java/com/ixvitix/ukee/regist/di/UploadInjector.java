/*
 * Single entry point that fills the injectable fields of a UserInfoPresenterImpl.
 */
package com.ixvitix.ukee.regist.di;

import com.ixvitix.ukee.regist.presenter.impl.UserInfoPresenterImpl;

public interface UploadInjector {
    void inject(UserInfoPresenterImpl presenter);
}
