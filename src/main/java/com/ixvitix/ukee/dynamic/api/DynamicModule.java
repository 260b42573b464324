/*
 * Empty interface with no methods; DynamicModuleImpl implements it.
 */
package com.ixvitix.ukee.dynamic.api;

public interface DynamicModule {
}
