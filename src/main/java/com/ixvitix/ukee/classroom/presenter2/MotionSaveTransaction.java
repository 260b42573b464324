/*
 * Realm transaction that inserts the held motion through copyToRealmOrUpdate, or updates the
 * stored object with the same primary key. The private constructor leaves create as the only way
 * to build one.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.model.ClassroomMotionDO;

import io.realm.Realm;

final class MotionSaveTransaction implements Realm.Transaction {
    private final ClassroomMotionDO motion;

    private MotionSaveTransaction(ClassroomMotionDO motion) {
        this.motion = motion;
    }

    public static Realm.Transaction create(ClassroomMotionDO motion) {
        return new MotionSaveTransaction(motion);
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(motion);
    }
}
