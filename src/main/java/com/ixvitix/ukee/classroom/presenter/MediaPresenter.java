package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.ClassroomStatsView;
import com.ixvitix.ukee.mvp.Presenter;

/**
 * Bound to a ClassroomStatsView; loadMedia and loadMediaPage both take a media id.
 */
public interface MediaPresenter extends Presenter<ClassroomStatsView> {

    void loadMedia(long mediaId);

    void loadMediaPage(long mediaId);

    String getShareTitle();

    String getShareContent();

    String getShareUrl();

    String getCoverImage();
}
