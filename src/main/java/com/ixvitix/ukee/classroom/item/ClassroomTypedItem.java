/*
 * Base for ClassroomAdapter rows, whose type picks layout 0 or 1.
 */
package com.ixvitix.ukee.classroom.item;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class ClassroomTypedItem extends ItemTypeEntity {
    public ClassroomTypedItem(int type) {
        super(type);
    }
}
