/*
 * Realm transaction that writes VideoPlayPresenterImpl's current schoolroom to the local database,
 * inserting it or updating the row with the same primary key.
 */
package com.ixvitix.ukee.classroom.presenter2;

import io.realm.Realm;

final class SchoolroomSaveTransaction implements Realm.Transaction {

    private final VideoPlayPresenterImpl presenter;

    private SchoolroomSaveTransaction(VideoPlayPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Realm.Transaction create(VideoPlayPresenterImpl presenter) {
        return new SchoolroomSaveTransaction(presenter);
    }

    @Override public void execute(Realm realm) {
        // Reads the field when the transaction runs, not when it is created.
        realm.copyToRealmOrUpdate(presenter.schoolroom);
    }
}
