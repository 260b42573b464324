/*
 * Holds one motion of a classroom training as a Realm object keyed by id. It carries display text,
 * video locations, a completion flag and time, energy values and repetition settings. Getters and
 * setters for id, name, finish, video, videoPath, finishTime, playJson, playTimeJson, energyPoint,
 * advanceEnergyPoint and analysis go through public realmGet$/realmSet$ accessor pairs. The
 * remaining fields are read and written directly on the instance. Equality and hashing depend on
 * id alone, so two instances with the same id are interchangeable in sets and maps whatever their
 * other fields hold.
 */
package com.ixvitix.ukee.api.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ClassroomMotionDO extends RealmObject {
    /**
     * Realm treats id as the primary key, so a Realm table stores at most one motion per id. It is
     * also the only field that equals and hashCode consult.
     */
    @PrimaryKey
    private long id;
    private String name;
    /**
     * finish and finishTime are set independently, so a caller marking a motion done must update
     * both itself.
     */
    private boolean finish;
    private String video;
    private String videoPath;
    private long finishTime;
    /**
     * Both JSON values are kept as raw strings, and this class neither parses nor validates their
     * content.
     */
    private String playJson;
    private String playTimeJson;
    private int energyPoint;
    private int advanceEnergyPoint;

    /**
     * This field and those after it, apart from analysis, have no realmGet$/realmSet$ pair, so
     * their accessors touch the instance field directly.
     */
    private String smallVideo;
    private int videoDuration;
    private int times;
    /**
     * set is a String while advanceSet is an int, so one cannot be copied into the other without a
     * conversion.
     */
    private String set;
    private int advanceTimes;
    private String advanceTimesText;
    private int advanceSet;
    private String timesText;

    private String analysis;
    private String coverImage;//镜像图

    private boolean required;//此动作是否必做

    /**
     * Reads through realmGet$advanceEnergyPoint rather than the field, so an overriding accessor
     * decides where the value comes from. The same holds for every getter and setter whose field
     * has a realmGet$/realmSet$ pair.
     */
    public int getAdvanceEnergyPoint() {
        return realmGet$advanceEnergyPoint();
    }

    public void setAdvanceEnergyPoint(int advanceEnergyPoint) {
        this.realmSet$advanceEnergyPoint(advanceEnergyPoint);
    }

    public int getEnergyPoint() {
        return realmGet$energyPoint();
    }

    public void setEnergyPoint(int energyPoint) {
        this.realmSet$energyPoint(energyPoint);
    }

    /**
     * Reads the field directly, unlike the accessor-routed getters, so overriding the realmGet$
     * methods does not change what this returns.
     */
    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public boolean isFinish() {
        return realmGet$finish();
    }

    public void setFinish(boolean finish) {
        this.realmSet$finish(finish);
    }

    public String getVideo() {
        return realmGet$video();
    }

    public void setVideo(String video) {
        this.realmSet$video(video);
    }

    public String getVideoPath() {
        return realmGet$videoPath();
    }

    public void setVideoPath(String videoPath) {
        this.realmSet$videoPath(videoPath);
    }

    public long getFinishTime() {
        return realmGet$finishTime();
    }

    public void setFinishTime(long finishTime) {
        this.realmSet$finishTime(finishTime);
    }

    public String getSmallVideo() {
        return smallVideo;
    }

    public void setSmallVideo(String smallVideo) {
        this.smallVideo = smallVideo;
    }

    public String getPlayJson() {
        return realmGet$playJson();
    }

    public void setPlayJson(String playJson){
        this.realmSet$playJson(playJson);
    }

    public String getPlayTimeJson() {
        return realmGet$playTimeJson();
    }

    public void setPlayTimeJson(String playTimeJson) {
        this.realmSet$playTimeJson(playTimeJson);
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getSet() {
        return set;
    }

    public void setSet(String set) {
        this.set = set;
    }

    public String getAnalysis() {
        return realmGet$analysis();
    }

    public void setAnalysis(String analysis) {
        this.realmSet$analysis(analysis);
    }

    public String getAdvanceTimesText() {
        return advanceTimesText;
    }

    public void setAdvanceTimesText(String advanceTimesText) {
        this.advanceTimesText = advanceTimesText;
    }

    public int getAdvanceTimes() {
        return advanceTimes;
    }

    public void setAdvanceTimes(int advanceTimes) {
        this.advanceTimes = advanceTimes;
    }

    public String getTimesText() {
        return timesText;
    }

    public void setTimesText(String timesText) {
        this.timesText = timesText;
    }

    public int getAdvanceSet() {
        return advanceSet;
    }

    public void setAdvanceSet(int advanceSet) {
        this.advanceSet = advanceSet;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        this.realmSet$id(id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClassroomMotionDO)) return false;
        ClassroomMotionDO that = (ClassroomMotionDO) o;
        return getId() == that.getId();
    }

    @Override
    public int hashCode() {
        return (int) (getId() ^ (getId() >>> 32));
    }

    /**
     * From here on, the raw accessor pairs read and write the fields directly. The public getters
     * and setters delegate to them, so overriding a pair redirects that property for every caller
     * of the public API.
     */
    public long realmGet$id() {
        return id;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public boolean realmGet$finish() {
        return finish;
    }

    public void realmSet$finish(boolean finish) {
        this.finish = finish;
    }

    public String realmGet$video() {
        return video;
    }

    public void realmSet$video(String video) {
        this.video = video;
    }

    public String realmGet$videoPath() {
        return videoPath;
    }

    public void realmSet$videoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public long realmGet$finishTime() {
        return finishTime;
    }

    public void realmSet$finishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public String realmGet$playJson() {
        return playJson;
    }

    public void realmSet$playJson(String playJson) {
        this.playJson = playJson;
    }

    public String realmGet$playTimeJson() {
        return playTimeJson;
    }

    public void realmSet$playTimeJson(String playTimeJson) {
        this.playTimeJson = playTimeJson;
    }

    public int realmGet$energyPoint() {
        return energyPoint;
    }

    public void realmSet$energyPoint(int energyPoint) {
        this.energyPoint = energyPoint;
    }

    public int realmGet$advanceEnergyPoint() {
        return advanceEnergyPoint;
    }

    public void realmSet$advanceEnergyPoint(int advanceEnergyPoint) {
        this.advanceEnergyPoint = advanceEnergyPoint;
    }

    public String realmGet$analysis() {
        return analysis;
    }

    public void realmSet$analysis(String analysis) {
        this.analysis = analysis;
    }
}
