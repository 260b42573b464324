package com.ixvitix.ukee.setting.service;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.CommonQuestionDO;

import java.util.List;

/**
 * 常用问题
 */
public interface QuestionApi {

    /**
     * 获取常用问题
     */
    void getQuestions(final int page, final int limit, @NonNull final ValueCallback<List<CommonQuestionDO>> callback);

}
