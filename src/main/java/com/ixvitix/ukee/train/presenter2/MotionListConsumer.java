/*
 * Callback that keeps a UserConfig given at creation and, when the motion list arrives, passes
 * both to ClassroomTrainingPresenter.sortByMotionOrder.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserConfig;

import java.util.List;

final class MotionListConsumer implements ValueCallback {
    private final ClassroomTrainingPresenter presenter;
    /**
     * Fixed at creation; accept never looks the config up again.
     */
    private final UserConfig config;

    private MotionListConsumer(ClassroomTrainingPresenter presenter, UserConfig config) {
        this.presenter = presenter;
        this.config = config;
    }

    public static ValueCallback create(ClassroomTrainingPresenter presenter, UserConfig config) {
        return new MotionListConsumer(presenter, config);
    }

    @Override
    public void accept(Object value) {
        ClassroomTrainingPresenter.sortByMotionOrder(presenter, config, (List) value);
    }
}
