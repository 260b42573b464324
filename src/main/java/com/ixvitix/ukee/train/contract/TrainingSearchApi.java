package com.ixvitix.ukee.train.contract;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingVO;

import java.util.List;

/**
 * Api接口
 *
 */

public interface TrainingSearchApi {
    /**
     * 搜索训练列表
     *
     * @param key      关键字
     * @param callback 回调
     */
    void searchTrainings(String key, @NonNull ValueCallback<List<TrainingVO>> callback);

}
