package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.setting.view.impl.PrivacyActivity;

/**
 * Injects a PrivacyActivity's members.
 */
public interface PrivacyActivitySubcomponent {
    /**
     * Injects the members of the given instance.
     */
    void inject(final PrivacyActivity instance);
}
