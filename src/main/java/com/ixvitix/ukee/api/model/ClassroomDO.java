/*
 * Plain bean for a classroom as the server sends it: getters and setters only, with no checks.
 * Nothing here enforces the order of the course, application or vote times, or that prices are
 * positive. Numeric fields read 0 and strings null until set.
 */
package com.ixvitix.ukee.api.model;

/**
 * A classroom: a course run for a set time at one site, with its own chat group. All times
 * are epoch milliseconds. recommendCost is the price for an applicant who was recommended, cost the
 * full price. introduceImages is a JSON array of image URLs. The monitor vote runs from
 * monitorVoteStartTime; candidates may enter until monitorVoteEnterEndTime, and voting ends at
 * monitorVoteEndTime.
 */
public class ClassroomDO {
    private long id;
    private String name;
    private String coverImage;
    /**
     * Kept as raw JSON text, not a list, so each reader has to parse it into image URLs itself.
     */
    private String introduceImages;
    private int level;
    private int maxMembers;
    /**
     * Prices are doubles, so sums of them can carry binary rounding error; round before showing or
     * charging.
     */
    private double cost;
    private double recommendCost;
    /**
     * Each time field is an absolute epoch-millisecond instant, so compare it with
     * System.currentTimeMillis() rather than with a local calendar date.
     */
    private long applyEndTime;
    private long courseStartTime;
    private long courseEndTime;
    private String address;
    /**
     * Longitude and latitude of the site, kept as separate doubles; lng is declared before lat,
     * the reverse of the usual lat, lng order, so take care when building a map point.
     */
    private double lng;
    private double lat;
    /**
     * Id of the classroom's chat group in the chat service, as a string.
     */
    private String easemobChatGroup;
    /**
     * Example: with the start at T, the entry end at T + 86,400,000 and the end at T +
     * 172,800,000, candidates have one day to enter, and voting ends two days after the start.
     */
    private long monitorVoteStartTime;
    private long monitorVoteEnterEndTime;
    private long monitorVoteEndTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getIntroduceImages() {
        return introduceImages;
    }

    public void setIntroduceImages(String introduceImages) {
        this.introduceImages = introduceImages;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMaxMembers() {
        return maxMembers;
    }

    public void setMaxMembers(int maxMembers) {
        this.maxMembers = maxMembers;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public double getRecommendCost() {
        return recommendCost;
    }

    public void setRecommendCost(double recommendCost) {
        this.recommendCost = recommendCost;
    }

    public long getApplyEndTime() {
        return applyEndTime;
    }

    public void setApplyEndTime(long applyEndTime) {
        this.applyEndTime = applyEndTime;
    }

    public long getCourseStartTime() {
        return courseStartTime;
    }

    public void setCourseStartTime(long courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public long getCourseEndTime() {
        return courseEndTime;
    }

    public void setCourseEndTime(long courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getEasemobChatGroup() {
        return easemobChatGroup;
    }

    public void setEasemobChatGroup(String easemobChatGroup) {
        this.easemobChatGroup = easemobChatGroup;
    }

    public long getMonitorVoteStartTime() {
        return monitorVoteStartTime;
    }

    public void setMonitorVoteStartTime(long monitorVoteStartTime) {
        this.monitorVoteStartTime = monitorVoteStartTime;
    }

    public long getMonitorVoteEnterEndTime() {
        return monitorVoteEnterEndTime;
    }

    public void setMonitorVoteEnterEndTime(long monitorVoteEnterEndTime) {
        this.monitorVoteEnterEndTime = monitorVoteEnterEndTime;
    }

    public long getMonitorVoteEndTime() {
        return monitorVoteEndTime;
    }

    public void setMonitorVoteEndTime(long monitorVoteEndTime) {
        this.monitorVoteEndTime = monitorVoteEndTime;
    }
}
