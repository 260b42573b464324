/*
 * Interface with one inject method taking a StudentAuthVerifyActivity to be populated.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.StudentAuthVerifyActivity;

public interface StudentAuthVerifyInjector {
    void inject(StudentAuthVerifyActivity studentAuthVerifyActivity);
}
