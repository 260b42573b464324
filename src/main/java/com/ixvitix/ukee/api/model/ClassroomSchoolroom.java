/*
 * Describes one course session stored in Realm under its id and tied to a classroom by
 * classroomId. Getters and setters for id, video, videoPlayDuration and classroomId go through
 * realmGet$/realmSet$ pairs, while the other fields are read and written directly. According to
 * its comment, type holds 1 for video or 2 for image-and-text, matching TYPE_VIDEO and
 * TYPE_IMAGE_TEXT, but setType accepts any int. Either video or imageAndText then holds the
 * session's content, and nothing here clears the other.
 */
package com.ixvitix.ukee.api.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ClassroomSchoolroom extends RealmObject{

    /**
     * These are the values for type. A fresh object's type of 0 matches neither constant until it
     * is set.
     */
    public final static int TYPE_VIDEO = 1;//视频
    public final static int TYPE_IMAGE_TEXT = 2;//图文

    /**
     * Realm primary key, so a Realm table holds at most one stored session per id.
     */
    @PrimaryKey
    private long id;

    private String name;// 课程名
    private String lecturer;// 讲师
    private String cover;// 封面
    private int videoPlayDuration;// 视频播发时长
    private int energyPoint;// 能量值
    private String video;//视频路径
    private int type;//1 视频 2 图文
    private String imageAndText;//图文数据
    private int readNum;//阅读量
    private long startTime;//课程开始时间
    /**
     * This is a plain long id rather than a Realm link, so reaching the classroom itself takes a
     * separate lookup by this value.
     */
    private long classroomId;//关联课程ID

    /**
     * Routed through realmGet$classroomId, so an overriding accessor decides the value. getName,
     * getCover and the other direct getters bypass that path.
     */
    public long getClassroomId() {
        return realmGet$classroomId();
    }

    public void setClassroomId(long classroomId) {
        this.realmSet$classroomId(classroomId);
    }

    public String getImageAndText() {
        return imageAndText;
    }

    public void setImageAndText(String imageAndText) {
        this.imageAndText = imageAndText;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVideo() {
        return realmGet$video();
    }

    public void setVideo(String video) {
        this.realmSet$video(video);
    }

    public int getVideoPlayDuration() {
        return realmGet$videoPlayDuration();
    }

    public void setVideoPlayDuration(int videoPlayDuration) {
        this.realmSet$videoPlayDuration(videoPlayDuration);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        this.realmSet$id(id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getEnergyPoint() {
        return energyPoint;
    }

    public void setEnergyPoint(int energyPoint) {
        this.energyPoint = energyPoint;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Raw accessors for the four routed properties. The public getters and setters delegate to
     * them.
     */
    public long realmGet$id() {
        return id;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public String realmGet$video() {
        return video;
    }

    public void realmSet$video(String video) {
        this.video = video;
    }

    public int realmGet$videoPlayDuration() {
        return videoPlayDuration;
    }

    public void realmSet$videoPlayDuration(int videoPlayDuration) {
        this.videoPlayDuration = videoPlayDuration;
    }

    public long realmGet$classroomId() {
        return classroomId;
    }

    public void realmSet$classroomId(long classroomId) {
        this.classroomId = classroomId;
    }
}
