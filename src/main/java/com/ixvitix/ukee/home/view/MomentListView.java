package com.ixvitix.ukee.home.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.MomentVO;

import java.util.List;

/**
 * 动态列表接口
 *
 */
@UiThread
public interface MomentListView {

    /**
     * 显示动态列表
     *
     * @param moments 动态列表数据
     */
    void showMoments(List<MomentVO> moments);

    /**
     * 追加动态列表
     *
     * @param moments 动态列表数据
     */
    void appendMoments(List<MomentVO> moments);

    /**
     * 更新动态
     *
     * @param position 动态在列表中的位置
     * @param updatedMoment 更新后的动态
     */
    void updateMoment(int position, MomentVO updatedMoment);

    /**
     * 设置动态列表项状态
     *
     * @param position 动态在列表中的位置
     * @param isInProgress true/false
     */
    void setMomentState(int position, boolean isInProgress);

}
