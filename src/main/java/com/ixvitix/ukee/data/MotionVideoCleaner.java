package com.ixvitix.ukee.data;

import android.text.TextUtils;

import com.ixvitix.ukee.api.model.MotionDO;

import io.realm.ac;
import io.realm.t;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Clears stored video paths on motions and removes the matching files from disk.
 */
public class MotionVideoCleaner {
    /**
     * Null or empty input does nothing. Otherwise every non-null motion gets a null video path
     * between realm.b() and realm.c().
     */
    public static void clearVideoPaths(t realm, List<MotionDO> motions) {
        if (motions == null || motions.isEmpty()) {
            return;
        }
        realm.b();
        for (MotionDO motion : motions) {
            if (motion != null) {
                motion.setVideoPath(null);
            }
        }
        realm.c();
    }

    public static void clearVideoPathsInDb() {
        t realm = t.n();
        ac<MotionDO> motions = realm.a(MotionDO.class)
                .a("videoPath").d();
        if (motions == null) {
            realm.close();
        } else {
            clearVideoPaths(realm, motions);
            realm.close();
        }
    }

    /**
     * File paths are collected before clearVideoPaths runs, because clearing the paths would lose
     * them.
     */
    public static void clearAllVideos() {
        t realm = t.n();
        ac<MotionDO> motions = realm.a(MotionDO.class)
                .a("videoPath").d();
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
        // Deletion runs on another thread, so the files may still exist when this method returns.
        deleteVideoFiles(filePaths);
        clearVideoPaths(realm, motions);
        realm.close();
    }

    /**
     * Sums the sizes of files that exist for the queried motions. Empty paths and missing files
     * add nothing.
     */
    public static long getVideoCacheSize() {
        long result = 0;
        t realm = t.n();
        ac<MotionDO> motions = realm.a(MotionDO.class)
                .a("videoPath").d();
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
        return result;
    }

    /**
     * Null or empty input returns at once; otherwise each call starts a new thread.
     */
    public static void deleteVideoFiles(List<String> filePaths) {
        if (filePaths == null || filePaths.isEmpty()) {
            return;
        }
        new Thread(FileDeleteRunnable.create(filePaths)).start();
    }

    /**
     * Paths with no existing file are skipped, and the result of delete is not checked.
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
        // An empty list returns false, because the check below runs only when there is at least
        // one id.
        boolean checkResult = false;
        Long[] motionIds = new Long[motions.size()];
        for (int i = 0; i < motionIds.length; i++) {
            motionIds[i] = motions.get(i).getMotionId();
        }
        List<Long> motionIdList = Arrays.asList(motionIds);
        if (motionIds.length > 0) {
            List<String> filePs = new ArrayList();
            List<Long> roughCorrectIds = new ArrayList();
            List<MotionDO> toClears = new ArrayList();
            t realm = t.n();
            ac<MotionDO> dbMotions = realm.a(MotionDO.class)
                    .a("motionId", motionIds).a("videoPath").d();
            for (int i = 0; i < dbMotions.size(); i++) {
                // Finds the requested motion with this id, so its video can be compared with the
                // stored one.
                int index = motionIdList.indexOf(dbMotions.a(i).getMotionId());
                // A matching video with an existing file counts as kept. A changed video is marked
                // for clearing only when clearVideoPathInDb is set.
                if (dbMotions.a(i).getVideo().equals(motions.get(index).getVideo())) {
                    File file = new File(dbMotions.a(i).getVideoPath());
                    if (file != null && file.exists()) {
                        roughCorrectIds.add(dbMotions.a(i).getMotionId());
                    }
                } else if (clearVideoPathInDb && !TextUtils.isEmpty(dbMotions.a(i).getVideoPath())) {
                    toClears.add(dbMotions.a(i));
                    filePs.add(dbMotions.a(i).getVideoPath());
                }
            }
            // Only motions whose video changed lose their path and file.
            clearVideoPaths(realm, toClears);
            deleteVideoFiles(filePs);
            realm.close();
            checkResult = true;
            // Any requested id without a kept file makes the result false. Example: ids [1, 2]
            // with only 1 kept gives false.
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
