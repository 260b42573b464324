/*
 * Presenter contract for stepping through a list of newly obtained badges on a WinBadgeView,
 * showing them one at a time.
 */
package com.ixvitix.ukee.badge.presenter;

import com.ixvitix.ukee.api.model.BadgeObtainDO;
import com.ixvitix.ukee.badge.view.WinBadgeView;
import com.ixvitix.ukee.mvp.Presenter;

import java.util.List;

public interface BadgeObtainListPresenter extends Presenter<WinBadgeView> {
    void showNext();

    void setBadges(List<BadgeObtainDO> badges);

    void showCurrent();
}
