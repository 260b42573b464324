/*
 * Main-thread member-detail contract; MemberResponseCallback calls every one of its seven setters
 * on each response while a view is attached.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

@UiThread
public interface MemberDetailView {

    void setUserId(long userId);

    void setNickname(String nickname);

    void setAvatarUrl(String avatarUrl);

    void setRoleName(String roleName);

    void setIntroduction(String introduction);

    void setPhoneNumber(String phoneNumber);

    void setEasemobUser(String easemobUser);

}
