package com.ixvitix.ukee.letter.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.LetterVO;
import com.ixvitix.ukee.letter.data.LetterRepository;
import com.ixvitix.ukee.letter.presenter.LetterPresenter;
import com.ixvitix.ukee.letter.view.LetterConversationView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import java.util.List;

/**
 * Every reply is dropped when the view has been detached before it arrives.
 */
public final class LetterPresenterImpl extends BasePresenter<LetterConversationView> implements LetterPresenter {

    @NonNull
    private final LetterRepository model;

    public LetterPresenterImpl(@NonNull LetterRepository model) {
        this.model = model;
    }

    @Override
    public void loadLetters(final long otherUserId) {
        model.getLetters(otherUserId, new ValueCallback<List<LetterVO>>() {
            @Override
            public void accept(List<LetterVO> letters) {
                if (view != null) {
                    view.setLetters(letters);
                }
                // Shown means read.
                model.readLetters(otherUserId);
            }
        });
        model.isBlacklisted(otherUserId, new ValueCallback<Boolean>() {
            @Override
            public void accept(Boolean blacklisted) {
                if (view != null) {
                    view.setBlacklisted(blacklisted);
                }
            }
        });
    }

    @Override
    public void sendLetter(long toUserId, String content) {
        model.sendLetter(toUserId, content, new ValueCallback<LetterVO>() {
            @Override
            public void accept(LetterVO letter) {
                if (view != null) {
                    view.addLetter(letter);
                }
            }
        });
    }

    @Override
    public void blockUser(long otherUserId) {
        model.addToBlacklist(otherUserId, new ValueCallback<String>() {
            @Override
            public void accept(String value) {
                if (view != null) {
                    view.setBlacklisted(true);
                    view.onAddedToBlacklist();
                }
            }
        });
    }

    @Override
    public void unblockUser(long otherUserId) {
        model.removeFromBlacklist(otherUserId, new ValueCallback<String>() {
            @Override
            public void accept(String value) {
                if (view != null) {
                    view.setBlacklisted(false);
                    view.onRemovedFromBlacklist();
                }
            }
        });
    }

    @Override
    public void reportUser(long otherUserId, String detail) {
        model.report(otherUserId, detail, new ValueCallback<String>() {
            @Override
            public void accept(String value) {
                if (view != null) {
                    view.onReported();
                }
            }
        });
    }

    @Override
    public void deleteLetters(long otherUserId) {
        model.deleteLetters(otherUserId, new ValueCallback<String>() {
            @Override
            public void accept(String value) {
                if (view != null) {
                    view.onDeleted();
                }
            }
        });
    }
}
