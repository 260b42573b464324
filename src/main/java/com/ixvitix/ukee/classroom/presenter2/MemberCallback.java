/*
 * Handles a loaded ClassroomMemberVO for CoverUploadPresenterImpl: pushes the member's head
 * portrait and nickname to the view, then, for a positive level, shows the recommendation state
 * and requests the member's classroom.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;

final class MemberCallback implements ValueCallback {

    private final CoverUploadPresenterImpl presenter;

    private MemberCallback(CoverUploadPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(CoverUploadPresenterImpl presenter) {
        return new MemberCallback(presenter);
    }

    @Override public void accept(Object object) {
        ClassroomMemberVO member = (ClassroomMemberVO) object;

        // With no view attached nothing is shown and the classroom request is never sent.
        if (presenter.view != null) {
            presenter.view.showMessage(member.getHeadPortrait());
            presenter.view.showError(member.getNickname());
            // A level of 0 or less ends at showEmpty; otherwise a null recommend shows the loading
            // state instead.
            if (member.getMember().getLevel() <= 0) {
                presenter.view.showEmpty();
            } else {
                if (member.getRecommend() != null) {
                    presenter.view.showRecommend(member.getRecommend());
                } else {
                    presenter.view.showLoading();
                }

                presenter.repository.getClassroom(member.getMember().getClassroomId(),
                                                  MemberInfoCallback.create(presenter, member));
            }
        }
    }

}
