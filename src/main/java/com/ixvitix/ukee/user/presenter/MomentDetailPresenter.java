/*
 * Presenter contract for a ProfileView covering one moment. It loads the moment with its comments
 * and likers, updates or shares it at a list position, reports it, and follows or unfollows its
 * author.
 */
package com.ixvitix.ukee.user.presenter;

import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.user.view.ProfileView;

public interface MomentDetailPresenter extends Presenter<ProfileView> {
     void updateMoment(int position, MomentVO moment);
     void loadMoment(long momentId);
     void shareMoment(int position, MomentVO moment);
     void loadComments(long momentId);
     void loadLikers(long momentId);
     void followAuthor(long authorId);
     void unfollowAuthor(long authorId);
     void reportMoment(long momentId);
}
