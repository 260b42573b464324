/*
 * Reads and changes the current user's two find-me privacy flags. The getters read the injected
 * user object directly with no network call, while setPrivacySettings first asks the server and
 * only on success writes the new flags into that same object, so the getters reflect a change only
 * after the server has accepted it.
 */
package com.ixvitix.ukee.setting.impl;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.setting.service.PrivacyApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import io.realm.Realm;

public final class PrivacyApiImpl implements PrivacyApi {

    // 由 PrivacyApiInjector 注入
    UserService userService;
    UserDO user;
    WebApiClient client;


    public PrivacyApiImpl() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public boolean isFindByAddressBook() {
        return user.isFindByAddressBook();
    }

    @Override
    public boolean isFindByNear() {
        return user.isFindByNear();
    }

    /**
     * 开关：通过通信录/附近的人找到我
     *
     * @param addressBook 是否允许通过通信录找到我
     * @param near        是否允许通过附近的人找到我
     */
    @Override
    public void setPrivacySettings(final boolean addressBook, final boolean near, final ValueCallback<String> callback) {
        // If the request fails, onSuccess never runs, the local flags keep their previous values
        // and callback is not called.
        client.subscribe(userService.setPrivacySettings(user.getUserId(), addressBook, near), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                // Both flags are set in one block passed to executeTransaction() on the default Realm instance.
                // This happens before callback.accept is called.
                try (Realm db = Realm.getDefaultInstance()) {
                    // If the transaction throws, try-with-resources still closes db, but
                    // callback.accept below is skipped.
                    db.executeTransaction(realm -> {
                        user.setFindByAddressBook(addressBook);
                        user.setFindByNear(near);
                    });
                }
                callback.accept(data);
            }
        });
    }

}
