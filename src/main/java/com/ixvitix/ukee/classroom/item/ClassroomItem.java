/*
 * Base item that passes its type straight to ItemTypeEntity.
 */
package com.ixvitix.ukee.classroom.item;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class ClassroomItem extends ItemTypeEntity {
    public ClassroomItem(int type) {
        super(type);
    }
}
