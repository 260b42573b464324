/*
 * Presenter with no view type of its own (BasePresenter<Object>) that holds the settings API. Its
 * lifecycle methods only forward to BasePresenter.
 */
package com.ixvitix.ukee.user.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.user.contract.SettingsApi;
import com.ixvitix.ukee.user.presenter.SimplePresenter;

/**
 * <p>
 *     无界面回调的Presenter，持有设置接口数据
 * </p>
 */
public final class SettingsPresenter extends BasePresenter<Object> implements SimplePresenter {

    /**
     * The settings API is required, non-null, handed in by the caller and kept for the lifetime of
     * the presenter.
     */
    @NonNull
    private final SettingsApi repository;

    /**
     * 构造方法
     * @param repository：用户设置接口
     */
    public SettingsPresenter(@NonNull SettingsApi repository) {
        this.repository = repository;
    }

    @Override
    public void setRecreated(boolean recreate) {
        super.setRecreated(recreate);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }
}
