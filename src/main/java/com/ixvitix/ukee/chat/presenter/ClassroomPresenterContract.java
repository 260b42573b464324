/*
 * Presenter contract for the classroom video screen. It loads a schoolroom by two ids, saves the
 * play position, and follows start and stop.
 */
package com.ixvitix.ukee.chat.presenter;

import com.ixvitix.ukee.chat.view.ChatMessageView;
import com.ixvitix.ukee.mvp.Presenter;

public interface ClassroomPresenterContract extends Presenter<ChatMessageView> {
    void setPlayDuration(int position);
    void loadSchoolroom(long id, long l);
    void onStart();
    void onStop();

}
