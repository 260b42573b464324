package com.ixvitix.ukee.api.model;

import java.util.List;

/**
 * A badge category with all its badges and the user's obtain records in it. obtainBadges may
 * be null when the user has none.
 */
public class BadgeTypeVO {
    private BadgeTypeDO badgeType;
    private List<BadgeDO> badges;
    private List<BadgeObtainDO> obtainBadges;

    public BadgeTypeDO getBadgeType() {
        return badgeType;
    }

    public void setBadgeType(BadgeTypeDO badgeType) {
        this.badgeType = badgeType;
    }

    public List<BadgeDO> getBadges() {
        return badges;
    }

    public void setBadges(List<BadgeDO> badges) {
        this.badges = badges;
    }

    public List<BadgeObtainDO> getObtainBadges() {
        return obtainBadges;
    }

    public void setObtainBadges(List<BadgeObtainDO> obtainBadges) {
        this.obtainBadges = obtainBadges;
    }
}
