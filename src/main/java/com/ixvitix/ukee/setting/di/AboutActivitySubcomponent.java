package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.setting.view.impl.AboutActivity;

/**
 * Injects an AboutActivity's members. DaggerAboutActivityComponent implements it.
 */
public interface AboutActivitySubcomponent {
    /**
     * Injects the members of the given instance.
     */
    void inject(final AboutActivity instance);
}
