package com.ixvitix.ukee.data;

import com.ixvitix.ukee.api.model.UserDO;

import io.realm.ac;
import io.realm.t;

/**
 * Holds no state, so one shared instance serves every logout.
 */
final class UserLogoutTransaction implements t.a_2 {
    private static final UserLogoutTransaction INSTANCE = new UserLogoutTransaction();

    private UserLogoutTransaction() {
    }

    public static t.a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(t realm) {
        // Logout only clears the login flag on matching users. The records themselves are kept.
        ac<UserDO> loginUsers = realm.a(UserDO.class).a("login", true).d();
        if (loginUsers != null && !loginUsers.isEmpty()) {
            for(UserDO loginUser : loginUsers){
                loginUser.setLogin(false);
            }
        }
    }
}
