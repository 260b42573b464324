package com.ixvitix.ukee.home.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.MomentVO;

/**
 * 动态详情页面接口
 *
 */
@UiThread
public interface MomentDetailView {

    /**
     * 显示动态评论
     *
     * @param moment 动态评论数据
     */
    void showMomentComments(MomentVO moment);
}
