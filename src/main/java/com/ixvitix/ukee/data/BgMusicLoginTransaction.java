/*
 * Wraps a BgMusicDO in a Realm transaction whose execute step passes the object and the
 * transaction's Realm to MusicDownloadListener.saveBgMusic, so the save runs inside the caller's
 * write transaction.
 */
package com.ixvitix.ukee.data;

import com.ixvitix.ukee.api.model.BgMusicDO;

import io.realm.Realm;

final class BgMusicLoginTransaction implements Realm.Transaction {
    private final BgMusicDO bgMusicDO;

    private BgMusicLoginTransaction(BgMusicDO user) {
        bgMusicDO = user;
    }

    public static Realm.Transaction create(BgMusicDO user) {
        return new BgMusicLoginTransaction(user);
    }

    @Override
    public void execute(Realm realm) {
        MusicDownloadListener.saveBgMusic(bgMusicDO,realm);
    }
}
