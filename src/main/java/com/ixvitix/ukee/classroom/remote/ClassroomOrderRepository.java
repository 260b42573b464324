/*
 * Runs the requests for buying a classroom: creating a payment order, applying to the classroom
 * and loading the classroom's details. Each request is submitted through requester, and the
 * current user's id comes from currentUser. The two write calls override onError, so failures
 * reach an errorCallback as the throwable's message, while getApplyClassroom reports only success.
 * The constructor passes the new instance to a freshly built component so all four fields are set
 * first.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomApplyDO;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.OrderVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.PayService;
import com.ixvitix.ukee.classroom.api.ClassroomApplyApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

/** 购买课堂所需使用的的接口实现类。 */
public final class ClassroomOrderRepository implements ClassroomApplyApi {
    /**
     * Package-private so ClassroomOrderRepositoryMembersInjector can assign the four fields
     * directly.
     */
    WebApiClient requester;
    ClassroomService classroomService;
    PayService payService;
    UserDO currentUser;

    public ClassroomOrderRepository() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build().visit(this);
    }

    @Override
    public void submitOrder(long classroomId, double amount, int couponId, @NonNull final ValueCallback<OrderVO> callback, @NonNull final StringCallback errorCallback) {
        // The order request receives the current user's id, a fixed 1, the classroom id as a
        // decimal string, couponId, and amount cast to int. The cast drops the fraction toward
        // zero, so 49.9 becomes 49, and a value beyond the int range is clamped to the nearest int
        // bound.
        requester.subscribe(payService.createOrder(currentUser.getUserId(), 1, String.valueOf(classroomId), couponId, (int) amount), new ApiSubscriber<OrderVO>(){
            @Override
            public void onSuccess(OrderVO response) {
                callback.accept(response);
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first and the caller is told after it. e.getMessage() can
                // be null for a throwable without a message, and that null is passed on.
                super.onError(e);
                errorCallback.accept(e.getMessage());
            }
        });
    }

    @Override
    public void applyClassroom(long classroomId, double amount, @NonNull final ValueCallback<ClassroomApplyDO> callback, @NonNull final StringCallback errorCallback) {
        // Unlike submitOrder, this call passes amount on as a double, unchanged.
        requester.subscribe(classroomService.applyClassroom(classroomId, currentUser.getUserId(), amount), new ApiSubscriber<ClassroomApplyDO>(){
            @Override
            public void onSuccess(ClassroomApplyDO response) {
                callback.accept(response);
            }

            @Override
            public void onError(Throwable e) {
                // The same pattern as in submitOrder: the base onError runs, then errorCallback
                // receives the message, which may be null.
                super.onError(e);
                errorCallback.accept(e.getMessage());
            }
        });
    }

    @Override
    public void getApplyClassroom(long classroomId, @NonNull final ValueCallback<ClassroomVO> callback) {
        // Reports only success; a failed load reaches neither callback because no error callback
        // exists here.
        requester.subscribe(classroomService.getClassroom(classroomId, currentUser.getUserId()), new ApiSubscriber<ClassroomVO>(){
            @Override
            public void onSuccess(ClassroomVO response) {
                callback.accept(response);
            }
        });
    }
}
