/*
 * Applies a successful profile save locally. It writes the new avatar and nickname to the chat
 * user store, runs UserInfoRealmTransaction to update the stored user and the edit view, and
 * finally updates the push nickname through EMClient. The server's answer object is not read.
 */
package com.ixvitix.ukee.user.presenter2;

import com.hyphenate.chat.EMClient;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.chat.easemob.ChatUserStore;

import io.realm.Realm;

/**
 * <p>
 *     保存用户信息回调
 * </p>
 */
final class UserInfoSaveCallback implements ValueCallback {

    private final UserInfoPresenter presenter;
    private final String avatarUrl;
    private final String nickname;
    private final String city;
    private final String slogan;

    private UserInfoSaveCallback(UserInfoPresenter presenter, String avatarUrl, String nickname, String city, String slogan) {
        this.presenter = presenter;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.city = city;
        this.slogan = slogan;
    }

    /**
     * 创建用户信息保存回调
     * @param presenter：用户个人资料页
     * @param avatarUrl：头像
     * @param nickname：昵称
     * @param city：城市
     * @param slogan：签名
     * @return 用户信息保存回调
     */
    public static ValueCallback create(UserInfoPresenter presenter, String avatarUrl, String nickname, String city, String slogan) {
        return new UserInfoSaveCallback(presenter, avatarUrl, nickname, city, slogan);
    }

    @Override
    public void accept(Object object) {
        // 更新聊天用户信息
        ChatUserDo user = new ChatUserDo();
        // The numeric user id becomes a string by concatenation. The id and the chat account come
        // from the injected user, while the avatar and nickname are the newly saved values.
        user.setUserId("" + presenter.user.getUserId());
        user.setEasemobUser(presenter.user.getEasemobUser());
        user.setHeadPortrait(avatarUrl);
        user.setNickName(nickname);
        ChatUserStore.getInstance().saveUser(user);

        //同时更新数据
        Realm realm = Realm.getDefaultInstance();
        // The default Realm instance is closed in finally, so it is released even if the
        // transaction throws. In that case the exception propagates and the push nickname update
        // below does not run.
        try {
            realm.executeTransaction(UserInfoRealmTransaction.create(presenter, avatarUrl, city, nickname, slogan));
        } finally {
            realm.close();
        }

        // Runs last, after both local stores have been updated.
        EMClient.getInstance().pushManager().updatePushNickname(nickname);
    }
}
