/*
 * Presenter contract for a DialogView: binds content to, or scans, a code for a classroom member
 * id given as text.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.DialogView;
import com.ixvitix.ukee.mvp.Presenter;

public interface ScanPresenter extends Presenter<DialogView> {
    
    void bindCode(String classroomMemberId, String content);

    void scanCode(String classroomMemberId);
}
