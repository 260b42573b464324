/*
 * Empty contract that the discover presenter takes as a dependency.
 */
package com.ixvitix.ukee.discover.repository;

public interface DiscoverFeature {
}
