/*
 * Contract for the first registration screen, which sends an SMS code to a phone.
 */
package com.ixvitix.ukee.regist.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.regist.view.RegisterView;

public interface SmsCodePresenter extends Presenter<RegisterView> {

  void sendCode(String phone);
}
