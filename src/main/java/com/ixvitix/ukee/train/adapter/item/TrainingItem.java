/*
 * Entry of item type 1 wrapping one TrainingVO; it shares the ViewTypeItem base with TimedItem,
 * which uses type 0.
 */
package com.ixvitix.ukee.train.adapter.item;

import com.ixvitix.ukee.api.model.TrainingVO;

public class TrainingItem extends ViewTypeItem {
    private TrainingVO training;

    public TrainingItem(TrainingVO training){
        super(1);
        this.training = training;
    }

    public TrainingVO getTraining() {
        return training;
    }
}
