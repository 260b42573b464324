/*
 * Shows a user's fetched album list on the album view of an AlbumPresenter, and drops the result
 * when no view is attached.
 */
package com.ixvitix.ukee.user.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

/**
 * <p>
 *     用户照片显示回调
 * </p>
 */
final class AlbumListCallback implements ValueCallback {

    private final AlbumPresenter presenter;

    private AlbumListCallback(AlbumPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 创建用户照片显示回调
     * @param presenter：相册
     * @return 用户照片显示回调
     */
    public static ValueCallback create(AlbumPresenter presenter) {
        return new AlbumListCallback(presenter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object object) {
        // The result is cast, unchecked, to a raw List only once a view is found, so a wrong type
        // fails only when there is a view to show it on.
        if (presenter.view != null) {
            // 显示相册
            presenter.view.showAlbums((List) object);
        }
    }
}
