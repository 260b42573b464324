package com.ixvitix.ukee.classroom.api;

/**
 * 占位Api
 */
public interface ClassroomPlaceholderApi {
}
