/*
 * Implements EmptyTrainApi with no state and no declared methods, only a public no-argument
 * constructor.
 */
package com.ixvitix.ukee.train.contract.impl;

import com.ixvitix.ukee.train.contract.EmptyTrainApi;

/**
 * 空训练计划实现
 */
public final class EmptyTrainingRecordPresenter implements EmptyTrainApi {

    public EmptyTrainingRecordPresenter() {
    }
}
