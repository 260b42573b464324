/*
 * Holds one TrainingVO under item type 5.
 */
package com.ixvitix.ukee.home.training;

import com.ixvitix.ukee.api.model.TrainingVO;

public class TrainingDetail extends TrainingBase {

    private TrainingVO training;

    public TrainingDetail() {
        // Fixes the item type at 5, distinct from the 2 and 0 used by TrainingItem and
        // TrainingStats.
        super(5);
    }

    public TrainingVO getTraining() {
        return training;
    }

    public void setTraining(TrainingVO training) {
        this.training = training;
    }
}
