package com.ixvitix.ukee.classroom.presenter2;

import io.realm.t;

final class SchoolroomSaveTransaction implements t.a_2 {

    private final VideoPlayPresenterImpl presenter;

    private SchoolroomSaveTransaction(VideoPlayPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static t.a_2 create(VideoPlayPresenterImpl presenter) {
        return new SchoolroomSaveTransaction(presenter);
    }

    /**
     * Reads presenter.schoolroom when run, not when created, so a later load changes what is
     * passed.
     */
    @Override public void a(t realm) {
        realm.c(presenter.schoolroom);
    }
}
