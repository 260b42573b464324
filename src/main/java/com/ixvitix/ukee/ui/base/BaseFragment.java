/*
 * In onCreate the fragment is injected, given the app component's current user when injection left
 * user null, and gets its presenter once. onStart attaches the fragment and passes firstStart,
 * which is true only on the first start of this fragment instance. onStop stops the presenter
 * before detaching it, and onDestroy destroys it. Unlike BaseActivity it has no login check,
 * toolbar or progress dialog.
 */
package com.ixvitix.ukee.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

/**
 * Base of the app's fragments: injects the fragment, creates the presenter from its provider and
 * attaches the fragment to it while started, as BaseActivity does for screens.
 */
public abstract class BaseFragment<P extends Presenter<V>, V> extends Fragment {

    public UserDO user;

    protected P presenter;

    private boolean firstStart = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject(AppLike.getAppComponent());
        // Injection may leave user unset, and then the component's current user is used.
        if (user == null) {
            user = AppLike.getAppComponent().get();
        }
        PresenterProvider<P> provider = createPresenterProvider();
        if (provider != null) {
            presenter = provider.createPresenter();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            // The unchecked cast assumes the subclass implements V; nothing checks this here.
            presenter.attachView((V) this);
            presenter.setRecreated(firstStart);
        }
        firstStart = false;
    }

    @Override
    public void onStop() {
        if (presenter != null) {
            // stop runs while the view is still attached, so a presenter can still reach the view
            // inside stop.
            presenter.stop();
            presenter.detachView();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
    }

    protected PresenterProvider<P> createPresenterProvider() {
        return null;
    }
}
