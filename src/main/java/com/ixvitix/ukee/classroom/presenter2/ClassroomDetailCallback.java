/*
 * Applies a loaded classroom to the detail presenter. It first clears the presenter's loading flag
 * and records the cover image. Then, only while a view is attached, it fills in the name, site,
 * course times, applicant count, tags, prices and status, and an application countdown. One
 * instance is created per loadClassroom request and pairs with ClassroomDetailErrorCallback, which
 * clears the same flag on failure.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.classroom.view.ClassroomStatsView;
import com.ixvitix.ukee.util.TimeUtils;

final class ClassroomDetailCallback implements ValueCallback<ClassroomVO> {
    private final ClassroomDetailPresenter presenter;

    private ClassroomDetailCallback(
            ClassroomDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback<ClassroomVO> create(
            ClassroomDetailPresenter presenter) {
        return new ClassroomDetailCallback(presenter);
    }

    @Override
    public void accept(ClassroomVO classroomVO) {
        // Cleared before the view check, so a later loadClassroom call can run even if the view
        // detached while the request was in flight.
        presenter.loading = false;
        // Stored even without a view, so getCoverImage still answers once a view is attached
        // again.
        presenter.coverImage = classroomVO.getClassroom().getCoverImage();
        if (presenter.view != null) {
            presenter.view.hideProgress2();
            presenter.view.setSummary(classroomVO.getClassroom().getName());
            presenter.view.setStatus(classroomVO.getClassroom().getCoverImage());
            presenter.view.setNote(classroomVO.getSiteName());
            presenter.view.setTimeSpan(classroomVO.getClassroom().getCourseStartTime(),
                    classroomVO.getClassroom().getCourseEndTime());
            // Applicant count is shown against the member limit; the next statement parses the
            // introduce-images field as a JSON array of strings for the tag list.
            presenter.view.setRange(classroomVO.getApplyCount(),
                    classroomVO.getClassroom().getMaxMembers());
            ((ClassroomStatsView) presenter.view).showTags(
                    com.alibaba.fastjson.JSON.parseArray(
                            classroomVO.getClassroom().getIntroduceImages(), String.class));
            presenter.view.setLevel(classroomVO.getApplyStatus());
            presenter.view.setCount(classroomVO.getStatus());
            // Recommended classrooms show the recommend cost as the main price and the regular
            // cost as a second value. Others show only the regular cost and leave the second value
            // unset.
            if (classroomVO.isRecommend()) {
                presenter.view.setRating(classroomVO.getClassroom().getRecommendCost());
                presenter.view.setScore(classroomVO.getClassroom().getCost());
            } else {
                presenter.view.setRating(classroomVO.getClassroom().getCost());
            }
            // Apply status 3 or 2, or any member role above zero, triggers onLoadComplete; any
            // other combination leaves the view as it is.
            if (classroomVO.getApplyStatus() == 3 || classroomVO.getApplyStatus() == 2
                    || classroomVO.getMemberRole() > 0) {
                presenter.view.onLoadComplete();
            }
            // The countdown is set only for status 2 while the apply end time is still ahead of
            // server time. For example, an end of 5000 against a server time of 2000 passes 3000,
            // in whatever unit both values share.
            if (classroomVO.getStatus() == 2 && classroomVO.getClassroom()
                    .getApplyEndTime() > TimeUtils.getServerTime()) {
                presenter.view.setDuration(classroomVO.getClassroom().getApplyEndTime() - TimeUtils.getServerTime());
            }
        }
    }
}
