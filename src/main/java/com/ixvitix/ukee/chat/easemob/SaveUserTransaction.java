/*
 * Realm transaction that writes one ChatUserDo with copyToRealmOrUpdate. Created by
 * ChatUserStore.saveUser and run through executeTransaction.
 */
package com.ixvitix.ukee.chat.easemob;

import com.ixvitix.ukee.chat.domain.ChatUserDo;

import io.realm.Realm;

/**
 * 保存用户的事务
 */
final class SaveUserTransaction implements Realm.Transaction {
    private final Realm realm;
    private final ChatUserDo user;

    private SaveUserTransaction(Realm realm, ChatUserDo user) {
        this.realm = realm;
        this.user = user;
    }

    public static Realm.Transaction create(Realm realm, ChatUserDo user) {
        return new SaveUserTransaction(realm, user);
    }

    @Override
    public void execute(Realm realm) {
        // Writes through the Realm given to create. saveUser passes the same instance that runs
        // this transaction.
        this.realm.copyToRealmOrUpdate(user);
    }
}
