/*
 * A photo entry tied to a moment, holding the moment id, a picture string and a like count, that
 * can be passed between Android components as a Parcelable.
 */
package com.ixvitix.ukee.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Album implements Parcelable {
    private long momentId;
    private String picture;
    private int likeNum;

    public Album() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them: long, string, int. Changing one
     * order without the other corrupts every field after the change.
     */
    protected Album(Parcel in) {
        momentId = in.readLong();
        picture = in.readString();
        likeNum = in.readInt();
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel in) {
            return new Album(in);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(momentId);
        dest.writeString(picture);
        dest.writeInt(likeNum);
    }

    public int getLikeNum() {
        return likeNum;
    }

    public long getMomentId() {
        return momentId;
    }

    public String getPicture() {
        return picture;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
