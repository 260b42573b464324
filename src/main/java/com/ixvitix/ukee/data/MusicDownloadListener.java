package com.ixvitix.ukee.data;

import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.i;
import com.ixvitix.ukee.api.model.BgMusicDO;

import io.realm.Realm;

import java.util.List;

/**
 * Maps a finished task back to localMusics by the Integer tag set when it was queued.
 */
final class MusicDownloadListener extends i {
    final List localMusics;

    MusicDownloadListener(List list) {
        this.localMusics = list;
    }

    static void saveBgMusic(BgMusicDO music, Realm realm) {
        realm.copyToRealmOrUpdate(music);
    }

    @Override
    protected void a(a_2 task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void b(a_2 task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void c(a_2 task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void a(a_2 task, Throwable e) {
        e.printStackTrace();
    }

    @Override
    protected void c(a_2 task) {
        // The tag must be an Integer within the list bounds; any other tag is ignored.
        if (task.t() instanceof Integer
                && ((Integer) task.t()).intValue() >= 0
                && ((Integer) task.t()).intValue() < this.localMusics.size()) {
            BgMusicDO music = (BgMusicDO) this.localMusics.get(((Integer) task.t()).intValue());
            Realm realm = Realm.getDefaultInstance();
            // The path from task.h() is set on the music before it is handed to
            // BgMusicLoginTransaction.
            music.setMusicPath(task.h());
            timber.log.Timber.d("download music success, music is " + com.alibaba.fastjson.JSON.toJSONString(music));
            realm.executeTransaction(BgMusicLoginTransaction.create(music));
        }
    }

    @Override
    protected void d(a_2 task) {
    }
}
