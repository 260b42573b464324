package com.ixvitix.ukee.debug.model;

/**
 * Web 调试Model
 */
public interface WebDebugModel {

}
