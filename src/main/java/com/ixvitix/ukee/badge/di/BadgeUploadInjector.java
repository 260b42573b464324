/*
 * Contract for filling a BadgeSharePresenterImpl's injected fields, implemented by
 * BadgeUploadComponent.
 */
package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.badge.presenter.impl.BadgeSharePresenterImpl;

public interface BadgeUploadInjector {
    void injectItem(BadgeSharePresenterImpl presenterImpl);
}
