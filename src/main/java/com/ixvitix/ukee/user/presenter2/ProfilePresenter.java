/*
 * Drives a profile screen: each action asks the SocialApi model for data through a ValueCallback,
 * casts the untyped result to the expected type, and passes it to the inherited view, dropping it
 * when view is null. loadMoment chains two requests, reading the user first and then the identity
 * status, so the identity callback can use the user's level. The like and unlike actions update
 * the given MomentVO in place before telling the view which list position changed.
 */
package com.ixvitix.ukee.user.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.IdentityApplyDO;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.TrainingRecordVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.user.contract.SocialApi;
import com.ixvitix.ukee.user.presenter.MomentDetailPresenter;
import com.ixvitix.ukee.user.view.ProfileView;

import java.util.List;

/**
 * The view field used by every callback below comes from BasePresenter, typed here as ProfileView.
 */
public final class ProfilePresenter extends BasePresenter<ProfileView> implements MomentDetailPresenter {
    /**
     * Source of every request below; it is set once in the constructor and never replaced.
     */
    @NonNull
    final SocialApi model;

    public ProfilePresenter(@NonNull SocialApi model) {
        this.model = model;
    }

    /**
     * The lifecycle overrides here only delegate to BasePresenter.
     */
    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void followAuthor(long momentId) {
        // Sends the id to getTrainingRecord and expects a TrainingRecordVO back, so a result of
        // another type fails with ClassCastException; the training time and energy point are
        // forwarded to the view.
        model.getTrainingRecord(momentId, new ValueCallback() {
            @Override
            public void accept(Object arg) {
                TrainingRecordVO trainingRecordVO = (TrainingRecordVO)arg;
                // A null view means none is attached, so the result is dropped rather than shown.
                if (view != null) {
                    view.setTrainingRecord(trainingRecordVO.getTrainingTime(), trainingRecordVO.getEnergyPoint());
                }
            }
        });
    }

    @Override
    public void reportMoment(long userId) {
        model.getUserSignature(userId, new ValueCallback() {
            @Override
            public void accept(Object arg) {
                String userSignature = (String)arg;
                if (view != null) {
                    view.showFollowees((UserVO)null);
                }
            }
        });
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void unfollowAuthor(long userId) {
        model.getUserRemark(userId, new ValueCallback() {
            @Override
            public void accept(Object arg) {
                String userRemark = (String)arg;
                if (view != null) {
                    view.showFollowers((UserVO)null);
                }
            }
        });
    }

    @Override
    public void loadMoment(final long userId) {

        // userId is final because the nested identity callback captures it; that second request
        // starts only after the user has arrived.
        model.getUser(userId, new ValueCallback() {
            public void accept(Object arg) {
                final UserVO userVO = (UserVO)arg;

                // The identity request is sent before the profile fields below are set, but its
                // result goes through its own callback and view check, so the identity info may
                // reach the view before or after those fields, depending on when the model calls
                // back.
                model.getIdentityStatus(userId, new ValueCallback() {
                    @Override
                    public void accept(Object arg) {
                        IdentityApplyDO identityStatus = (IdentityApplyDO) arg;
                        if (view != null) {
                            // Without an identity record both identity and status fall back to 0
                            // while the level still comes from the user's slevel, e.g.
                            // setIdentityInfo(0, 0, 2) for a level 2 user.
                            if (identityStatus != null) {
                                view.setIdentityInfo(identityStatus.getIdentity(), identityStatus.getStatus(), userVO.getUser().getSlevel());
                            } else {
                                view.setIdentityInfo(0, 0, userVO.getUser().getSlevel());
                            }
                        }
                    }
                });

                if (view != null) {
                    view.setHeadPortrait(userVO.getUser().getHeadPortrait());
                    view.setGender(userVO.getUser().isGender());
                    view.setNickname(userVO.getUser().getNickname());
                    view.setSlogan(userVO.getUser().getSlogan());
                    view.setFollowingNum(userVO.getFollowingNum());
                    view.setFollowerNum(userVO.getFollowerNum());
                    // Passes the current user's follow flag first and the reverse flag second,
                    // matching the parameter order of setFollowState.
                    view.setFollowState(userVO.getFollowed(), userVO.getBeFollowed());
                    view.setCity(userVO.getUser().getCity());
                    // Badge count is the size of obtainBadges, or 0 when that list is null, e.g.
                    // three badges give 3.
                    view.setBadgeCount(userVO.getObtainBadges() != null ? userVO.getObtainBadges().size() : 0);
                    // mutual follow
                    view.setMutualFollow(userVO.getBeFollowed() && userVO.getFollowed());
                    view.setEasemobUser(userVO.getUser().getEasemobUser());
                }
            }
        });
    }

    @Override
    public void loadComments(long userId) {
        // Loads this user's own moments and hands them to showMoments.
        model.getUserMoments(userId, new ValueCallback() {
            @Override
            public void accept(Object arg) {
                List<MomentVO> momentVOs = (List<MomentVO>)arg;
                if (view != null) {
                    view.showMoments(momentVOs);
                }
            }
        });
    }

    @Override
    public void loadLikers(long userId) {
        // Loads friend moments for the id and adds them with appendMoments rather than
        // showMoments.
        model.getFriendMoments(userId, new ValueCallback() {
            @Override
            public void accept(Object arg) {
                List<MomentVO> momentVOs = (List<MomentVO>)arg;
                if (view != null) {
                    view.appendMoments(momentVOs);
                }
            }
        });
    }

    @Override
    public void updateMoment(final int position, final MomentVO momentVO) {
        // position and momentVO are final because the callback captures them; the position is only
        // relayed to the view, not checked here.
        model.likeMoment(momentVO, new ValueCallback() {
            @Override
            public void accept(Object arg) {
                List<UserDO> likers = (List<UserDO>)arg;
                // The MomentVO is updated even when no view is attached, and its liker list is
                // replaced by the one likeMoment returns, e.g. a moment at position 4 ends with
                // liked true and the view gets setMomentLiked(4, true).
                momentVO.setLiked(true);
                momentVO.setLikeUsers(likers);
                if (view != null) {
                    view.setMomentLiked(position, true);
                }
            }
        });

    }

    @Override
    public void shareMoment(final int position, final MomentVO momentVO) {
        // Mirror of updateMoment using cancelLikeMoment: liked becomes false, likers take the
        // returned list, and the view is told setMomentLiked(position, false).
        model.cancelLikeMoment(momentVO, new ValueCallback() {
            @Override
            public void accept(Object arg) {
                List<UserDO> likers = (List<UserDO>)arg;
                momentVO.setLiked(false);
                momentVO.setLikeUsers(likers);
                if (view != null) {
                    view.setMomentLiked(position, false);
                }
            }
        });
    }
}
