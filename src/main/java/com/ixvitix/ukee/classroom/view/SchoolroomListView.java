/*
 * Main-thread contract that shows one ClassroomSchoolroom or a list of them.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.ClassroomSchoolroom;

import java.util.List;

@UiThread
public interface SchoolroomListView {

    void showSchoolroom(ClassroomSchoolroom schoolroom);

    void showSchoolrooms(List<ClassroomSchoolroom> schoolrooms);
}
