package com.ixvitix.ukee.mvp.base;

import com.ixvitix.ukee.mvp.Presenter;

/**
 * Keeps the attached view, null before attachView and after detachView, for subclasses to call.
 */
public abstract class BasePresenter<V> implements Presenter<V> {

    public V view;

    protected boolean recreated;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void setRecreated(boolean recreated) {
        this.recreated = recreated;
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        view = null;
    }
}
