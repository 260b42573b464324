/*
 * Fills a MemberDetailView from one member response for ClassroomMemberPresenter2, calling every
 * setter of that view once when a view is attached. The name, phone and introduction fall back to
 * the nickname or fixed text when they are missing.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.text.TextUtils;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;

/*package*/ final class MemberResponseCallback implements ValueCallback<ClassroomMemberVO> {

    private final ClassroomMemberPresenter2 presenter;

    private MemberResponseCallback(ClassroomMemberPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback<ClassroomMemberVO> create(ClassroomMemberPresenter2 presenter) {
        return new MemberResponseCallback(presenter);
    }

    @Override
    public void accept(ClassroomMemberVO response) {
        if (presenter.view != null) {
            presenter.view.setEasemobUser(response.getEasemobUser());
            presenter.view.setUserId(response.getMember().getUserId());
            // The numeric role indexes presenter.roleNames directly, so it must be 0 to 5; roles 0
            // and 1 give an empty name.
            presenter.view.setRoleName(presenter.roleNames[response.getMember().getRole()]);
            presenter.view.setAvatarUrl(response.getHeadPortrait());
            // The student identity's name wins when it is present and non-empty; a null identity
            // or an empty name falls back to getNickname().
            presenter.view.setNickname(response.getStudentIdentity() != null && !TextUtils.isEmpty(response.getStudentIdentity().getName()) ?
                    response.getStudentIdentity().getName() : response.getNickname());
            if (response.getStudentIdentity() != null && !TextUtils.isEmpty(response.getStudentIdentity().getPhoneNumber())) {
                presenter.view.setPhoneNumber(response.getStudentIdentity().getPhoneNumber());
            } else {
                presenter.view.setPhoneNumber("暂无联系方式");
            }
            presenter.view.setIntroduction(!TextUtils.isEmpty(response.getIntroduce()) ? response.getIntroduce() : "暂无个人介绍");
        }
    }
}
