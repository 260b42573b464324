/*
 * Manages locally cached motion videos: it sums their size, deletes their files and clears the
 * videoPath column of the MotionDO rows that point to them. File deletion runs on a new thread
 * through FileDeleteRunnable, while the database writes run synchronously on the caller's Realm.
 * deleteMotionVideos compares a fresh motion list with the stored rows, removes stale files and
 * reports whether every motion already has a usable local video.
 */
package com.ixvitix.ukee.data;

import android.text.TextUtils;

import com.ixvitix.ukee.api.model.MotionDO;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MotionVideoCleaner {
    /**
     * Null or empty input does nothing. Otherwise every non-null motion gets a null video path
     * between realm.beginTransaction() and realm.commitTransaction().
     */
    public static void clearVideoPaths(Realm realm, List<MotionDO> motions) {
        if (motions == null || motions.isEmpty()) {
            return;
        }
        // The caller's realm must not already be in a transaction, since Realm does not allow
        // nested beginTransaction calls.
        realm.beginTransaction();
        for (MotionDO motion : motions) {
            if (motion != null) {
                motion.setVideoPath(null);
            }
        }
        realm.commitTransaction();
    }

    /**
     * Clears every stored path without touching the files, so the files themselves stay on disk.
     */
    public static void clearVideoPathsInDb() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<MotionDO> motions = realm.where(MotionDO.class)
                .isNotNull("videoPath").findAll();
        if (motions == null) {
            realm.close();
        } else {
            clearVideoPaths(realm, motions);
            realm.close();
        }
    }

    /**
     * Paths are collected first, because once clearVideoPaths has run the rows no longer hold
     * them.
     */
    public static void clearAllVideos() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<MotionDO> motions = realm.where(MotionDO.class)
                .isNotNull("videoPath").findAll();
        if (motions == null) {
            realm.close();
            return;
        }
        List<String> filePaths = new ArrayList();
        for (MotionDO motion : motions) {
            if (motion != null && !TextUtils.isEmpty(motion.getVideoPath())) {
                filePaths.add(motion.getVideoPath());
            }
        }
        // Deletion is asynchronous, so files may still exist when this method returns even though
        // the database is already cleared.
        deleteVideoFiles(filePaths);
        clearVideoPaths(realm, motions);
        realm.close();
    }

    /**
     * Total bytes on disk across all stored videos, with missing files counting as 0. For example,
     * files of 1000 and 2500 bytes plus one missing file give 3500.
     */
    public static long getVideoCacheSize() {
        long result = 0;
        Realm realm = Realm.getDefaultInstance();
        RealmResults<MotionDO> motions = realm.where(MotionDO.class)
                .isNotNull("videoPath").findAll();
        if (motions == null || motions.isEmpty()) {
            result = 0;
        } else {
            for (MotionDO motion : motions) {
                if (motion != null && !TextUtils.isEmpty(motion.getVideoPath())) {
                    File file = new File(motion.getVideoPath());
                    if (file != null && file.exists()) {
                        result += file.length();
                    }
                }
            }
        }
        realm.close();
        return result;
    }

    /**
     * Returns at once. A new thread is started for each non-empty call to delete the files.
     */
    public static void deleteVideoFiles(List<String> filePaths) {
        if (filePaths == null || filePaths.isEmpty()) {
            return;
        }
        new Thread(FileDeleteRunnable.create(filePaths)).start();
    }

    /**
     * Runs on that thread. A path whose file is already gone is skipped, and the result of delete
     * is ignored.
     */
    static void deleteFilesSync(List<String> filePaths) {
        for (String path : filePaths) {
            File file = new File(path);
            if (file != null && file.exists()) {
                file.delete();
            }
        }
    }

    // Returns true only when every given motion already has a matching local video file
    public static boolean deleteMotionVideos(List<MotionDO> motions, boolean clearVideoPathInDb) {
        // Stays false for an empty motion list, because the check below runs only when there are
        // ids.
        boolean checkResult = false;
        // Ids keep the input order, so a position in motionIdList is also a position in motions.
        Long[] motionIds = new Long[motions.size()];
        for (int i = 0; i < motionIds.length; i++) {
            motionIds[i] = motions.get(i).getMotionId();
        }
        List<Long> motionIdList = Arrays.asList(motionIds);
        if (motionIds.length > 0) {
            List<String> filePs = new ArrayList();
            List<Long> roughCorrectIds = new ArrayList();
            List<MotionDO> toClears = new ArrayList();
            Realm realm = Realm.getDefaultInstance();
            // Only rows for the given ids that have a path are returned, so a motion with no such
            // row never reaches roughCorrectIds.
            RealmResults<MotionDO> dbMotions = realm.where(MotionDO.class)
                    .in("motionId", motionIds).isNotNull("videoPath").findAll();
            for (int i = 0; i < dbMotions.size(); i++) {
                // Maps the stored row back to its input motion. If the input holds the same id
                // twice, indexOf finds the first one.
                int index = motionIdList.indexOf(dbMotions.get(i).getMotionId());
                // The same video value as the input means the stored file is current, and it
                // counts only if the file is still on disk.
                if (dbMotions.get(i).getVideo().equals(motions.get(index).getVideo())) {
                    File file = new File(dbMotions.get(i).getVideoPath());
                    if (file != null && file.exists()) {
                        roughCorrectIds.add(dbMotions.get(i).getMotionId());
                    }
                } else if (clearVideoPathInDb && !TextUtils.isEmpty(dbMotions.get(i).getVideoPath())) {
                    toClears.add(dbMotions.get(i));
                    filePs.add(dbMotions.get(i).getVideoPath());
                }
            }
            // Both calls return early on empty lists, so they are harmless when nothing is stale.
            clearVideoPaths(realm, toClears);
            deleteVideoFiles(filePs);
            realm.close();
            checkResult = true;
            // Any input id missing from roughCorrectIds gives false; for example, ids [4, 9] with
            // only 4 confirmed.
            for (Long motionId : motionIds) {
                if (!roughCorrectIds.contains(motionId)) {
                    checkResult = false;
                    break;
                }
            }
        }
        return checkResult;
    }
}
