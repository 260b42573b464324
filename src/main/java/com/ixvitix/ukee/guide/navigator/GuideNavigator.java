/*
 * Declares an empty interface that GuidePresenterImpl receives as its navigator.
 */
package com.ixvitix.ukee.guide.navigator;

public interface GuideNavigator {
}
