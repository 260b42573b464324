/*
 * Loads one moment through the model, keeps it and its comment count, and pushes the author,
 * likes, comments and training details to the attached MomentDetailView. For type 1 and type 3
 * moments it then requests share info, which fills the share fields that the getters return.
 * Comment, like and delete calls go through the model and update the view in their callbacks.
 * Because results arrive later, most callbacks check that the view is still attached. The
 * commentCount field is kept in step locally by addComment and deleteComment.
 */
package com.ixvitix.ukee.dynamic.contract.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.model.ClassroomTrainingHistoryVO;
import com.ixvitix.ukee.api.model.MomentCommentVO;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.ShareDO;
import com.ixvitix.ukee.api.model.TrainingHistoryVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.dynamic.inject.SignInPresenterComponent;
import com.ixvitix.ukee.dynamic.contract.MomentDetailContract;
import com.ixvitix.ukee.dynamic.api.MomentPresenter;
import com.ixvitix.ukee.dynamic.view.MomentDetailView;
import com.ixvitix.ukee.model.Comment;

import java.util.ArrayList;
import java.util.List;

public final class MomentDetailPresenter extends BasePresenter<MomentDetailView>
        implements MomentDetailContract {
    /**
     * The four share fields stay null, and shareReady stays false, until a share callback from
     * loadMoment sets all of them together.
     */
    String shareUrl;
    boolean shareReady;
    String shareTitle;
    String shareContent;
    @NonNull
    final MomentPresenter model;
    /**
     * Seeded from the loaded moment, then raised by addComment and lowered by deleteComment, so
     * the shown count changes without a reload.
     */
    int commentCount;
    /**
     * The last value delivered to loadMoment's callback, which may be null; openAuthorProfile
     * reads it.
     */
    MomentVO moment;
    /**
     * Injected in the constructor; loadMoment compares its id against the history owner.
     */
    UserDO user;

    /**
     * Builds a component from the app component and injects this presenter's fields before any
     * call can use them.
     */
    public MomentDetailPresenter(@NonNull MomentPresenter model) {
        this.model = model;
        SignInPresenterComponent.builder()
                .setAppComponent(AppLike.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void setRecreated(final boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void loadMoment(long momentId) {

       // The callback stores the result even when it is null, which clears an earlier moment. View
       // updates run only when a view is attached and the moment is non-null.
       model.loadMoment(momentId,value->{
           moment = value;
           if (moment != null) {
               commentCount = moment.getCommentCount();
           }

           if (view != null&&moment!=null) {
               view.showAvatar(moment.getUser().getHeadPortrait());
               view.showIdentity(moment.getUser().getIdentity(),moment.getUser().getSlevel());
               view.showNickname(moment.getUser().getNickname());
               view.updateCommentCount(moment.getCommentCount());
               view.showUsers(moment.getLikeUsers());
               view.setPraised(moment.isLiked());

               // Each MomentCommentVO is flattened into a Comment. The id, user id, content, reply
               // user id and time come from the nested comment, while the nickname, avatar and
               // reply nickname come from the wrapper.
               if (moment.getComments()!=null) {
                   List<Comment> cs = new ArrayList<>();

                   List<MomentCommentVO> comments = moment.getComments();
                   if (comments==null||comments.isEmpty()){
                       view.showComments(cs);
                   }

                   for (MomentCommentVO comment:comments){
                       Comment c = new Comment();
                       c.setCommentId(comment.getMomentComment().getId());
                       c.setUserId(comment.getMomentComment().getUserId());
                       c.setNickName(comment.getNickName());
                       c.setAvatar(comment.getHeadPortrait());
                       c.setContent(comment.getMomentComment().getContent());
                       c.setReplyUserId(comment.getMomentComment().getReplyUserId());
                       c.setReplyNickName(comment.getReplyNickName());
                       c.setAddTime(comment.getMomentComment().getAddTime());
                       cs.add(c);
                   }
                   view.showComments(cs);
               }

               // Type 1 moments carry a personal TrainingHistoryVO and type 3 a
               // ClassroomTrainingHistoryVO. Other types show only the author, count, likes and
               // comments set above.
               if (moment.getType() == 1) {
                   TrainingHistoryVO history = moment.getTrainingHistory();
                   view.showTimestamp(history.getHistory().getAddTime().getTime());
                   view.showContent(history.getHistory().getFeelingContent());
                   final String text = history.getHistory().getTrainingPictures();
                   if (!TextUtils.isEmpty(text)) {
                       view.showImage(text);
                   }
                   view.showFeeling(history.getHistory().getFeelingType());
                   String name = moment.getTrainingHistory().getTraining().getTrainingName();
                   view.showCompletion(name,history.getHistory().getTimes());
                   // showMoreAction is called only when the current user owns the history.
                   if (user.getUserId()==history.getHistory().getUserId()){
                       view.showMoreAction();
                   }
               }else if (moment.getType() == 3){
                   ClassroomTrainingHistoryVO vo = moment.getClassroomTrainingHistory();
                   view.showTimestamp(vo.getHistory().getAddTime().getTime());
                   view.showContent(vo.getHistory().getFeelingContent());
                   final String text = vo.getHistory().getTrainingPictures();
                   if (!TextUtils.isEmpty(text)) {
                       view.showImage(text);
                   }
                   view.showFeeling(vo.getHistory().getFeelingType());
                   String name = vo.getClassroom().getName();
                  // The completion label is the classroom name followed by a fixed suffix.
                  view.showCompletion(name+"的课程",vo.getHistory().getTimes());
               // Here the history's user id is an object, so intValue() unboxes it before the
               // comparison.
               if (user.getUserId()==vo.getHistory().getUserId().intValue()){
                       view.showMoreAction();
                   }
               }
           }

           // Share info is requested only for a type 1 moment whose nested history exists and has
           // a positive id. For example, a historyId of 0 skips the request and leaves shareReady
           // false.
           if (moment!=null&&moment.getType() == 1&&moment.getTrainingHistory()!=null&&moment.getTrainingHistory().getHistory()!=null&&moment.getTrainingHistory().getHistory().getHistoryId()>0) {
               long historyId =moment.getTrainingHistory().getHistory().getHistoryId();
               // Success sets all four share fields at once. No error callback is passed, so on
               // failure they keep their previous values.
               model.loadSignInShare(historyId, shareValue -> {
                   ShareDO share = shareValue;
                   shareReady = true;
                   shareTitle = share.getTitle();
                   shareContent = share.getContent();
                   shareUrl = share.getUrl();
               });
           }

           // Applies the same rule to type 3, but the classroom history id is an int and goes
           // through loadClassroomTrainSignInShare.
           if (moment!=null&&moment.getType() == 3&&moment.getClassroomTrainingHistory()!=null&&moment.getClassroomTrainingHistory().getHistory()!=null&&moment.getClassroomTrainingHistory().getHistory().getHistoryId()>0) {
               int historyId =moment.getClassroomTrainingHistory().getHistory().getHistoryId();
               model.loadClassroomTrainSignInShare(historyId, shareValue -> {
                   ShareDO share = shareValue;
                   shareReady = true;
                   shareTitle = share.getTitle();
                   shareContent = share.getContent();
                   shareUrl = share.getUrl();
               });
           }
       });
    }



    @Override
    public void addComment(long momentId, String content, long replyUserId, String replyNickName) {
        // The view must be attached. setCommentSendEnabled(false) and setCommentSendEnabled(true) bracket the request
        // on both success and error.
        view.setCommentSendEnabled(false);

        model.addMomentComment(momentId, content, replyUserId, replyNickName,
                value -> {
                    Comment comment = value;
                    if (view != null) {
                        view.setCommentSendEnabled(true);
                        view.addComment(comment);
                        // Pre-increment, so the view gets the new value: a count of 4 becomes 5
                        // and 5 is shown.
                        view.updateCommentCount(++commentCount);
                    }
                }, error -> {
                    if (view != null) {
                        view.setCommentSendEnabled(true);
                    }
                });
    }

    @Override
    public void deleteComment(Comment comment) {
        // A null comment or a non-positive id sends nothing and leaves the count unchanged.
        if (comment == null || comment.getCommentId() <= 0) {
            return;
        }
        model.deleteMomentComment(comment.getCommentId(), value -> {
            if (view != null) {
                view.removeComment(comment);
                // Pre-decrement, so a count of 5 becomes 4 and 4 is shown.
                view.updateCommentCount(--commentCount);
            }
        });

    }



    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void likeMoment(long momentId) {
        // The callback receives the updated liker list, which replaces the shown users and sets
        // the praised state.
        model.likeMoment(momentId, likers -> {
            if (view != null) {
                view.setPraised(true);
                view.showUsers(likers);
            }
        });
    }

    @Override
    public void openAuthorProfile() {
        // Nothing is shown until loadMoment has loaded a moment; the view must be attached.
        if (moment != null) {
            view.openUserProfile(moment.getUser());
        }
    }

    @Override
    public void cancelLike(long momentId) {
        // Mirrors likeMoment: the returned liker list replaces the shown users and the praised
        // state is cleared.
        model.cancelMomentLike(momentId, likers -> {
            if (view != null) {
                view.setPraised(false);
                view.showUsers(likers);
            }
        });
    }

    @Override
    public boolean isShareReady() {
        return shareReady;
    }

    @Override
    public String getShareTitle() {
        return shareTitle;
    }

    @Override
    public void deleteMoment(long momentId) {
        // onMomentDeleted runs only on success; the call registers no error callback.
        model.deleteMoment(momentId, value -> {
            if (view != null) {
                view.onMomentDeleted();
            }
        });
    }

    @Override
    public String getShareContent() {
        return shareContent;
    }

    @Override
    public String getShareUrl() {
        return shareUrl;
    }

    @Override
    public void stop() {
        super.stop();
    }
}
