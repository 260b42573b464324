/*
 * Realm write that inserts or updates the ClassroomPresenter's current schoolroom. The field is
 * read when execute runs, so the position set just before by setPlayDuration is included.
 */
package com.ixvitix.ukee.chat.presenter.group;

import io.realm.Realm;

final class RealmTransactionCallback implements Realm.Transaction {

    private final ClassroomPresenter presenter;

    private RealmTransactionCallback(ClassroomPresenter presenter) {
        this.presenter = presenter;
    }

    public static Realm.Transaction create(ClassroomPresenter presenter) {
        return new RealmTransactionCallback(presenter);
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(presenter.schoolroom);
    }
}
