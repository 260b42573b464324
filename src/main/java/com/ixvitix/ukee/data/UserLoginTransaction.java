/*
 * Marks one user as the single logged-in user in Realm. Inside the caller's write transaction, it
 * clears the login flag on every stored user that has it, then sets the flag on the given user and
 * upserts it by primary key.
 */
package com.ixvitix.ukee.data;

import com.ixvitix.ukee.api.model.UserDO;

import io.realm.Realm;
import io.realm.RealmResults;

final class UserLoginTransaction implements Realm.Transaction {
    private final UserDO user;

    private UserLoginTransaction(UserDO user) {
        this.user = user;
    }

    public static Realm.Transaction create(UserDO user) {
        return new UserLoginTransaction(user);
    }

    @Override
    public void execute(Realm realm) {
        // Clears earlier logins first, so after the transaction at most one record, the new user,
        // has login == true.
        RealmResults<UserDO> loginUsers = realm.where(UserDO.class).equalTo("login", true).findAll();
        if (loginUsers != null && !loginUsers.isEmpty()) {
            for(UserDO loginUser : loginUsers){
                loginUser.setLogin(false);
            }
            realm.copyToRealmOrUpdate(loginUsers);
        }
        // The flag is set on the passed object before the upsert, so the stored copy, new or
        // replacing an existing row, is saved as logged in.
        user.setLogin(true);
        realm.copyToRealmOrUpdate(user);
    }
}
