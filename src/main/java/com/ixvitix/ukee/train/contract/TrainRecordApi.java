package com.ixvitix.ukee.train.contract;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRecordDailyVO;
import com.ixvitix.ukee.api.model.TrainingRecordMonthVO;
import com.ixvitix.ukee.api.model.TrainingRecordVO;
import com.ixvitix.ukee.api.model.TrainingRecordWeekVO;

import java.util.List;

/**
 * Api接口
 */

public interface TrainRecordApi {
    /**
     * 获取历史记录
     *
     * @param userId   学生id
     * @param page     当前页
     * @param size     每页个数
     * @param callback 回调
     */
    void getRecord(long userId, int page, int size, ValueCallback<TrainingRecordVO> callback);

    /**
     * 获取日训练数据
     *
     * @param callback 回调
     */
    void getDailyRecords(long userId, String startDate, int page, ValueCallback<List<TrainingRecordDailyVO>> callback);

    /**
     * @param callback 回调
     */
    void getWeekRecords(long userId, String startDate, int page, ValueCallback<List<TrainingRecordWeekVO>> callback);

    /**
     * @param callback 回调
     */
    void getMonthRecords(long userId, String startDate, int page, ValueCallback<List<TrainingRecordMonthVO>> callback);


}
