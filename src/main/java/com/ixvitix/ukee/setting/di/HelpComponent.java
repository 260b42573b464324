/*
 * Declares inject(), through which a HelpActivity receives its dependencies.
 */
package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.setting.view.impl.HelpActivity;

public interface HelpComponent {
    void inject(HelpActivity helpActivity);
}
