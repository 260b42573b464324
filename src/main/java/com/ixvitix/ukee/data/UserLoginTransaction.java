package com.ixvitix.ukee.data;

import com.ixvitix.ukee.api.model.UserDO;

import io.realm.ac;
import io.realm.t;

final class UserLoginTransaction implements t.a_2 {
    private final UserDO user;

    private UserLoginTransaction(UserDO user) {
        this.user = user;
    }

    public static t.a_2 create(UserDO user) {
        return new UserLoginTransaction(user);
    }

    @Override
    public void a(t realm) {
        // Clears the login flag on every earlier logged-in user first, so the new user is the only
        // one left marked.
        ac<UserDO> loginUsers = realm.a(UserDO.class).a("login", true).d();
        if (loginUsers != null && !loginUsers.isEmpty()) {
            for(UserDO loginUser : loginUsers){
                loginUser.setLogin(false);
            }
            realm.a(loginUsers);
        }
        // The flag is set on the passed object before it is handed to the realm.
        user.setLogin(true);
        realm.b(user);
    }
}
