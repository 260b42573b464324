/*
 * Holds the App and hands it out as App or as Context, and finds the logged-in user in the default
 * Realm; the factories in this package call these getters.
 */
package com.ixvitix.ukee.config;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ixvitix.ukee.App;
import com.ixvitix.ukee.api.model.UserDO;

import io.realm.Realm;
import io.realm.RealmResults;

public final class AppModule {
    @NonNull private final App app;

    public AppModule(@NonNull App app) {
        this.app = app;
    }

    public Context getContext() {
        return app;
    }

    public App getApp() {
        return app;
    }

    // 返回已登录的用户，若没有则返回空用户
    public UserDO getUser() {
        UserDO user = null;
        Realm realm = Realm.getDefaultInstance();
        // Matches users whose login field is true; when several match, the first in the results is
        // returned.
        RealmResults<UserDO> results = realm.where(UserDO.class).equalTo("login", true).findAll();
        if (results == null || results.isEmpty()) {
            user = new UserDO();
            return user;
        }
        user = results.first();
        return user;
    }


}
