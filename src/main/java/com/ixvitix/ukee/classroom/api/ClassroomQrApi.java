package com.ixvitix.ukee.classroom.api;

import com.ixvitix.ukee.api.callback.ValueCallback;

/**
 * 班级二维码 Api
 */

public interface ClassroomQrApi {

    /**
     * 生成班级二维码图片
     * @param width 二维码宽度
     * @param code  班级邀请码
     * @param callback 回调方法
     */
    void generateCode(long width,String code, ValueCallback<String> callback);
}
