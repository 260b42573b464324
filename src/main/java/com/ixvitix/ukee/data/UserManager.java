package com.ixvitix.ukee.data;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.UserDO;

import io.realm.t;

public class UserManager {

    public static void logout(){
        t.n().a(UserLogoutTransaction.getInstance());
    }
    public static void login(@NonNull UserDO userDO){
        com.google.common.base.h.a(userDO);
        t.n().a(UserLoginTransaction.create(userDO));
    }
    /**
     * Returns a record whose "login" flag is true. Login clears that flag on all others first.
     */
    public static UserDO getLoginUser(){
        return t.n().a(UserDO.class).a("login",true).e();
    }

}
