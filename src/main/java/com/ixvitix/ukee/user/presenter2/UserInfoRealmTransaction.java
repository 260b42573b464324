/*
 * Realm write transaction that copies the saved avatar URL, city, nickname and slogan onto the
 * presenter's injected user, then tells the edit view that the save is finished.
 * UserInfoSaveCallback creates it and runs it synchronously through executeTransaction.
 */
package com.ixvitix.ukee.user.presenter2;

import io.realm.Realm;

/**
 * <p>
 *     Realm: 更新用户本地数据
 * </p>
 */
final class UserInfoRealmTransaction implements Realm.Transaction {

    private final UserInfoPresenter presenter;
    private final String avatarUrl;
    private final String city;
    private final String nickname;
    private final String slogan;

    /**
     * The argument order is avatar, city, nickname, slogan, while UserInfoSaveCallback takes
     * avatar, nickname, city, slogan, so callers must match these positions.
     */
    private UserInfoRealmTransaction(UserInfoPresenter presenter, String avatarUrl, String city, String nickname, String slogan) {
        this.presenter = presenter;
        this.avatarUrl = avatarUrl;
        this.city = city;
        this.nickname = nickname;
        this.slogan = slogan;
    }

    /**
     * 创建Realm数据更新Transaction
     * @param presenter：用户个人资料编辑界面
     * @param avatarUrl：头像
     * @param city：城市
     * @param nickname：昵称
     * @param slogan：签名
     * @return Realm数据更新Transaction
     */
    public static Realm.Transaction create(UserInfoPresenter presenter, String avatarUrl, String city, String nickname, String slogan) {
        return new UserInfoRealmTransaction(presenter, avatarUrl, city, nickname, slogan);
    }

    /**
     * The changes are made on presenter.user, not on an object queried from the given realm. The
     * view is notified while the transaction is still open, before executeTransaction commits.
     */
    @Override
    public void execute(Realm realm) {
        // 更新头像、城市、昵称和签名
        presenter.user.setHeadPortrait(avatarUrl);
        presenter.user.setCity(city);
        presenter.user.setNickname(nickname);
        presenter.user.setSlogan(slogan);
        // 更新用户个人资料编辑界面
        if (presenter.view != null) {
            presenter.view.onSaved();
        }
    }
}
