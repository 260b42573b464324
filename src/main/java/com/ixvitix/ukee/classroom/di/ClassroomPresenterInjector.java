/*
 * Declares one method that injects dependencies into a CoverUploadPresenterImpl.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.presenter2.CoverUploadPresenterImpl;

public interface ClassroomPresenterInjector {
    void inject(CoverUploadPresenterImpl presenter);
}
