/*
 * Main-thread member list contract extending ProgressView with a total member count and a
 * ClassroomMemberVO list.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.ui.ProgressView;

import java.util.List;

@UiThread
public interface MemberListView extends ProgressView {

    void setMemberCount(int count);

    void showMembers(List<ClassroomMemberVO> members);
}
