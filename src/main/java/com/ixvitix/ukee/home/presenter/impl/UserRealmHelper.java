package com.ixvitix.ukee.home.presenter.impl;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ixvitix.ukee.api.model.ShareUserDO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.data.BgMusicPlayer;
import com.ixvitix.ukee.data.UserConfigCache;
import com.ixvitix.ukee.home.presenter.FeedPresenter;
import com.ixvitix.ukee.home.repository.UserSessionRepository;
import com.ixvitix.ukee.home.view.HomeTabView;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.util.PreferenceHelper;

import java.util.List;

import io.realm.Realm;
import timber.log.Timber;

/**
 * Home screen presenter. The first load opens the client session and brings the logged-in user's
 * own data on the device up to date: the user record, the user's configs, the background music
 * that trainings play, and the invitation share texts that ShareHelper reads. The second sends the
 * user's position.
 */
public final class UserRealmHelper extends BasePresenter<HomeTabView> implements FeedPresenter {

    @NonNull
    private final UserSessionRepository repository;

    public UserRealmHelper(@NonNull UserSessionRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadFeed() {
        repository.openClient();
        repository.getUser(UserErrorCallback.create());
        repository.getUserConfigs(FeedListCallback.create());
        repository.getBgMusic(ListErrorCallback.create());
        repository.getShareUser(ShareUserCallback.create());
    }

    /**
     * Sends the position the screen stored under "latitude" and "longitude", when there is one.
     */
    @Override
    public void loadMoreFeed() {
        String latitude = PreferenceHelper.getString("latitude", "");
        String longitude = PreferenceHelper.getString("longitude", "");
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            repository.updateLocation(Double.parseDouble(latitude), Double.parseDouble(longitude),
                    UserRealmStringCallback.create(this));
        }
    }

    /**
     * The background music list: music not yet on the device is downloaded, music gone from the
     * list is deleted.
     */
    static void saveList(List musics) {
        BgMusicPlayer.downloadMusic(musics);
    }

    /**
     * The user's configs, looked up by key through UserConfigCache.
     */
    static void saveFeeds(List configs) {
        UserConfigCache.setConfigs(configs);
    }

    static void saveUser(UserVO user) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(UserRealmTransaction.create(user));
        } finally {
            realm.close();
        }
    }

    /**
     * The record is the logged-in user's own, so it stays marked as logged in.
     */
    static void saveUserToRealm(UserVO user, Realm realm) {
        UserDO userDO = user.getUser();
        userDO.setLogin(true);
        realm.copyToRealmOrUpdate(userDO);
    }

    /**
     * Kept under the keys ShareHelper.shareApp reads.
     */
    static void saveShareUser(ShareUserDO shareUser) {
        PreferenceHelper.putString("share_user_title", shareUser.getTitle());
        PreferenceHelper.putString("share_user_content", shareUser.getContent());
        PreferenceHelper.putString("share_user_url", shareUser.getUrl());
    }

    /**
     * The server's reply to the position update.
     */
    static void saveString(UserRealmHelper presenter, String result) {
        Timber.d("update location success: " + result);
    }
}
