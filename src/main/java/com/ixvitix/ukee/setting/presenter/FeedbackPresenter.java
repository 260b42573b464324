/*
 * Feedback presenter contract: checkInput gates the commit control, and submit sends the content
 * and contact.
 */
package com.ixvitix.ukee.setting.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.setting.view.FeedbackView;

public interface FeedbackPresenter extends Presenter<FeedbackView> {

    void checkInput(String content, String contact);

    void submit(String content, String contact);

}
