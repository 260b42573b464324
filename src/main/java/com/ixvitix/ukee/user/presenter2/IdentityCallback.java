/*
 * Ends the identity application flow: when the apply request answers, it sets the view's progress
 * to 100 and marks the view finished.
 */
package com.ixvitix.ukee.user.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

/**
 * <p>
 *     认证申请回调
 * </p>
 */
final class IdentityCallback implements ValueCallback {

    private final IdentityPresenter presenter;

    private IdentityCallback(IdentityPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 创建认证申请回调
     * @param presenter：身份认证
     * @return 认证申请回调
     */
    public static ValueCallback create(IdentityPresenter presenter) {
        return new IdentityCallback(presenter);
    }

    @Override
    public void accept(Object object) {
        // The answer value is never read, because only the arrival of the call matters. Nothing is
        // shown if the view is detached.
        if (presenter.view != null) {
            // 显示进度
            presenter.view.setProgress(100.0f);
            presenter.view.setFinished(true);
        }
    }
}
