/*
 * Presenter contract for a ProfileEditView with a single operation that updates the user's profile
 * fields.
 */
package com.ixvitix.ukee.user.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.user.view.ProfileEditView;

import java.util.Date;

public interface EditProfileContract extends Presenter<ProfileEditView> {

    void updateUser(String nickname, String coverPath, Date birthday, String city, String heightStr);
}
