/*
 * Realm transaction that delegates the write of the captured UserVO to
 * UserRealmHelper.saveUserToRealm, passing the Realm it runs in.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.model.UserVO;

import io.realm.Realm;

final class UserRealmTransaction implements Realm.Transaction {

    private final UserVO user;

    private UserRealmTransaction(UserVO user) {
        this.user = user;
    }

    public static Realm.Transaction create(UserVO user) {
        return new UserRealmTransaction(user);
    }

    @Override
    public void execute(Realm realm) {
        UserRealmHelper.saveUserToRealm(user, realm);
    }

}
