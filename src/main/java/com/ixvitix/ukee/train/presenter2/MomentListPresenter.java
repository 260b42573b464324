/*
 * Forwards moment-list requests to a MomentApi and hands each result to a MomentListView through a
 * ValueCallback. Every callback checks that a view is attached before drawing, and list requests
 * use a page size of 10. Like and recommend updates change the passed MomentVO in place and then
 * redraw only the row at the given position, so the view must hold that same object at that
 * position.
 */
package com.ixvitix.ukee.train.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.train.contract.MomentApi;
import com.ixvitix.ukee.train.presenter.MomentContract;
import com.ixvitix.ukee.train.view.MomentListView;

import java.util.List;

public final class MomentListPresenter extends BasePresenter<MomentListView> implements MomentContract {
    @NonNull
    private final MomentApi dataSource;

    public MomentListPresenter(@NonNull MomentApi dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void showMoment(final int position, final MomentVO moment) {
        // On success the moment is marked liked, its like-user list is replaced with the returned
        // list, and the row is redrawn in the liked state.
        dataSource.getMomentUsers(moment, new ValueCallback() {
            @Override
            public void accept(Object o) {
                moment.setLiked(true);
                moment.setLikeUsers((List) o);
                if (view != null) {
                    view.showLikeState(position, true);
                }
            }
        });
    }

    @Override
    public void setMomentId(long userId) {
        // Loads the first page (offset 0) of getMoments for the user and replaces the shown list.
        dataSource.getMoments(userId, 0, 10, new ValueCallback<List<MomentVO>>() {
            @Override
            public void accept(List<MomentVO> list) {
                if (view != null) {
                    view.showMoments(list);
                }
            }
        });
    }

    @Override
    public void showMomentCount(long userId, int turnBack) {
        // Same query as setMomentId, but with turnBack in place of 0, and the result goes to
        // showLikers instead of showMoments.
        dataSource.getMoments(userId, turnBack, 10, new ValueCallback<List<MomentVO>>() {
            @Override
            public void accept(List<MomentVO> list) {
                if (view != null) {
                    view.showLikers(list);
                }
            }
        });
    }


    @Override
    public void deleteMoment(long id) {
        // Loads the first page from getUserMoments, not getMoments, and shows it as the moment
        // list.
        dataSource.getUserMoments(id, 0, 10, new ValueCallback<List<MomentVO>>() {
            @Override
            public void accept(List<MomentVO> list) {
                if (view != null) {
                    view.showMoments(list);
                }
            }
        });
    }

    @Override
    public void showLikeCount(long momentId, int turnBack) {
        dataSource.getUserMoments(momentId, turnBack, 10, new ValueCallback<List<MomentVO>>() {
            @Override
            public void accept(List<MomentVO> list) {
                if (view != null) {
                    view.showLikers(list);
                }
            }
        });
    }


    @Override
    public void updateMoment(final int position, final MomentVO moment) {
        // Mirror of showMoment: on success the moment is marked not liked and its like users are
        // replaced.
        dataSource.getMomentLikers(moment, new ValueCallback() {
            @Override
            public void accept(Object o) {
                moment.setLiked(false);
                moment.setLikeUsers((List) o);
                if (view != null) {
                    view.showLikeState(position, false);
                }
            }
        });
    }

    @Override
    public void showMomentDetail(final int position, final MomentVO moment) {
        // The returned string is ignored; the request only gates clearing the recommended flag and
        // opening the detail for the row.
        dataSource.getMomentShareText(moment.getUser().getUserId(), new ValueCallback<String>() {
            @Override
            public void accept(String url) {
                moment.setRecommended(false);
                if (view != null) {
                    view.showMomentDetail(position, moment);
                }
            }
        });
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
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
