/*
 * Declares one Retrofit POST that creates a payment order from form fields; money is an int, so it
 * cannot carry a fractional amount, and a null extra is omitted.
 */
package com.ixvitix.ukee.api.service;

import com.ixvitix.ukee.api.model.OrderVO;
import com.ixvitix.ukee.api.model.UApiResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayService {
    @FormUrlEncoded
    @POST("py/api/pay/orders")
    Observable<UApiResult<OrderVO>> createOrder(@Field("userId") long userId, @Field("type") int type, @Field("extra") String extra,
                                         @Field("channel") int channel, @Field("money") int money);
}
