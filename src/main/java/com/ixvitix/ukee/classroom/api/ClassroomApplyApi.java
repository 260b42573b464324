/*
 * Declares the paid application steps for a classroom: submitting an order with an amount and pay
 * type, applying with an amount, and reading the classroom being applied to.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomApplyDO;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.OrderVO;

public interface ClassroomApplyApi {
    /**
     * This method and applyClassroom take a separate StringCallback for errors; getApplyClassroom
     * takes only a value callback.
     */
    void submitOrder(long classroomId, double amount, int payType, @NonNull ValueCallback<OrderVO> callback, @NonNull StringCallback errorCallback);
    void applyClassroom(long classroomId, double amount, @NonNull ValueCallback<ClassroomApplyDO> callback, @NonNull StringCallback errorCallback);
    void getApplyClassroom(long classroomId,@NonNull ValueCallback<ClassroomVO> callback);
}
