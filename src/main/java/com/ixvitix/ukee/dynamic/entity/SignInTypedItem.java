/*
 * Base row type for SignInPhotoAdapter; TYPE_DEFAULT is the type that adapter registers for its
 * photo layout.
 */
package com.ixvitix.ukee.dynamic.entity;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

/**
 * 签到选择头像 Item
 *
 */
public class SignInTypedItem extends ItemTypeEntity {

    public static final int TYPE_DEFAULT = 1;

    public SignInTypedItem(int itemType) {
        super(itemType);
    }
}
