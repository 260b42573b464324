/*
 * Keeps one looping MediaPlayer for background music stored in Realm and keeps those tracks in
 * line with a given track list. play, pause, resume, stop, setVolume and release all act on the
 * shared static player and currentMusic, which names the track last prepared. release drops both,
 * so the next play builds a new player. downloadMusic deletes stale rows and their files, then
 * queues downloads for tracks with no stored path and hands each finished one to
 * MusicDownloadListener.
 */
package com.ixvitix.ukee.data;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.liulishuo.filedownloader.FileDownloader;
import com.ixvitix.ukee.api.model.BgMusicDO;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BgMusicPlayer {
    /**
     * Set only after a successful prepare. It is cleared by a failed play, stop and release.
     */
    private static BgMusicDO currentMusic;
    /**
     * Created lazily by the first play and reused after that until release sets it back to null.
     */
    private static MediaPlayer player;

    static {
        currentMusic = null;
        player = null;
    }

    /**
     * Copies the Realm rows into plain objects before the instance is closed, so the returned list
     * stays usable afterwards. It holds only tracks that have a musicPath, sorted by id.
     */
    public static List<BgMusicDO> getAllMusic() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<BgMusicDO> musics = realm.where(BgMusicDO.class).isNotNull("musicPath").findAllSorted("id");
        List<BgMusicDO> musicList = new ArrayList();
        musicList.addAll(realm.copyFromRealm(musics));
        realm.close();
        return musicList;
    }

    /**
     * Called by MediaPreparedListener once a player reports that it is prepared.
     */
    static void startWhenPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }

    public static void play(BgMusicDO music) {
        if (music != null) {
            // With nothing current, or a different file path, the player is loaded with a new
            // source. The same path only resumes.
            if (currentMusic == null || !currentMusic.getMusicPath().equals(music.getMusicPath())) {
                try {
                    // Cleared first so that if setDataSource or prepare throws IOException,
                    // currentMusic stays null and the next play retries the load instead of
                    // resuming.
                    currentMusic = null;
                    if (player == null) {
                        player = new MediaPlayer();
                        player.setDataSource("file://" + music.getMusicPath());
                        player.setLooping(true);
                        // The prepared listener is attached only when the player is created; the
                        // reset branch below does not set it again.
                        player.setOnPreparedListener(MediaPreparedListener.getInstance());
                    } else {
                        if (player.isPlaying()) {
                            player.stop();
                        }
                        // reset returns the player to the idle state, which setDataSource
                        // requires.
                        player.reset();
                        player.setDataSource("file://" + music.getMusicPath());
                        player.setLooping(true);
                    }
                    // A synchronous prepare, which blocks the calling thread until the file is
                    // ready.
                    player.prepare();
                    currentMusic = music;
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            } else {
                // Same file as the current track: nothing is reloaded, and playback resumes if it
                // was paused.
                resume();
            }
        }
    }

    /**
     * After this the native player is freed, and the next play builds a fresh MediaPlayer with the
     * prepared listener.
     */
    public static void release() {
        if (player != null) {
            player.stop();
            player.release();
        }
        currentMusic = null;
        player = null;
    }

    public static void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public static void resume() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    /**
     * A stopped player needs prepare again, so currentMusic is cleared. This sends the next play,
     * even for the same track, through reset and prepare.
     */
    public static void stop() {
        if (player != null) {
            player.stop();
            currentMusic = null;
        }
    }

    public static void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    /**
     * Expects the full list of tracks that should exist. Every stored track with an id outside the
     * list is removed, and tracks without a stored path are downloaded.
     */
    public static void downloadMusic(List<BgMusicDO> localMusics) {
        if (localMusics != null && !localMusics.isEmpty()) {
            // Tracks with ids 3 and 7 give the array [3, 7], which is used both for the delete
            // query and for the in query below.
            Long[] ids = new Long[localMusics.size()];
            for (int i = 0; i < localMusics.size(); i++) {
                ids[i] = localMusics.get(i).getId();
            }
            Realm realm = Realm.getDefaultInstance();
            // Remove stored music whose id is not in the given list, along with its file
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery<BgMusicDO> query = realm.where(BgMusicDO.class);
                    // Chaining one notEqualTo per id selects rows that match none of them. With
                    // ids [3, 7], a row with id 5 is deleted.
                    for (Long id : ids) {
                        query.notEqualTo("id", Long.valueOf(id.longValue()));
                    }
                    RealmResults<BgMusicDO> musics = query.findAll();
                    if (musics != null) {
                        for (BgMusicDO music : musics) {
                            // Files are deleted before the rows, because the path is lost once the
                            // rows are gone.
                            if (!TextUtils.isEmpty(music.getMusicPath())) {
                                File file = new File(music.getMusicPath());
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        }
                        musics.deleteAllFromRealm();
                    }
                }
            });
            // Set once any track is queued, so start is called only when there is work to do.
            boolean needDownloadList = false;
            // Ids from the list that already have a stored path count as downloaded and are not
            // queued again.
            List<BgMusicDO> musics = realm.where(BgMusicDO.class).in("id", ids).isNotNull("musicPath").findAll();
            List<Long> loadedMusicIds = new ArrayList();
            if (musics != null) {
                for (BgMusicDO music : musics) {
                    loadedMusicIds.add(music.getId());
                }
            }
            realm.close();
            // One listener is shared by all tasks. It finds the finished track through the task
            // tag, which is that track's index in localMusics.
            MusicDownloadListener musicDownloadListener = new MusicDownloadListener(localMusics);
            for (int i = 0; i < localMusics.size(); i++) {
                if (!loadedMusicIds.contains(localMusics.get(i).getId())) {
                    needDownloadList = true;
                    // The tag is the list index, so the third track gets tag 2. asInQueueTask only
                    // queues the task until start is called.
                    FileDownloader.getImpl().create(localMusics.get(i).getUrl()).setListener(musicDownloadListener).setTag(Integer.valueOf(i)).asInQueueTask().enqueue();
                }
            }
            if (needDownloadList) {
                // Starts the queued tasks bound to this listener; false asks for parallel rather
                // than serial downloads.
                FileDownloader.getImpl().start(musicDownloadListener, false);
            }
        }
    }
}
