/*
 * Callbacks that fill a shareable badge card and send a generated image path to a chosen share
 * platform.
 */
package com.ixvitix.ukee.badge.view;

import android.support.annotation.UiThread;

@UiThread
public interface ShareBadgeView {

    void setObtainTime(long time);

    void setAvatar(String avatarUrl);

    void shareToPlatform(String path, int shareTarget);

    void setNickname(String nickname);

    void setBadgeText(String badgeName);

    void showImageGenerating();

    void setBadgeImage(String url);
}
