/*
 * Declares the single entry point that fills a SplashActivity's injected fields.
 */
package com.ixvitix.ukee.splash.di;

import com.ixvitix.ukee.splash.view.impl.SplashActivity;

/**
 * 绑定View和Component
 */
public interface SplashComponent {
    void inject(SplashActivity activity);
}
