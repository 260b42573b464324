/*
 * UI-thread contract that ProfilePresenter drives: profile fields from a UserVO, identity and
 * badge data, follow counts and state, a training-record summary, and a moment list with like
 * state per position.
 */
package com.ixvitix.ukee.user.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserVO;

import java.util.List;

@UiThread
public interface ProfileView {
    //setNickname
    void setNickname(String nickname);
    //setFollowingNum
    void setFollowingNum(int followingNum);
    //setFollowerNum
    void setFollowerNum(int followerNum);
    //showFollowees
    void showFollowees(UserVO following);
    //showFollowers
    void showFollowers(UserVO follower);
    //setHeadPortrait
    void setHeadPortrait(String url);
    //setGender
    void setGender(boolean gender);
    //setSlogan
    void setSlogan(String slogan);
    // is mutual follow
    void setMutualFollow(boolean mutual);
    // setFollowState
    void setFollowState(boolean currentUserFollowed, boolean followedCurrentUser);

    void setCity(String city);

    /**
     * ProfilePresenter passes 0 for identity and status when no identity record exists; the level
     * always comes from the user's slevel.
     */
    void setIdentityInfo(int identity, int identityStatus, int level);

    /**
     * Receives the size of the user's obtained-badge list, or 0 when that list is null.
     */
    void setBadgeCount(int count);

    void setMomentLiked(int position, boolean isLiked);

    //setTrainingRecord
    void setTrainingRecord(long trainingTime, int energyPoint);

    //showMoments
    void showMoments(List<MomentVO> returnedMoments);

    /**
     * ProfilePresenter calls this with the friend-moment list, while showMoments gets the user's
     * own moments.
     */
    void appendMoments(List<MomentVO> newMoments);

    void setEasemobUser(String username);
}
