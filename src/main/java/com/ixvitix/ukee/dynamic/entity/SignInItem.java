/*
 * Base row type for SignInImageAdapter; its two constants select the take-photo layout or the
 * training-image layout.
 */
package com.ixvitix.ukee.dynamic.entity;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

/**
 * 签到上课照片 Item
 *
 */

public class SignInItem extends ItemTypeEntity {

    public static final int TYPE_TAKE_PHOTO = 0;
    public static final int TYPE_TRAIN_IMAGE = 1;

    public SignInItem(int itemType) {
        super(itemType);
    }
}
