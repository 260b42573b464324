/*
 * The constructor builds an AppComponentImpl from the app component and a new ApiModule, then
 * passes this object to visit. getAlbums subscribes the user service's album request through the
 * client and hands the answer to toAlbums. toAlbums reads each moment's pictures as a JSON array
 * of strings. It takes them from the moment's training history, or else from its classroom
 * training history.
 */
package com.ixvitix.ukee.user.contract.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.model.Album;
import com.ixvitix.ukee.user.contract.AlbumApi;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a user's album. The server answers with the moments that carry pictures; every picture
 * becomes one Album entry holding its moment's id and like count. The callback runs only on
 * success.
 */
public final class AlbumApiImpl implements AlbumApi {
    WebApiClient api;
    UserService userService;

    /**
     * Each instance builds its own component. getAlbums dereferences api and userService, so both
     * must be set before it runs.
     */
    public AlbumApiImpl() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void getAlbums(long userId, final ValueCallback<List<Album>> callback) {
        api.subscribe(userService.getAlbum(userId), new ApiSubscriber<List<MomentVO>>() {
            @Override
            public void onSuccess(List<MomentVO> result) {
                callback.accept(toAlbums(result));
            }
        });
    }

    /**
     * Pictures keep the order of their moments and, within a moment, the order of its picture
     * list.
     */
    static List<Album> toAlbums(List<MomentVO> moments) {
        List<Album> albums = new ArrayList<>();
        // A null answer gives an empty list, not null.
        if (moments == null) {
            return albums;
        }
        for (MomentVO moment : moments) {
            String pictures = null;
            // When both histories are present the training history wins. The classroom one is read
            // only when the training history or its inner history is missing.
            if (moment.getTrainingHistory() != null && moment.getTrainingHistory().getHistory() != null) {
                pictures = moment.getTrainingHistory().getHistory().getTrainingPictures();
            } else if (moment.getClassroomTrainingHistory() != null && moment.getClassroomTrainingHistory().getHistory() != null) {
                pictures = moment.getClassroomTrainingHistory().getHistory().getTrainingPictures();
            }
            // Moments whose picture text is null or empty are skipped.
            if (TextUtils.isEmpty(pictures)) {
                continue;
            }
            // Example: a moment with 3 likes whose picture text is a JSON array of two URLs gives
            // two entries, each holding that moment's id and the like count 3.
            for (String url : JSON.parseArray(pictures, String.class)) {
                Album album = new Album();
                album.setMomentId(moment.getMoment().getMomentId());
                // A moment with no like list counts 0.
                album.setLikeNum(moment.getLikeUsers() != null ? moment.getLikeUsers().size() : 0);
                album.setPicture(url);
                albums.add(album);
            }
        }
        return albums;
    }
}
