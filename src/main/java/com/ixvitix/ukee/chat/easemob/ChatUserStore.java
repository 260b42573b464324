/*
 * Keeps chat user profiles in Realm, keyed by the easemobUser field. Each lookup opens the default
 * Realm instance, copies out what it needs, and closes the instance. saveUser writes one user
 * inside a transaction. saveUsers compares each incoming user with the stored row and writes only
 * new or changed ones. findUserDO and findUserVO map a stored row onto the API models, and return
 * empty objects when no row matches.
 */
package com.ixvitix.ukee.chat.easemob;

import android.util.Log;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.util.StringUtils;

import io.realm.Realm;

import java.util.List;

/**
 * Description : 存储user对象
 */
public class ChatUserStore {
    private static ChatUserStore instance = new ChatUserStore();

    public static synchronized ChatUserStore getInstance() {
        if (instance == null) {
            instance = new ChatUserStore();
        }
        return instance;
    }

    /**
     * copyFromRealm detaches the result so it stays usable after the close in finally. The method
     * returns null when no row matches.
     */
    public ChatUserDo findByEasemobUser(String easemobUser) {
        Realm realm = Realm.getDefaultInstance();
        try {
            ChatUserDo found = realm.where(ChatUserDo.class)
                    .equalTo("easemobUser", easemobUser)
                    .findFirst();
            return found == null ? null : realm.copyFromRealm(found);
        } finally {
            realm.close();
        }
    }

    /**
     * Runs SaveUserTransaction synchronously on this instance. The finally block closes the Realm
     * even if the transaction throws.
     */
    public void saveUser(ChatUserDo user) {
        Realm DB = Realm.getDefaultInstance();
        try {
            //事务处理
            DB.executeTransaction(SaveUserTransaction.create(DB, user));
            Log.d("dev_chat_save44", "," + user.toString() + ",");
        } finally {
            DB.close();
        }
    }

    //同步数据到本地
    public void saveUsers(List<ChatUserDo> users) {
        try {
            // For each user the stored row is compared on avatar and nickname, and only new or
            // differing users are saved. The first exception ends the loop, and users saved before
            // it remain stored.
            for (int i = 0; i < users.size(); i++) {
                //判断DB里是否有相同的user
                ChatUserDo cu = getInstance().findByEasemobUser(users.get(i).getEasemobUser());
                if (cu == null || !cu.equalsAvatar(users.get(i)) || !cu.equalsNick(users.get(i))) {
                    // A null or blank portrait is stored as "" before saving.
                    if (StringUtils.isBlank(users.get(i).getHeadPortrait())) {
                        //头像为空时设置为空字符串
                        users.get(i).setHeadPortrait("");
                    }
                    getInstance().saveUser(users.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //根据easemobUser获取UserDO
    public UserDO findUserDO(String easemobUserInfo) {
        // Fields are copied while the Realm is still open, because the managed row cannot be read
        // after close. When nothing matches, the UserDO is returned untouched.
        UserDO userInfo = new UserDO();
        Realm realm = Realm.getDefaultInstance();
        ChatUserDo chatUserInfo = realm.where(ChatUserDo.class)
                .equalTo("easemobUser", easemobUserInfo)
                .findFirst();
        if (chatUserInfo != null) {
            // userId is stored as a string and parsed here. A non-numeric value throws
            // NumberFormatException out of this method.
            userInfo.setUserId(Long.parseLong(chatUserInfo.getUserId()));
            userInfo.setEasemobUser(chatUserInfo.getEasemobUser());
            userInfo.setHeadPortrait(chatUserInfo.getHeadPortrait());
            userInfo.setNickname(chatUserInfo.getNickName());
        }
        realm.close();
        return userInfo;
    }

    public List<ChatUserDo> loadAllUsers() {
        // Returns live managed results tied to a Realm instance that this method does not close.
        return Realm.getDefaultInstance().where(ChatUserDo.class).findAll();
    }

    //根据easemobUser获取UserVO
    public UserVO findUserVO(String easemobUserInfo) {
        // Same mapping as findUserDO, but setUser is called only when a row is found.
        UserDO userInfo = new UserDO();
        UserVO userVO = new UserVO();
        Realm realm = Realm.getDefaultInstance();
        ChatUserDo chatUserInfo = realm.where(ChatUserDo.class)
                .equalTo("easemobUser", easemobUserInfo)
                .findFirst();
        if (chatUserInfo != null) {
            userInfo.setUserId(Long.parseLong(chatUserInfo.getUserId()));
            userInfo.setEasemobUser(chatUserInfo.getEasemobUser());
            userInfo.setHeadPortrait(chatUserInfo.getHeadPortrait());
            userInfo.setNickname(chatUserInfo.getNickName());
            userVO.setUser(userInfo);
        }
        realm.close();
        return userVO;
    }
}
