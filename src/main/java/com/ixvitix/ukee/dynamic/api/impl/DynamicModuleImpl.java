/*
 * Final implementation of DynamicModule with no fields or methods.
 */
package com.ixvitix.ukee.dynamic.api.impl;

import com.ixvitix.ukee.dynamic.api.DynamicModule;

public final class DynamicModuleImpl implements DynamicModule {

}
