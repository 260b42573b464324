package com.ixvitix.ukee.train.contract;

/**
 * 事件接口
 *
 */

public interface EmptyTrainListener {
}
