/*
 * Fills a classroom settings screen from ClassroomApi and keeps the data needed for sharing.
 * loadClassroom, loadFirstNotice, loadMemberCount and loadShareInfo each send one independent
 * request, so the replies can arrive in any order. Each reply is routed by its callback to a
 * static handler or, for share data, straight into shareData. The handlers update the view only
 * when one is attached, while coverImage and shareData are kept either way for the getters.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.ClassroomNoticeVO;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.ShareDO;
import com.ixvitix.ukee.classroom.api.ClassroomApi;
import com.ixvitix.ukee.classroom.presenter.ClassroomInfoPresenter;
import com.ixvitix.ukee.classroom.view.ClassroomSettingsView;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.List;

public final class ClassroomSharePresenter extends BasePresenter<ClassroomSettingsView>
        implements ClassroomInfoPresenter {
    /**
     * Set by handleClassroom and returned by getCoverImage. It is null until the classroom loads.
     */
    String coverImage;
    /**
     * Set by ShareDataCallback. getShareTitle, getShareContent and getShareUrl return null until
     * getShareInfo answers.
     */
    ShareDO shareData;

    @NonNull private final ClassroomApi classroomApi;

    public ClassroomSharePresenter(@NonNull ClassroomApi api) {
        this.classroomApi = api;
    }

    static void handleClassroom(ClassroomSharePresenter presenter, ClassroomVO classroom) {
        // Stored before the view check, so getCoverImage works even when no view is attached.
        presenter.coverImage = classroom.getClassroom().getCoverImage();

        if (presenter.view != null) {
            presenter.view.setMemberId(classroom.getMemberId());
            presenter.view.setClassroomLevel(classroom.getClassroom().getLevel());
            presenter.view.setAdvance(classroom.isAdvance());
            presenter.view.setChatGroupId(classroom.getClassroom().getEasemobChatGroup());
            presenter.view.setMemberRole(classroom.getMemberRole());
            presenter.view.setLevel(classroom.getStatus());
            presenter.view.setClassName(classroom.getClassroom().getName());
            presenter.view.setTrainDays(classroom.getTotalDays());
            presenter.view.setTotalSpendTime(classroom.getTotalSpendTimes());

            // flag1 holds from vote start up to but not including entry end; !flag2 holds from
            // entry end up to but not including vote end, so the two windows never overlap.
            // Example with start 100, entry end 200 and vote end 300: time 150 gives (true,
            // false), 250 gives (false, true), and 50 or 350 give (false, false).
            final boolean flag1 = TimeUtils.getServerTime() >=
                    classroom.getClassroom().getMonitorVoteStartTime()
                    && TimeUtils.getServerTime() <
                    classroom.getClassroom().getMonitorVoteEnterEndTime();
            final boolean flag2 = TimeUtils.getServerTime() <
                    classroom.getClassroom().getMonitorVoteEnterEndTime()
                    || TimeUtils.getServerTime() >=
                    classroom.getClassroom().getMonitorVoteEndTime();
            presenter.view.setMonitorVoteState(flag1, !flag2);
        }
    }

    static void handleMemberCount(ClassroomSharePresenter presenter, Integer count) {
        if (presenter.view != null) {
            presenter.view.setRole(count.intValue());
        }
    }

    static void handleNotices(ClassroomSharePresenter presenter, List<ClassroomNoticeVO> list) {
        if (presenter.view != null) {
            // Only the first notice's title is used; an empty or null list clears the title by
            // passing null.
            if (list != null && !list.isEmpty()) {
                presenter.view.setNoticeTitle(list.get(0).getNotice().getTitle());
            } else {
                presenter.view.setNoticeTitle(null);
            }
        }
    }

    @Override
    public void loadClassroom(long classroomId) {
        // The reply reaches handleClassroom through ShareInfoCallback, which also sets coverImage.
        classroomApi.getClassroom(classroomId, ShareInfoCallback.create(this));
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
    public void loadFirstNotice(long classroomId) {
        // handleNotices reads only element 0 of whatever list comes back.
        classroomApi.listNotices(classroomId, 0, 1, NoticeListCallback.create(this));
    }

    @Override
    public String getShareTitle() {
        return shareData != null ? shareData.getTitle() : null;
    }

    @Override
    public void loadMemberCount(long classroomId) {
        classroomApi.getMemberCount(classroomId, ShareCountCallback.create(this));
    }

    @Override
    public String getShareContent() {
        return shareData != null ? shareData.getContent() : null;
    }

    @Override
    public void loadShareInfo(long classroomId) {
        // The result is stored without notifying the view; the share getters read it on demand.
        classroomApi.getShareInfo(classroomId, ShareDataCallback.create(this));
    }

    @Override
    public String getShareUrl() {
        return shareData != null ? shareData.getUrl() : null;
    }

    @Override
    public String getCoverImage() {
        return coverImage;
    }

    @Override
    public void stop() {
        super.stop();
    }
}
