/*
 * Loads and saves two privacy switches for a NotificationView. When setRecreated gets true,
 * loadSettings reads two flags from PrivacyApi and sets the view's switches from them.
 * saveSwitches writes the two values back through setPrivacySettings. The other lifecycle methods
 * only delegate to BasePresenter.
 */
package com.ixvitix.ukee.setting.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.setting.presenter.NotificationPresenter;
import com.ixvitix.ukee.setting.service.PrivacyApi;
import com.ixvitix.ukee.setting.view.NotificationView;

public final class NotificationPresenterImpl extends BasePresenter<NotificationView>
        implements NotificationPresenter {

    @NonNull
    private final PrivacyApi model;

    public NotificationPresenterImpl(@NonNull PrivacyApi model) {
        this.model = model;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    public void loadSettings() {
        // isFindByAddressBook drives the push switch and isFindByNear drives the sound switch; a
        // view must already be set.
        view.setPushEnabled(model.isFindByAddressBook());
        view.setSoundEnabled(model.isFindByNear());
    }

    @Override
    public void saveSwitches(boolean accountOpen, boolean locationOpen) {
        // The callback ignores the response, so the view is not told when saving finishes.
        model.setPrivacySettings(accountOpen, locationOpen, new ValueCallback<String>() {
            @Override
            public void accept(String response) {
            }
        });
    }

    @Override
    public void setRecreated(boolean isRecreated) {
        super.setRecreated(isRecreated);
        if (isRecreated) {
            loadSettings();
        }
    }

    @Override
    public void stop() {
        super.stop();
    }

}
