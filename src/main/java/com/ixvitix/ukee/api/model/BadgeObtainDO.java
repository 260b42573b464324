package com.ixvitix.ukee.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A record that the user obtained a badge, passed between screens as a Parcelable. obtainTime is
 * in epoch milliseconds. badgeName and badgeImageUrl may be null until the badge itself has been
 * fetched and copied in.
 */
public class BadgeObtainDO implements Parcelable {
    private long badgeId;
    private long obtainTime;
    private String badgeName;
    private String badgeImageUrl;

    public BadgeObtainDO() {
    }

    protected BadgeObtainDO(Parcel in) {
        badgeId = in.readLong();
        obtainTime = in.readLong();
        badgeName = in.readString();
        badgeImageUrl = in.readString();
    }

    public static final Creator<BadgeObtainDO> CREATOR = new Creator<BadgeObtainDO>() {
        @Override
        public BadgeObtainDO createFromParcel(Parcel in) {
            return new BadgeObtainDO(in);
        }

        @Override
        public BadgeObtainDO[] newArray(int size) {
            return new BadgeObtainDO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written in the order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(badgeId);
        dest.writeLong(obtainTime);
        dest.writeString(badgeName);
        dest.writeString(badgeImageUrl);
    }

    public long getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(long badgeId) {
        this.badgeId = badgeId;
    }

    public long getObtainTime() {
        return obtainTime;
    }

    public void setObtainTime(long obtainTime) {
        this.obtainTime = obtainTime;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public String getBadgeImageUrl() {
        return badgeImageUrl;
    }

    public void setBadgeImageUrl(String badgeImageUrl) {
        this.badgeImageUrl = badgeImageUrl;
    }
}
