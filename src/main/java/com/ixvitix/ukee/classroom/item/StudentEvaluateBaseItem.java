/*
 * Base for StudentEvaluateAdapter rows; the type selects the layout.
 */
package com.ixvitix.ukee.classroom.item;

import com.ixvitix.ukee.base.entity.ItemTypeEntity;

public class StudentEvaluateBaseItem extends ItemTypeEntity {
    public StudentEvaluateBaseItem(int type) {
        super(type);
    }
}
