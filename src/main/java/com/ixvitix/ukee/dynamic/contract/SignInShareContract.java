/*
 * Declares a presenter type for sign-in sharing that adds no operations.
 */
package com.ixvitix.ukee.dynamic.contract;

import com.ixvitix.ukee.mvp.Presenter;

public interface SignInShareContract extends Presenter<Object> {
}
