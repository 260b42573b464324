/*
 * Realm transaction, used by UserInfoCallback, that writes the nested user of the captured UserVO
 * with copyToRealmOrUpdate. This inserts the object or overwrites the stored object with the same
 * primary key.
 */
package com.ixvitix.ukee.home.presenter.impl;

import com.ixvitix.ukee.api.model.UserVO;

import io.realm.Realm;

final class UserWriteTransaction implements Realm.Transaction {

    private final UserVO user;

    private UserWriteTransaction(UserVO user) {
        this.user = user;
    }

    public static Realm.Transaction create(UserVO user) {
        return new UserWriteTransaction(user);
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(user.getUser());
    }

}
