/*
 * Training-image row fixed to TYPE_TRAIN_IMAGE, so that SignInImageAdapter can cast it and load
 * its stored URL.
 */
package com.ixvitix.ukee.dynamic.entity;

/**
 * 签到上课照片 Item
 *
 */
public class SignInTrainImageItem extends SignInItem {

    private String imageUrl;

    public SignInTrainImageItem(String imageUrl) {
        super(TYPE_TRAIN_IMAGE);
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
