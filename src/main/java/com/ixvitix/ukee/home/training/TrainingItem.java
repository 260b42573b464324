/*
 * Holds one TrainingVO under item type 2.
 */
package com.ixvitix.ukee.home.training;

import com.ixvitix.ukee.api.model.TrainingVO;

public class TrainingItem extends TrainingBase {

    private TrainingVO training;

    public TrainingItem() {
        // Item type 2 separates this from TrainingDetail, which wraps the same TrainingVO type
        // under 5.
        super(2);
    }

    public TrainingVO getTraining() {
        return training;
    }

    public void setTraining(TrainingVO training) {
        this.training = training;
    }
}
