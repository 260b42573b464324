package com.ixvitix.ukee.train.contract;

/**
 * Api接口
 *
 */

public interface EmptyTrainApi {
}
