/*
 * Asks the AlbumApi for a user's albums and passes each answer to an AlbumListCallback, which
 * shows it on the attached AlbumView. The lifecycle methods only forward to BasePresenter. The
 * TrainingRecordPresenter it implements is the interface imported from the presenter package,
 * because that single-type import shadows this package's class of the same name.
 */
package com.ixvitix.ukee.user.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.user.contract.AlbumApi;
import com.ixvitix.ukee.user.presenter.TrainingRecordPresenter;
import com.ixvitix.ukee.user.view.AlbumView;

/**
 * <p>
 *     相册显示Presenter，负责显示用户照片
 * </p>
 */
public final class AlbumPresenter extends BasePresenter<AlbumView> implements TrainingRecordPresenter {
    @NonNull
    private final AlbumApi repository;

    /**
     * 构造方法
     * @param repository：相册接口
     */
    public AlbumPresenter(@NonNull AlbumApi repository) {
        this.repository = repository;
    }

    /**
     * Each request gets its own callback instance. The user id goes only to the API.
     */
    @Override
    public void loadAlbums(final long userId) {
        // 加载相册数据并显示
        repository.getAlbums(userId, AlbumListCallback.create(this));
    }

    @Override
    public void setRecreated(boolean recreate) {
        super.setRecreated(recreate);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }
}
