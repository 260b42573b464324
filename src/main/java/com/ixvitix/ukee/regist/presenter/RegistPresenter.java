/*
 * Contract for the second registration screen: requesting an SMS code, gating commit on the code
 * and password, and registering.
 */
package com.ixvitix.ukee.regist.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.regist.view.Register2View;

public interface RegistPresenter extends Presenter<Register2View> {

  void sendCode(String phone);

  void checkInput(String code, String password);

  void register(String phone, String password, String code);
}
