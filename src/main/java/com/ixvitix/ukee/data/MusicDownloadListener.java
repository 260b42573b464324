/*
 * Receives FileDownloader callbacks for the background-music downloads queued by
 * BgMusicPlayer.downloadMusic. Only completion does real work: it finds the track by the task's
 * integer tag, records the downloaded file path on it and runs BgMusicLoginTransaction on the
 * default Realm. Errors are only printed.
 */
package com.ixvitix.ukee.data;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.ixvitix.ukee.api.model.BgMusicDO;

import io.realm.Realm;

import java.util.List;

final class MusicDownloadListener extends FileDownloadListener {
    /**
     * The same list, in the same order, that the task tags index into.
     */
    final List localMusics;

    MusicDownloadListener(List list) {
        this.localMusics = list;
    }

    static void saveBgMusic(BgMusicDO music, Realm realm) {
        realm.copyToRealmOrUpdate(music);
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    /**
     * Nothing is written to Realm here, so a later downloadMusic call still finds no stored path
     * for this track.
     */
    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        e.printStackTrace();
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        // A tag that is not an Integer, or that falls outside the list, is ignored, so it cannot
        // index out of bounds.
        if (task.getTag() instanceof Integer
                && ((Integer) task.getTag()).intValue() >= 0
                && ((Integer) task.getTag()).intValue() < this.localMusics.size()) {
            BgMusicDO music = (BgMusicDO) this.localMusics.get(((Integer) task.getTag()).intValue());
            Realm realm = Realm.getDefaultInstance();
            // The path from task.getTargetFilePath() is set on the music before it is handed to
            // BgMusicLoginTransaction.
            music.setMusicPath(task.getTargetFilePath());
            timber.log.Timber.d("download music success, music is " + com.alibaba.fastjson.JSON.toJSONString(music));
            try {
                realm.executeTransaction(BgMusicLoginTransaction.create(music));
            } finally {
                // finally closes the Realm even if the transaction throws.
                realm.close();
            }
        }
    }

    @Override
    protected void warn(BaseDownloadTask task) {
    }
}
