/*
 * Interface with one inject method taking a StudentAuthActivity to be populated.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.StudentAuthActivity;

public interface StudentAuthInjector {
    void inject(StudentAuthActivity studentAuthActivity);
}
