/*
 * Implements EmptyTrainListener with nothing beyond a public no-argument constructor.
 */
package com.ixvitix.ukee.train.contract.impl;

import com.ixvitix.ukee.train.contract.EmptyTrainListener;

public final class EmptyTrainingPresenter implements EmptyTrainListener {

    public EmptyTrainingPresenter() {
    }
}
