/*
 * Presenter contract for a RecommendView: loads a member by id and uploads a bitmap as a
 * classroom's cover with a share type.
 */
package com.ixvitix.ukee.classroom.presenter;

import android.graphics.Bitmap;

import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.classroom.view.RecommendView;
import com.ixvitix.ukee.mvp.Presenter;

public interface CoverPresenter extends Presenter<RecommendView> {
    
    void loadMember(long id);

    void uploadCover(ClassroomVO classroom, Bitmap bitmap, int shareType);
}
