/*
 * Contract for training lists and the current user's training record, each answered through a
 * ValueCallback.
 */
package com.ixvitix.ukee.home.repository;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRecordVO;
import com.ixvitix.ukee.api.model.TrainingVO;

import java.util.List;

public interface TrainingRepository {

    /***
     * 首页推荐训练列表
     */
    void getTrainsRecommend(int page, int size, @NonNull ValueCallback<List<TrainingVO>> valueCallback);

    /**
     * Delivers one TrainingRecordVO rather than a list.
     */
    void getTrainData(@NonNull ValueCallback<TrainingRecordVO> valueCallback);

    /**
     * Takes no paging arguments, unlike getTrainsRecommend.
     */
    void getTrainsJoined(@NonNull ValueCallback<List<TrainingVO>> valueCallback);
}
