/*
 * List entry wrapping one UserVO under item type 3, readable only through getUser.
 */
package com.ixvitix.ukee.user.item;

import com.ixvitix.ukee.api.model.UserVO;

public class UserItem extends TypedItem {

    private UserVO user;

    public UserItem(UserVO user) {
        super(3);
        this.user = user;
    }

    public UserVO getUser() {
        return user;
    }
}
