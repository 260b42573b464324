/*
 * Final, empty implementation of DynamicApi that adds no state or behaviour.
 */
package com.ixvitix.ukee.dynamic.api.impl;

import com.ixvitix.ukee.dynamic.api.DynamicApi;

public final class DynamicApiImpl implements DynamicApi {

}
