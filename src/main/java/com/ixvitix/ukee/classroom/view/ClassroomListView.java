/*
 * Main-thread view contract for ClassroomVO lists, with one method to replace the shown list and
 * one to append to it.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.ClassroomVO;

import java.util.List;

@UiThread
public interface ClassroomListView {

    void showClassrooms(List<ClassroomVO> classrooms);

    void appendClassrooms(List<ClassroomVO> classrooms);

}
