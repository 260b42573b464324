/*
 * Presenter contract for a CountView that loads one user by id.
 */
package com.ixvitix.ukee.user.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.user.view.CountView;

public interface UserPresenter extends Presenter<CountView> {
    void loadUser(long userId);
}
