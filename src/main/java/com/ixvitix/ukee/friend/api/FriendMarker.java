/*
 * Declares an empty interface with no members, so implementing it requires nothing.
 */
package com.ixvitix.ukee.friend.api;

public interface FriendMarker {
}
