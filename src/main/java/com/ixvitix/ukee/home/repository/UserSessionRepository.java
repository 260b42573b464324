/*
 * Contract for calls tied to the logged-in session. The methods return nothing and report results,
 * where they report any, through a ValueCallback.
 */
package com.ixvitix.ukee.home.repository;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.BgMusicDO;
import com.ixvitix.ukee.api.model.ShareUserDO;
import com.ixvitix.ukee.api.model.UserConfig;
import com.ixvitix.ukee.api.model.UserVO;

import java.util.List;

public interface UserSessionRepository {

    /**
     * Takes no callback, so callers get no result.
     */
    void openClient();

    /***
     * 更新位置
     */
    void updateLocation(double latitude, double longitude, @NonNull ValueCallback<String> valueCallback);

    void getShareUser(@NonNull ValueCallback<ShareUserDO> valueCallback);

    /**
     * Also takes no callback, so callers cannot tell whether the update succeeded.
     */
    void updatePushClientId(String clientId);

    void getBgMusic(@NonNull ValueCallback<List<BgMusicDO>> valueCallback);

    /***
     * 获取登录用户信息
     */
    void getUser(@NonNull ValueCallback<UserVO> valueCallback);

    void getUserConfigs(@NonNull ValueCallback<List<UserConfig>> valueCallback);

    void logout(@NonNull ValueCallback<String> valueCallback);
}
