/*
 * Presenter contract for a ClassroomLoadingView with one share call taking name, head portrait,
 * share type and content.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.ClassroomLoadingView;
import com.ixvitix.ukee.mvp.Presenter;

public interface SharePresenter extends Presenter<ClassroomLoadingView> {

    void share(String name, String headPortrait, int shareType, String content);
}
