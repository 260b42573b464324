/*
 * Declares the single entry point that fills a GuideActivity.
 */
package com.ixvitix.ukee.guide.di;

import com.ixvitix.ukee.guide.view.impl.GuideActivity;

public interface GuideComponent {

    void inject(GuideActivity presenter);
}
