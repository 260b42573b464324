/*
 * Adapts the raw ValueCallback for BadgeTypesPresenterImpl: the result is cast to a list of
 * BadgeTypeVO and passed to showBadgeTypes.
 */
package com.ixvitix.ukee.badge.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.BadgeTypeVO;

import java.util.List;

final class BadgeTypesCallback implements ValueCallback {
    private final BadgeTypesPresenterImpl presenter;

    private BadgeTypesCallback(BadgeTypesPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(BadgeTypesPresenterImpl presenter) {
        return new BadgeTypesCallback(presenter);
    }

    @Override
    public void accept(Object o) {
        // Unchecked cast: a result that is not a List throws ClassCastException here, while a list
        // holding other element types fails only when an element is read.
        final List<BadgeTypeVO> types = (List<BadgeTypeVO>) o;
        this.presenter.showBadgeTypes(types);
    }
}
