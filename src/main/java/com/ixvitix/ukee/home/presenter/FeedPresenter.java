/*
 * Presenter contract for a HomeTabView, with separate calls for the first feed load and for
 * loading more.
 */
package com.ixvitix.ukee.home.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.home.view.HomeTabView;

public interface FeedPresenter extends Presenter<HomeTabView> {

    void loadFeed();

    void loadMoreFeed();

}
