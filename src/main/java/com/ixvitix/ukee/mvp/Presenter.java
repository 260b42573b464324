package com.ixvitix.ukee.mvp;

/**
 * A screen's presenter. The screen attaches itself as the view when it is created, stops the
 * presenter when it stops, and detaches and destroys it when it is destroyed.
 */
public interface Presenter<V> {

    void attachView(V view);

    void detachView();

    /**
     * True when the screen was created again from a saved state.
     */
    void setRecreated(boolean recreated);

    void stop();

    void destroy();
}
