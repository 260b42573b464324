/*
 * Take-photo row with no data, fixed to TYPE_TAKE_PHOTO.
 */
package com.ixvitix.ukee.dynamic.entity;

/**
 * 签到拍照 Item
 *
 */
public class SignInTakePhotoItem extends SignInItem {

    public SignInTakePhotoItem() {
        super(TYPE_TAKE_PHOTO);
    }
}
