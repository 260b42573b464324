/*
 * Model list entry of item type 1 wrapping a moment, without the picture-count check that
 * MomentItem applies.
 */
package com.ixvitix.ukee.home.moment.item;

import com.ixvitix.ukee.api.model.MomentVO;

public class MomentSummaryItem extends ModelItem {

    private MomentVO moment;

    public MomentSummaryItem(MomentVO moment) {
        super(1);
        this.moment = moment;
    }

    public MomentVO getMoment() {
        return moment;
    }
}
