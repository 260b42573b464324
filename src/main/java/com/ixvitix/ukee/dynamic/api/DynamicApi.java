/*
 * Empty interface declaring no methods; DynamicApiImpl implements it.
 */
package com.ixvitix.ukee.dynamic.api;

public interface DynamicApi {
}
