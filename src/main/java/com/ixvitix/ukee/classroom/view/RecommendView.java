/*
 * Main-thread recommendation contract for refresh and load-more stop signals, the recommendation
 * result, one classroom at a position, plain or coded messages, and error, empty and loading
 * states.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.ClassroomRecommendVO;
import com.ixvitix.ukee.api.model.ClassroomVO;

@UiThread
public interface RecommendView {

    void stopRefresh();

    void stopLoadMore();

    void showRecommend(ClassroomRecommendVO response);

    void showClassroom(ClassroomVO classroomVO, int position);

    void showMessage(String message);

    void showCodedMessage(String message, int code);

    void showError(String message);

    void showEmpty();

    void showLoading();
}
