package com.ixvitix.ukee.letter.data.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.LetterVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.LetterService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.letter.data.UnreadLetterRepository;
import com.ixvitix.ukee.model.UserUnreadNum;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

import java.util.List;

/**
 * The injected user's letter list and unread notices. The fields are set by
 * UnreadLetterRepositoryImpl_MembersInjector, through the app component, before the constructor
 * returns.
 */
public final class UnreadLetterRepositoryImpl implements UnreadLetterRepository {

    WebApiClient client;

    LetterService letterService;

    UserService userService;

    UserDO user;

    public UnreadLetterRepositoryImpl() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void getLetters(@NonNull final ValueCallback<List<LetterVO>> callback) {
        // Letters to the current user from anyone, newest first.
        client.subscribe(letterService.getAllLetters(user.getUserId(), user.getUserId(), 0,
                false, false, "desc"), new ApiSubscriber<List<LetterVO>>() {
            @Override
            public void onSuccess(List<LetterVO> letters) {
                callback.accept(letters);
            }
        });
    }

    @Override
    public void getUnreadCount(@NonNull final ValueCallback<Integer> callback) {
        // Unread letters are not counted: the list below the count shows them.
        client.subscribe(userService.getUnreadNum(user.getUserId()), new ApiSubscriber<UserUnreadNum>() {
            @Override
            public void onSuccess(UserUnreadNum num) {
                callback.accept(num.getMomentComment() + num.getArticleComment() + num.getLike()
                        + num.getFollowers());
            }
        });
    }
}
