package com.ixvitix.ukee.api.model;

/**
 * A classroom member with what the member lists show of the user: nickname, avatar, chat
 * account, city, energy points, self-introduction and student identity (null when the user has
 * none). recommend is the recommendation made for the member, or null. hasCoachEvaluation tells
 * whether a coach has evaluated the member.
 */
public class ClassroomMemberVO {
    private ClassroomMemberDO member;
    private String nickname;
    private String headPortrait;
    private String easemobUser;
    private String cityName;
    private int energyPoint;
    private String introduce;
    private StudentIdentity studentIdentity;
    private ClassroomRecommendVO recommend;
    private boolean hasCoachEvaluation;

    public ClassroomMemberDO getMember() {
        return member;
    }

    public void setMember(ClassroomMemberDO member) {
        this.member = member;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getEasemobUser() {
        return easemobUser;
    }

    public void setEasemobUser(String easemobUser) {
        this.easemobUser = easemobUser;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getEnergyPoint() {
        return energyPoint;
    }

    public void setEnergyPoint(int energyPoint) {
        this.energyPoint = energyPoint;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public StudentIdentity getStudentIdentity() {
        return studentIdentity;
    }

    public void setStudentIdentity(StudentIdentity studentIdentity) {
        this.studentIdentity = studentIdentity;
    }

    public ClassroomRecommendVO getRecommend() {
        return recommend;
    }

    public void setRecommend(ClassroomRecommendVO recommend) {
        this.recommend = recommend;
    }

    public boolean isHasCoachEvaluation() {
        return hasCoachEvaluation;
    }

    public void setHasCoachEvaluation(boolean hasCoachEvaluation) {
        this.hasCoachEvaluation = hasCoachEvaluation;
    }
}
