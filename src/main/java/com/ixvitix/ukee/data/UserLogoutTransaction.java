/*
 * Logs out by clearing the login flag on every stored user that has it. The operation has no
 * state, so a single shared instance serves every call, and it must run inside a Realm write
 * transaction.
 */
package com.ixvitix.ukee.data;

import com.ixvitix.ukee.api.model.UserDO;

import io.realm.Realm;
import io.realm.RealmResults;

final class UserLogoutTransaction implements Realm.Transaction {
    /**
     * Shared instance, safe to reuse because execute reads no fields.
     */
    private static final UserLogoutTransaction INSTANCE = new UserLogoutTransaction();

    private UserLogoutTransaction() {
    }

    public static Realm.Transaction getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Realm realm) {
        RealmResults<UserDO> loginUsers = realm.where(UserDO.class).equalTo("login", true).findAll();
        if (loginUsers != null && !loginUsers.isEmpty()) {
            // Query results are managed objects, so setting the flag inside the transaction writes
            // it directly with no copy step. With no logged-in users the loop does nothing.
            for(UserDO loginUser : loginUsers){
                loginUser.setLogin(false);
            }
        }
    }
}
