/*
 * Base section item that passes its type straight to ItemTypeEntity.
 */
package com.ixvitix.ukee.classroom.item;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class ClassroomSectionItem extends ItemTypeEntity {
    public ClassroomSectionItem(int type) {
        super(type);
    }
}
