/*
 * Empty marker interface that declares no methods for callers to use.
 */
package com.ixvitix.ukee.badge.data;

public interface BadgeSource {
}
