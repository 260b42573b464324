package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.setting.view.impl.SettingsActivity;

/**
 * Injects a SettingsActivity's members.
 */
public interface SettingsActivitySubcomponent {
    /**
     * Injects the members of the given instance.
     */
    void inject(final SettingsActivity instance);
}
