/*
 * Implements ClassroomPlaceholderApi with no fields and only an empty constructor.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.classroom.api.ClassroomPlaceholderApi;

public final class EmptyClassroomPresenter implements ClassroomPlaceholderApi {
    public EmptyClassroomPresenter() {
    }
}
