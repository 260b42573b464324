/*
 * Empty implementation of BadgeSource that adds no state and no behavior.
 */
package com.ixvitix.ukee.badge.data.impl;

import com.ixvitix.ukee.badge.data.BadgeSource;

public final class BadgeSourceImpl implements BadgeSource {
}
