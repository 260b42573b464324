/*
 * Presenter contract for a PlayerView with one call submitting a report from member identity and
 * display fields.
 */
package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.PlayerView;
import com.ixvitix.ukee.mvp.Presenter;

public interface ReportPresenter extends Presenter<PlayerView> {

    void submitReport(String imId, int memberLevel, int memberId, int type, int sex, int page, String name, String headPortrait);
}
