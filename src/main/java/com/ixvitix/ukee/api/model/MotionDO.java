/*
 * Realm-persisted model of one training motion: its media (cover, video, local video path,
 * analysis video and gif), play data held as JSON strings, repetition counts, a finish flag and
 * time, and energy points. Identity is the primary key motionId, and equals and hashCode use only
 * that key. Part of the state goes through realmGet$/realmSet$ pairs from
 * MotionDORealmProxyInterface, while the other fields are read and written directly. It is also
 * Serializable.
 */
package com.ixvitix.ukee.api.model;

import io.realm.MotionDORealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.sql.Timestamp;

public class MotionDO extends RealmObject implements MotionDORealmProxyInterface, Serializable {
    /**
     * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * timesText is one of the fields, along with trainingId, energyPoint, addTime and the analysis
     * content, gif and json, whose getters and setters touch the field directly rather than going
     * through a realmGet$/realmSet$ pair.
     */
    private String timesText;
    /**
     * Realm uses this primary key to identify the stored row, and equals and hashCode rely on the
     * same id, so two instances with equal motionId are treated as the same motion.
     */
    @PrimaryKey
    private long motionId;
    private long trainingId;
    private String motionName;
    private String playJson;
    private String playTimeJson;
    private String cover;
    private boolean finish;
    /**
     * times, set and videoLength are boxed Integer and may be null; assigning a getter result to
     * an int unboxes it and throws NullPointerException on null.
     */
    private Integer times;
    private Integer set;
    private Integer videoLength;
    private String video;
    /**
     * Primitive long, so an unset finish time reads 0 rather than null.
     */
    private long finishTime;
    private String videoPath;
    private Timestamp addTime;
    private int energyPoint;
    private String motionAnalysisJson;
    private String motionAnalysisContent;
    private String motionAnalysisVideo;
    private String motionAnalysisGif;

    /**
     * Equal when it is the same reference or another MotionDO with the same motionId; finish,
     * video and the other fields are ignored, so two copies with different progress compare equal.
     */
    @Override
    public boolean equals(Object arg0) {
        if (this == arg0) {
            return true;
        } else if (!(arg0 instanceof MotionDO)) {
            return false;
        }
        MotionDO o = (MotionDO) arg0;
        return getMotionId() == o.getMotionId();
    }

    public Timestamp getAddTime() {
        return addTime;
    }

    /**
     * Reads through the accessor so that a Realm-managed proxy can serve the stored value instead
     * of this object's own field.
     */
    public String getCover() {
        return realmGet$cover();
    }

    public int getEnergyPoint() {
        return energyPoint;
    }

    public long getFinishTime() {
        return realmGet$finishTime();
    }

    public String getMotionAnalysisContent() {
        return motionAnalysisContent;
    }

    public String getMotionAnalysisGif() {
        return motionAnalysisGif;
    }

    public String getMotionAnalysisJson() {
        return motionAnalysisJson;
    }

    public String getMotionAnalysisVideo() {
        return realmGet$motionAnalysisVideo();
    }

    public long getMotionId() {
        return realmGet$motionId();
    }

    public String getMotionName() {
        return realmGet$motionName();
    }

    public String getPlayJson() {
        return realmGet$playJson();
    }

    public String getPlayTimeJson() {
        return realmGet$playTimeJson();
    }

    public Integer getSet() {
        return realmGet$set();
    }

    public Integer getTimes() {
        return realmGet$times();
    }

    public String getTimesText() {
        return timesText;
    }

    public long getTrainingId() {
        return trainingId;
    }

    public String getVideo() {
        return realmGet$video();
    }

    public Integer getVideoLength() {
        return realmGet$videoLength();
    }

    public String getVideoPath() {
        return realmGet$videoPath();
    }

    /**
     * Folds the 64-bit id into an int by XOR of its high and low halves, the same formula as
     * Long.hashCode, which keeps it consistent with equals; for motionId 0x100000002 the halves 1
     * and 2 give 3.
     */
    @Override
    public int hashCode() {
        return (int) (getMotionId() ^ (getMotionId() >>> 32));
    }

    public boolean isFinish() {
        return realmGet$finish();
    }

    /**
     * The realmGet$ methods implement the proxy interface and simply return the backing field on a
     * plain instance; the public getters call them instead of touching those fields.
     */
    @Override
    public String realmGet$cover() {
        return cover;
    }

