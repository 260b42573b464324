/*
 * Declares the one injection entry point for WebDebugActivity, implemented by
 * DaggerWebDebugComponent.
 */
package com.ixvitix.ukee.debug.component;

import com.ixvitix.ukee.debug.view.impl.WebDebugActivity;

/**
 * web 调试的Injector
 */
public interface WebDebugInjector {
    void inject(WebDebugActivity webDebugActivity);
}
