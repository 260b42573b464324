/*
 * Presenter contract for a ShareBadgeView: fill the view with a badge, or upload a rendered bitmap
 * and share it to a platform identified by an int code.
 */
package com.ixvitix.ukee.badge.presenter;

import android.graphics.Bitmap;

import com.ixvitix.ukee.api.model.BadgeObtainDO;
import com.ixvitix.ukee.badge.view.ShareBadgeView;
import com.ixvitix.ukee.mvp.Presenter;

public interface BadgeSharePresenter extends Presenter<ShareBadgeView> {
    void showBadge(BadgeObtainDO badge);

    void uploadAndShowBadge(BadgeObtainDO badge, Bitmap canvasImage, int platform);
}
