/*
 * Connects the moment list view to MomentApi. loadMoments fetches from offset 0 and replaces the
 * list through MomentRefreshCallback. loadMoreMoments fetches from a caller's offset and appends
 * through MomentListCallback. Like and unlike send the moment together with its row position, so
 * their callbacks can update both the model and that row. Recreating the presenter reloads from
 * offset 0.
 */
package com.ixvitix.ukee.user.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.user.contract.MomentApi;
import com.ixvitix.ukee.user.presenter.MomentListPresenter;
import com.ixvitix.ukee.user.view.MomentListView;

/**
 * <p>
 *     动态和接口数据的桥梁，负责显示动态、点赞等操作
 * </p>
 */
public final class MomentPresenter extends BasePresenter<MomentListView>
        implements MomentListPresenter {

    @NonNull
    private final MomentApi repository;

    /**
     * 构造函数
     * @param repository 接口数据
     */
    public MomentPresenter(@NonNull MomentApi repository) {
        this.repository = repository;
    }

    @Override
    public void loadMoreMoments(final int offset) {
        // loadMoments passes the same size argument, 10.
        repository.getMoments(offset, 10, MomentListCallback.create(this));
    }

    @Override
    public void likeMoment(final int position, final MomentVO moment) {
        repository.likeMoment(moment, MomentLikeCallback.create(this, moment, position));
    }

    @Override
    public void setRecreated(boolean recreate) {
        super.setRecreated(recreate);
        // On recreation the list is fetched again from offset 0 and replaced in the view.
        if (recreate)
            loadMoments();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void cancelLikeMoment(final int position, final MomentVO moment) {
        repository.cancelLikeMoment(moment, MomentUnlikeCallback.create(this, moment, position));
    }

    @Override
    public void loadMoments() {
        // Offset 0 with the refresh callback replaces whatever the view currently shows.
        repository.getMoments(0, 10, MomentRefreshCallback.create(this));
    }

    @Override
    public void stop() {
        super.stop();
    }
}
