package com.ixvitix.ukee.api.model;

import java.sql.Timestamp;

/**
 * A badge a user can obtain. image is its picture once obtained, imageNot the picture shown
 * before. obtain and obtainTime are filled in on the client from the user's obtain records.
 */
public class BadgeDO {
    private long id;
    private String name;
    private String image;
    private String imageNot;
    private boolean obtain;
    private Timestamp obtainTime;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageNot() {
        return imageNot;
    }

    public void setImageNot(String imageNot) {
        this.imageNot = imageNot;
    }

    public boolean isObtain() {
        return obtain;
    }

    public void setObtain(boolean obtain) {
        this.obtain = obtain;
    }

    public Timestamp getObtainTime() {
        return obtainTime;
    }

    public void setObtainTime(Timestamp obtainTime) {
        this.obtainTime = obtainTime;
    }
}
