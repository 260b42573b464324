package com.ixvitix.ukee.letter.data.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.BlackDO;
import com.ixvitix.ukee.api.model.BlackVO;
import com.ixvitix.ukee.api.model.LetterDO;
import com.ixvitix.ukee.api.model.LetterVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.LetterService;
import com.ixvitix.ukee.api.service.ReportService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.letter.data.LetterRepository;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

import java.util.List;

/**
 * Letters between the injected user and one other user. The fields are set by
 * LetterRepositoryImpl_MembersInjector, through the app component, before the constructor returns.
 */
public final class LetterRepositoryImpl implements LetterRepository {

    WebApiClient client;

    LetterService letterService;

    UserService userService;

    ReportService reportService;

    UserDO user;

    public LetterRepositoryImpl() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void getLetters(long otherUserId, @NonNull final ValueCallback<List<LetterVO>> callback) {
        // The letters from the current user to the other one, with the reverse direction too,
        // ordered by time.
        client.subscribe(letterService.getAllLetters(user.getUserId(), otherUserId, user.getUserId(),
                false, true, "asc"), new ApiSubscriber<List<LetterVO>>() {
            @Override
            public void onSuccess(List<LetterVO> letters) {
                callback.accept(letters);
            }
        });
    }

    @Override
    public void readLetters(long otherUserId) {
        client.subscribe(letterService.readLetters(user.getUserId(), otherUserId), new ApiSubscriber<String>() {
        });
    }

    @Override
    public void sendLetter(long toUserId, String content, @NonNull final ValueCallback<LetterVO> callback) {
        client.subscribe(letterService.createLetter(toUserId, user.getUserId(), content), new ApiSubscriber<LetterDO>() {
            @Override
            public void onSuccess(LetterDO letter) {
                LetterVO letterVO = new LetterVO();
                letterVO.setLetter(letter);
                letterVO.setFromUser(user);
                callback.accept(letterVO);
            }
        });
    }

    @Override
    public void isBlacklisted(final long otherUserId, @NonNull final ValueCallback<Boolean> callback) {
        client.subscribe(userService.getBlacks(user.getUserId()), new ApiSubscriber<List<BlackVO>>() {
            @Override
            public void onSuccess(List<BlackVO> blacks) {
                boolean blacklisted = false;
                if (blacks != null) {
                    for (BlackVO black : blacks) {
                        if (black.getBlack() != null && black.getBlack().getToUserId() == otherUserId) {
                            blacklisted = true;
                            break;
                        }
                    }
                }
                callback.accept(blacklisted);
            }
        });
    }

    @Override
    public void addToBlacklist(long otherUserId, @NonNull final ValueCallback<String> callback) {
        client.subscribe(userService.addBlack(user.getUserId(), otherUserId), new ApiSubscriber<BlackDO>() {
            @Override
            public void onSuccess(BlackDO black) {
                callback.accept(null);
            }
        });
    }

    @Override
    public void removeFromBlacklist(long otherUserId, @NonNull final ValueCallback<String> callback) {
        client.subscribe(userService.deleteBlack(user.getUserId(), otherUserId), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                callback.accept(data);
            }
        });
    }

    @Override
    public void report(long otherUserId, String content, @NonNull final ValueCallback<String> callback) {
        client.subscribe(reportService.addReport(user.getUserId(), otherUserId, content), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                callback.accept(data);
            }
        });
    }

    @Override
    public void deleteLetters(long otherUserId, @NonNull final ValueCallback<String> callback) {
        client.subscribe(letterService.deleteLetters(user.getUserId(), otherUserId), new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                callback.accept(data);
            }
        });
    }
}
