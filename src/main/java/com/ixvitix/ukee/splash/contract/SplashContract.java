/*
 * Declares the splash screen's presenter contract with Object as its type parameter.
 */
package com.ixvitix.ukee.splash.contract;

import com.ixvitix.ukee.mvp.Presenter;

public interface SplashContract extends Presenter<Object> {
}
