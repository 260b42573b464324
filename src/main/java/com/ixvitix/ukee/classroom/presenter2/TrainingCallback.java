/*
 * Applies a loaded training to ClassroomMotionPresenter by recording the training id and motions.
 * On a reset, it either rebuilds the list from the saved selection or flags the training's motions
 * as required in the catalogue and sorts them first. The result is written back into the response.
 * It is shown, filtered to charged motions, only while a view is attached, but presenter state is
 * updated even without one.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.text.TextUtils;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.api.model.ClassroomTrainingVO;
import com.ixvitix.ukee.api.model.UserConfig;
import com.ixvitix.ukee.classroom.view.MotionView;
import com.ixvitix.ukee.data.UserConfigCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class TrainingCallback implements ValueCallback<ClassroomTrainingVO> {
    private final ClassroomMotionPresenter presenter;
    private final boolean reset;

    private TrainingCallback(ClassroomMotionPresenter presenter, boolean reset) {
        this.presenter = presenter;
        this.reset = reset;
    }

    public static ValueCallback<ClassroomTrainingVO> create(
            ClassroomMotionPresenter presenter, boolean reset) {
        return new TrainingCallback(presenter, reset);
    }

    @Override
    public void accept(ClassroomTrainingVO trainingVO) {
        if (presenter.view != null) {
            presenter.loading = false;
            presenter.view.hideProgress2();
        }
        presenter.trainingId = trainingVO.getTraining().getId();
        presenter.motions = trainingVO.getMotions();
        UserConfig config = UserConfigCache.
                findByKey("classroomMotions-" + presenter.trainingId);
        // On a reset, a saved selection wins unless refresh set forceReload; calls without a reset
        // keep the training's own motions.
        if (reset && config != null
                && !TextUtils.isEmpty(config.getValue())
                && !presenter.forceReload) {
            List<Long> motionIds = com.alibaba.fastjson.JSON.
                    parseArray(config.getValue(), Long.class);
            List<ClassroomMotionDO> syncedMotions = new ArrayList<>();
            // Each saved id is found in the catalogue through equals on a probe that carries only
            // that id. Ids missing from the catalogue are skipped, and the saved order is kept.
            for (Long id : motionIds) {
                ClassroomMotionDO motionDO = new ClassroomMotionDO();
                motionDO.setId(id);
                int index = presenter.allMotions.indexOf(motionDO);
                if (index < 0) {
                    continue;
                }
                motionDO = presenter.allMotions.get(index);
                // Saved motions that also belong to the training are flagged as required.
                if (presenter.motions.contains(motionDO)) {
                    motionDO.setRequired(true);
                }
                syncedMotions.add(motionDO);
            }
            presenter.motions = syncedMotions;
        } else if (reset) {
            // The catalogue entry, not the training's own object, gets the required flag, since
            // the sort and the shown list use the catalogue.
            for (ClassroomMotionDO motionDO : presenter.motions) {
                int index = presenter.allMotions.indexOf(motionDO);
                if (index < 0) {
                    continue;
                }
                motionDO = presenter.allMotions.get(index);
                motionDO.setRequired(true);
            }
            // Required motions come first
            Collections.sort(presenter.allMotions, (left, right) ->
                    left.isRequired() && !right.isRequired() ? -1
                            : !left.isRequired() && right.isRequired() ? 1 : 0);
            // The catalogue itself becomes the list, so the flags and new order are shared with
            // allMotions.
            presenter.motions = presenter.allMotions;
            presenter.defaultOrder = true;
        }
        trainingVO.setMotions(presenter.motions);
        if (presenter.view != null) {
            // forceReload is cleared only here, so a result that arrives with no view keeps it for
            // the next load.
            presenter.forceReload = false;
            presenter.view.setCourseDesc(trainingVO.getTraining().getDesc());
            presenter.view.setTrainingId(trainingVO.getTraining().getId());
            presenter.view.setMotionCount(trainingVO.getCount());
            ((MotionView) presenter.view).showMotionsPage(
                    presenter.filterChargedMotions(trainingVO.getMotions()),
                    presenter.defaultOrder);
        }
    }
}