    @Override
    public boolean realmGet$finish() {
        return finish;
    }

    @Override
    public long realmGet$finishTime() {
        return finishTime;
    }

    @Override
    public String realmGet$motionAnalysisVideo() {
        return motionAnalysisVideo;
    }

    @Override
    public long realmGet$motionId() {
        return motionId;
    }

    @Override
    public String realmGet$motionName() {
        return motionName;
    }

    @Override
    public String realmGet$playJson() {
        return playJson;
    }

    @Override
    public String realmGet$playTimeJson() {
        return playTimeJson;
    }

    @Override
    public Integer realmGet$set() {
        return set;
    }

    @Override
    public Integer realmGet$times() {
        return times;
    }

    @Override
    public String realmGet$video() {
        return video;
    }

    @Override
    public Integer realmGet$videoLength() {
        return videoLength;
    }

    @Override
    public String realmGet$videoPath() {
        return videoPath;
    }

    /**
     * The realmSet$ methods write the backing field on a plain instance; the public setters
     * delegate here for the same fields the getters read through realmGet$.
     */
    @Override
    public void realmSet$cover(String cover) {
        this.cover = cover;
    }

    @Override
    public void realmSet$finish(boolean finish) {
        this.finish = finish;
    }

    @Override
    public void realmSet$finishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    @Override
    public void realmSet$motionAnalysisVideo(String motionAnalysisVideo) {
        this.motionAnalysisVideo = motionAnalysisVideo;
    }

    public void realmSet$motionId(long motionId) {
        this.motionId = motionId;
    }

    @Override
    public void realmSet$motionName(String motionName) {
        this.motionName = motionName;
    }

    @Override
    public void realmSet$playJson(String playJson) {
        this.playJson = playJson;
    }

    @Override
    public void realmSet$playTimeJson(String playTimeJson) {
        this.playTimeJson = playTimeJson;
    }

    @Override
    public void realmSet$set(Integer set) {
        this.set = set;
    }

    @Override
    public void realmSet$times(Integer times) {
        this.times = times;
    }

    @Override
    public void realmSet$video(String video) {
        this.video = video;
    }

    @Override
    public void realmSet$videoLength(Integer videoLength) {
        this.videoLength = videoLength;
    }

    @Override
    public void realmSet$videoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setAddTime(Timestamp addTime) {
        this.addTime = addTime;
    }

    public void setCover(String cover) {
        realmSet$cover(cover);
    }

    public void setEnergyPoint(int energyPoint) {
        this.energyPoint = energyPoint;
    }

    public void setFinish(boolean finish) {
        realmSet$finish(finish);
    }

    public void setFinishTime(long finishTime) {
        realmSet$finishTime(finishTime);
    }

    public void setMotionAnalysisContent(String motionAnalysisContent) {
        this.motionAnalysisContent = motionAnalysisContent;
    }

    public void setMotionAnalysisGif(String motionAnalysisGif) {
        this.motionAnalysisGif = motionAnalysisGif;
    }

    public void setMotionAnalysisJson(String motionAnalysisJson) {
        this.motionAnalysisJson = motionAnalysisJson;
    }

    public void setMotionAnalysisVideo(String motionAnalysisVideo) {
        realmSet$motionAnalysisVideo(motionAnalysisVideo);
    }

    /**
     * Because equals and hashCode depend on the id, set it before the object goes into a HashSet
     * or HashMap; changing it afterwards moves its hash and breaks lookup.
     */
    public void setMotionId(long motionId) {
        realmSet$motionId(motionId);
    }

    public void setMotionName(String motionName) {
        realmSet$motionName(motionName);
    }

    public void setPlayJson(String playJson) {
        realmSet$playJson(playJson);
    }

    public void setPlayTimeJson(String playTimeJson) {
        realmSet$playTimeJson(playTimeJson);
    }

    public void setSet(Integer set) {
        realmSet$set(set);
    }

    public void setTimes(Integer times) {
        realmSet$times(times);
    }

    public void setTimesText(String timesText) {
        this.timesText = timesText;
    }

    public void setTrainingId(long trainingId) {
        this.trainingId = trainingId;
    }

    public void setVideo(String video) {
        realmSet$video(video);
    }

    public void setVideoLength(Integer videoLength) {
        realmSet$videoLength(videoLength);
    }

    public void setVideoPath(String videoPath) {
        realmSet$videoPath(videoPath);
    }
}
