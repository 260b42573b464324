package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.train.presenter.impl.TrainingDetailPresenter;

import io.realm.Realm;

/**
 * Realm transaction that saves one motion through TrainingDetailPresenter.saveMotion, using the
 * Realm the transaction runs in.
 */
public final class MotionSaver implements Realm.Transaction {
    private final MotionDO motion;

    private MotionSaver(MotionDO motion) {
        this.motion = motion;
    }

    /**
     * Returns a new transaction for each call, bound to the given motion.
     */
    public static Realm.Transaction create(MotionDO motion) {
        return new MotionSaver(motion);
    }

    @Override
    public void execute(Realm realm) {
        TrainingDetailPresenter.saveMotion(motion, realm);
    }
}
