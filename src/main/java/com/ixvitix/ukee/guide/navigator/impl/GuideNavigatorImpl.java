/*
 * Implements GuideNavigator as a final class with no members and no state.
 */
package com.ixvitix.ukee.guide.navigator.impl;

import com.ixvitix.ukee.guide.navigator.GuideNavigator;

public final class GuideNavigatorImpl implements GuideNavigator{
}
