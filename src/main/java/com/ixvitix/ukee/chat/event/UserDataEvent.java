/*
 * DataEvent fixed at item type 2 that carries a UserVO, which stays null until setUserInfo is
 * called.
 */
package com.ixvitix.ukee.chat.event;

import com.ixvitix.ukee.api.model.UserVO;

public class UserDataEvent extends DataEvent {
    private UserVO userInfo;

    public UserDataEvent() {
		super(2);
	}

    public UserVO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserVO userInfo) {
        this.userInfo = userInfo;
    }
}
