/*
 * Models a chat user as a Realm record keyed by userId, with a chat login name, a nickname and an
 * avatar. The public getters and setters go through the realmGet$ and realmSet$ accessors, which
 * is the route a Realm proxy overrides for stored objects. Two comparison helpers each check a
 * single field.
 */
package com.ixvitix.ukee.chat.domain;

import android.text.TextUtils;

import io.realm.ChatUserDoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class ChatUserDo extends RealmObject implements ChatUserDoRealmProxyInterface, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is the primary key, so Realm treats two records with the same userId as the same row.
     */
    @PrimaryKey
    private String userId;
    private String easemobUser;

    private String nickName;
    private String headPortrait;

    /**
     * Compares only the avatar. Two users with different ids count as equal if both avatars are
     * null or both are equal strings, because TextUtils.equals treats two nulls as equal. The
     * exact-class check makes a subclass instance compare unequal.
     */
    public boolean equalsAvatar(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatUserDo that = (ChatUserDo) o;
        return TextUtils.equals(realmGet$headPortrait(), that.realmGet$headPortrait());
    }
    /**
     * Applies the same rule as equalsAvatar to nickName: 'Ann' against 'Ann' gives true, and 'Ann'
     * against null gives false.
     */
    public boolean equalsNick(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatUserDo that = (ChatUserDo) o;
        return TextUtils.equals(realmGet$nickName(), that.realmGet$nickName());
    }

    public String getEasemobUser() {
        return realmGet$easemobUser();
    }

    public String getHeadPortrait() {
        return realmGet$headPortrait();
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    @Override
    public String realmGet$easemobUser() {
        return easemobUser;
    }

    @Override
    public String realmGet$headPortrait() {
        return headPortrait;
    }

    @Override
    public String realmGet$nickName() {
        return nickName;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$easemobUser(String easemobUser) {
        this.easemobUser = easemobUser;
    }

    @Override
    public void realmSet$headPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    @Override
    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    public void setEasemobUser(String easemobUser) {
        realmSet$easemobUser(easemobUser);
    }

    public void setHeadPortrait(String headPortrait) {
        realmSet$headPortrait(headPortrait);
    }

    public void setNickName(String nickName) {
        realmSet$nickName(nickName);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * Reads through realmGet$ so the text shows the same values the getters return.
     */
    @Override
    public String toString() {
        return "ChatUserDo{" +
                "userId='" + realmGet$userId() + '\'' +
                ", easemobUser='" + realmGet$easemobUser() + '\'' +
                ", nickName='" + realmGet$nickName() + '\'' +
                ", headPortrait='" + realmGet$headPortrait() + '\'' +
                '}';
    }
}
