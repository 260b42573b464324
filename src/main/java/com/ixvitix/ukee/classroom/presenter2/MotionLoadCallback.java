/*
 * Receives the motion catalogue requested by ClassroomMotionPresenter.markMotion and stores it in
 * allMotions. It then calls markMotion again with the same arguments, which now goes on to load
 * the training.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.google.common.collect.Collections2;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;

import java.util.ArrayList;
import java.util.List;

final class MotionLoadCallback implements ValueCallback<List<ClassroomMotionDO>> {
    private final ClassroomMotionPresenter presenter;
    private final boolean reset;
    private final long classroomId;

    private MotionLoadCallback(ClassroomMotionPresenter presenter, boolean reset, long classroomId) {
        this.presenter = presenter;
        this.reset = reset;
        this.classroomId = classroomId;
    }

    public static ValueCallback<List<ClassroomMotionDO>> create(
            ClassroomMotionPresenter presenter, boolean reset, long classroomId) {
        return new MotionLoadCallback(presenter, reset, classroomId);
    }

    @Override
    public void accept(List<ClassroomMotionDO> motions) {
        // A null catalogue becomes an empty list, so the repeated markMotion goes to getTraining
        // instead of looping back here.
        if (motions == null) {
            presenter.allMotions = new ArrayList<>();
        } else if (reset) {
            // Keeps only motions whose advance energy point is above zero; for example, points 0,
            // 3 and 1 keep the last two.
            presenter.allMotions = new ArrayList<>();
            presenter.allMotions.addAll(Collections2.
                    filter(motions, motion -> motion.getAdvanceEnergyPoint() > 0));
        }
        presenter.markMotion(classroomId, reset);
    }
}
