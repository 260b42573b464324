/*
 * Concrete DiscoverFeature with no state and an empty constructor.
 */
package com.ixvitix.ukee.discover.repository.impl;

import com.ixvitix.ukee.discover.repository.DiscoverFeature;

public final class DiscoverFeatureImpl implements DiscoverFeature {
    public DiscoverFeatureImpl() {
    }
}
