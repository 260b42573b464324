/*
 * Implements FriendMarker with no members, so it adds no behavior of its own.
 */
package com.ixvitix.ukee.friend.api.impl;

import com.ixvitix.ukee.friend.api.FriendMarker;

public final class EmptyFriendPresenter implements FriendMarker {
}
