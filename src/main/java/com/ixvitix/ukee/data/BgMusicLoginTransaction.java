package com.ixvitix.ukee.data;

import com.ixvitix.ukee.api.model.BgMusicDO;

import io.realm.t;

/**
 * Transaction body that passes its one background-music record, with the realm it is given, to
 * MusicDownloadListener.saveBgMusic.
 */
final class BgMusicLoginTransaction implements t.a_2 {
    private final BgMusicDO bgMusicDO;

    private BgMusicLoginTransaction(BgMusicDO user) {
        bgMusicDO = user;
    }

    public static t.a_2 create(BgMusicDO user) {
        return new BgMusicLoginTransaction(user);
    }

    @Override
    public void a(t realm) {
        MusicDownloadListener.saveBgMusic(bgMusicDO,realm);
    }
}
