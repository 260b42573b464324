package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.setting.view.impl.CacheManagerActivity;

/**
 * Injects a CacheManagerActivity's members. DaggerCacheManagerComponent implements it.
 */
public interface CacheManagerActivitySubcomponent {
    /**
     * Injects the members of the given instance.
     */
    void inject(final CacheManagerActivity instance);
}
