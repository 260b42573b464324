/*
 * Replaces the moments shown by the view with a freshly fetched list, as requested by loadMoments.
 */
package com.ixvitix.ukee.user.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

/**
 * <p>
 *     刷新动态列表回调
 * </p>
 */
final class MomentRefreshCallback implements ValueCallback {

    private final MomentPresenter presenter;

    private MomentRefreshCallback(MomentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 创建刷新动态列表回调
     * @param presenter：动态(列表)
     * @return 刷新动态列表回调
     */
    public static ValueCallback create(MomentPresenter presenter) {
        return new MomentRefreshCallback(presenter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object object) {
        // Unlike MomentListCallback, this calls showMoments rather than appendMoments. The raw
        // List is passed without a check.
        if (presenter.view != null) {
            // 显示动态列表
            presenter.view.showMoments((List) object);
        }
    }
}
