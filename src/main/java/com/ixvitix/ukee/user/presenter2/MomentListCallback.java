/*
 * Appends the next page of moments fetched by loadMoreMoments to the list view, rather than
 * replacing the list.
 */
package com.ixvitix.ukee.user.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

/**
 * <p>
 *     获取更多动态列表回调
 * </p>
 */
final class MomentListCallback implements ValueCallback {

    private final MomentPresenter presenter;

    private MomentListCallback(MomentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 创建动态列表获取回调
     * @param presenter：动态(列表)
     * @return 动态列表获取回调
     */
    public static ValueCallback create(MomentPresenter presenter) {
        return new MomentListCallback(presenter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object object) {
        // Casts the answer to a raw List without a check, and drops the page if the view has been
        // detached in the meantime.
        if (presenter.view != null) {
            // 追加显示动态列表
            presenter.view.appendMoments((List) object);
        }
    }
}
