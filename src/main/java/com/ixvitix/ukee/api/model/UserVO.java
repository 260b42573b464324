/*
 * Serializable bundle that pairs a UserDO with social and progress figures: following and follower
 * counts, two follow flags, total energy points, obtained badges, a followed time and a student
 * identity. Fields are independent, and setters store the references as given without validation.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;
import java.util.List;

public class UserVO implements Serializable {

    private UserDO user;
    private Integer followingNum;
    private Integer followerNum;
    /**
     * Boxed flags, so followed and beFollowed are null until set, which is separate from false;
     * the Integer counts above behave the same way.
     */
    private Boolean followed;
    private Boolean beFollowed;
    /**
     * totalEnergyPoint and beFollowedTime are primitives and default to 0 when never set.
     */
    private int totalEnergyPoint;
    private List<BadgeObtainDO> obtainBadges;
    private long beFollowedTime;
    /**
     * A separate value from the nested UserDO's studentIdentity; setting one does not update the
     * other, and an unset value here is 0.
     */
    private int studentIdentity;


    public Boolean getBeFollowed() {
        return beFollowed;
    }

    public long getBeFollowedTime() {
        return beFollowedTime;
    }

    public Boolean getFollowed() {
        return followed;
    }

    public Integer getFollowerNum() {
        return followerNum;
    }

    public Integer getFollowingNum() {
        return followingNum;
    }

    public List<BadgeObtainDO> getObtainBadges() {
        return obtainBadges;
    }

    public int getStudentIdentity() {
        return studentIdentity;
    }

    public int getTotalEnergyPoint() {
        return totalEnergyPoint;
    }

    public UserDO getUser() {
        return user;
    }

    public void setBeFollowed(Boolean beFollowed) {
        this.beFollowed = beFollowed;
    }

    public void setBeFollowedTime(long beFollowedTime) {
        this.beFollowedTime = beFollowedTime;
    }

    public void setFollowed(Boolean followed) {
        this.followed = followed;
    }

    public void setFollowerNum(Integer followerNum) {
        this.followerNum = followerNum;
    }

    public void setFollowingNum(Integer followingNum) {
        this.followingNum = followingNum;
    }

    public void setObtainBadges(List<BadgeObtainDO> obtainBadges) {
        this.obtainBadges = obtainBadges;
    }

    public void setStudentIdentity(int studentIdentity) {
        this.studentIdentity = studentIdentity;
    }

    public void setTotalEnergyPoint(int totalEnergyPoint) {
        this.totalEnergyPoint = totalEnergyPoint;
    }

    public void setUser(UserDO user) {
        this.user = user;
    }

	/**
	 * Nests user.toString(), so the output expands the full UserDO field dump; a null user prints
	 * as "null".
	 */
	@Override
	public String toString() {
		return "UserVO{" +
				"user=" + user +
				", followingNum=" + followingNum +
				", followerNum=" + followerNum +
				", followed=" + followed +
				", beFollowed=" + beFollowed +
				", totalEnergyPoint=" + totalEnergyPoint +
				", obtainBadges=" + obtainBadges +
				", beFollowedTime=" + beFollowedTime +
				", studentIdentity= " + studentIdentity +
				'}';
	}

}
