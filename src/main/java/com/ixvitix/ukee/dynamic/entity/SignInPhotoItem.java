/*
 * Photo row for SignInPhotoAdapter, fixed to TYPE_DEFAULT and carrying the image URL to load.
 */
package com.ixvitix.ukee.dynamic.entity;

/**
 * 签到选择图片 Item
 *
 */

public class SignInPhotoItem extends SignInTypedItem {

    private String imageUrl;

    public SignInPhotoItem(String imageUrl) {
        super(TYPE_DEFAULT);
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
