package com.ixvitix.ukee.mvp.loader;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.Presenter;

/**
 * Creates the presenter of a screen, once for each screen instance.
 */
public interface PresenterProvider<P extends Presenter> {

    @NonNull
    P createPresenter();
}
