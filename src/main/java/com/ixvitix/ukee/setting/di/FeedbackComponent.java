/*
 * Declares inject(), the single entry point that fills a FeedbackActivity's dependencies.
 */
package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.setting.view.impl.FeedbackActivity;

public interface FeedbackComponent {
    void inject(FeedbackActivity feedbackActivity);
}
