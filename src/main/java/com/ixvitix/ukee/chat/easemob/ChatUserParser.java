/*
 * Turns the sender attributes of an Easemob message into a ChatUserDo and keeps the local
 * ChatUserStore current. A row is written only when it is new or its nickname or avatar changed.
 * getOrParseUser prefers the stored row and parses only on a miss.
 */
package com.ixvitix.ukee.chat.easemob;

import com.hyphenate.chat.EMMessage;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.util.StringUtils;

/**
 * 解析message信息得到user
 */
public class ChatUserParser {
    public static ChatUserDo parseUser(EMMessage message) {
        ChatUserDo chatUser = new ChatUserDo();
        try {
            // Needs a non-null message with a non-blank ChatUserId. A missing attribute yields the
            // "" default. Otherwise the method returns an empty ChatUserDo, not null, and saves
            // nothing.
            if (message != null && !StringUtils.isBlank(message.getStringAttribute("ChatUserId", ""))
                    && message.getStringAttribute("ChatUserId", "") != null) {
                if (message.getStringAttribute("ChatUserId", "") != null) {
                    //userId取easemobUser按"_"分割后的最后一段
                    chatUser.setEasemobUser(message.getStringAttribute("ChatUserId", ""));
                    // Splits on "_" and keeps the last piece. For example, "app_12345" gives the
                    // userId "12345"; an id with no underscore is kept whole.
                    String[] userAll = message.getStringAttribute("ChatUserId", "").split("_");
                    chatUser.setUserId(userAll[userAll.length - 1]);
                }
                if (message.getStringAttribute("ChatUserNick", "") != null)
                    chatUser.setNickName(message.getStringAttribute("ChatUserNick", ""));
                if (message.getStringAttribute("ChatUserPic", "") != null)
                    chatUser.setHeadPortrait(message.getStringAttribute("ChatUserPic", ""));

                //存入DB之前判断一下
                ChatUserDo chatUserSaved = ChatUserStore.getInstance().findByEasemobUser(chatUser.getEasemobUser());
                // Skips the write when the stored row already has the same nickname and avatar.
                if (chatUserSaved == null || !chatUserSaved.equalsNick(chatUser) || !chatUserSaved.equalsAvatar(chatUser)) {
                    ChatUserStore.getInstance().saveUser(chatUser);
                }
            }
        } catch (Exception e) {
            // Exceptions are only printed, and the possibly partly filled object is still
            // returned.
            e.printStackTrace();
        }
        return chatUser;
    }

    //先查本地，没有则从消息中解析
    public static ChatUserDo getOrParseUser(String easemobUserInfo, EMMessage emMessage) {
        // A stored hit is returned as is. On a miss, a null message gives null; otherwise the
        // message is parsed, which also persists the user.
        ChatUserDo userInfo = ChatUserStore.getInstance().findByEasemobUser(easemobUserInfo);
        if (userInfo == null) {
            if (emMessage == null)
                return null;
            return parseUser(emMessage);
        }
        return userInfo;
    }
}
