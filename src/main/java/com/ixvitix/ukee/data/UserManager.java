/*
 * Static entry points for the login state stored in the default Realm. Login and logout each open
 * the default instance, run their transaction synchronously, and close the instance. The current
 * user is found by querying for the login flag.
 */
package com.ixvitix.ukee.data;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.UserDO;

import io.realm.Realm;

public class UserManager {

    public static void logout(){
        Realm realm = Realm.getDefaultInstance();
        // The finally block closes the instance even when the transaction throws and Realm rolls
        // it back.
        try {
            realm.executeTransaction(UserLogoutTransaction.getInstance());
        } finally {
            realm.close();
        }
    }
    public static void login(@NonNull UserDO userDO){
        // Fails fast on null before any Realm instance is opened.
        com.google.common.base.Preconditions.checkNotNull(userDO);
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(UserLoginTransaction.create(userDO));
        } finally {
            realm.close();
        }
    }
    public static UserDO getLoginUser(){
        // Returns the first user with login == true, or null when nobody is logged in. The
        // instance opened here is left open, so the returned managed object stays readable.
        return Realm.getDefaultInstance().where(UserDO.class).equalTo("login",true).findFirst();
    }

}
