/*
 * UI-thread contract for a profile edit screen: setters fill in birthday, city, height, name,
 * signature and two visibility flags, while onSaveStarted, onSaved and dismiss mark the save flow.
 */
package com.ixvitix.ukee.user.view;

import android.support.annotation.UiThread;

import java.util.Date;

@UiThread
public interface ProfileEditView {
    void onSaved();
    void onSaveStarted();
    void dismiss();
    void setBirthday(Date birthday);
    void setCity(String city);
    void setHeight(String height);
    void setVisible(boolean visible);
    void setPublic(boolean visible);
    void setName(String name);
    void setSignature(String signature);
}
