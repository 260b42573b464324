/*
 * Declares the injection entry point for ClassroomsFragment.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.ClassroomsFragment;

public interface ClassroomsFragmentComponent {

    void inject(ClassroomsFragment fragment);

}
