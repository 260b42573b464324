/*
 * Drives a motion-list view for a classroom training: each public entry point fires one
 * MotionListApi request whose callback object routes the result to one of the static handlers
 * here. setFinished(true) chains two requests, first the required motions and then the full list,
 * which is cut to motions with advance energy, marked required, and ordered either by a saved id
 * list or required-first. setFinished(false) instead shows the training's motions minus those with
 * no energy of either kind. Each handler that shows something first checks that a view is
 * attached.
 */
package com.ixvitix.ukee.train.presenter2;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.common.collect.Collections2;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.api.model.UserConfig;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.data.UserConfigCache;
import com.ixvitix.ukee.train.contract.MotionListApi;
import com.ixvitix.ukee.train.presenter.TrainingProgressContract;
import com.ixvitix.ukee.train.view.MotionListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ClassroomMotionListPresenter extends BasePresenter<MotionListView> implements TrainingProgressContract {
    /**
     * Source for every request; the callback objects reach it through this package-visible field.
     */
    @NonNull
    final MotionListApi model;

    public ClassroomMotionListPresenter(@NonNull MotionListApi model) {
        this.model = model;
    }

    // Required motions sort before optional ones.
    static int compareRequired(ClassroomMotionDO o1, ClassroomMotionDO o2) {
        // Ties return 0, and Collections.sort is stable, so motions with the same flag keep their
        // incoming order.
        if (o1.isRequired() && !o2.isRequired()) {
            return -1;
        } else if (!o1.isRequired() && o2.isRequired()) {
            return 1;
        }
        return 0;
    }

    /**
     * Second step of the setFinished(true) chain: the required list from the first response rides
     * in MergedMotionsConsumer until all motions arrive.
     */
    static void onRequiredMotionsLoaded(ClassroomMotionListPresenter presenter, long trainingId, List<ClassroomMotionDO> requiredMotions) {
        presenter.model.getAllClassroomMotions(MergedMotionsConsumer.create(presenter, trainingId, requiredMotions));
    }

    static void onAllMotionsLoaded(ClassroomMotionListPresenter presenter, long trainingId, List<ClassroomMotionDO> requiredMotions,
                                   List<ClassroomMotionDO> allMotions) {
        // Collections2.filter returns a live view, so the matches are copied into a fresh
        // ArrayList that can be searched and sorted; a null response becomes an empty list.
        if (allMotions != null) {
            Collection<ClassroomMotionDO> advanceMotions = Collections2.filter(allMotions, ClassroomAdvancePredicate.getInstance());
            allMotions = new ArrayList<>();
            allMotions.addAll(advanceMotions);
        } else {
            allMotions = new ArrayList<>();
        }
        // A saved ordering holds the motion ids as a JSON array.
        UserConfig config = UserConfigCache.findByKey("classroomMotions-" + trainingId);
        // With a saved ordering, only listed ids that survived the filter are shown, in saved
        // order; for example saved [5, 2, 9] with 2 and 5 present shows 5 then 2, and motions not
        // listed are left out.
        if (config != null && !TextUtils.isEmpty(config.getValue())) {
            List<Long> ids = com.alibaba.fastjson.JSON.parseArray(config.getValue(), Long.class);
            List<ClassroomMotionDO> configuredMotions = new ArrayList<>();
            for (Long id : ids) {
                // indexOf finds the loaded motion through equals from a probe holding just the id;
                // the loaded object, not the probe, is what gets flagged and shown.
                ClassroomMotionDO target = new ClassroomMotionDO();
                target.setId(id);
                int index = allMotions.indexOf(target);
                if (index < 0) {
                    continue;
                }
                target = allMotions.get(index);
                // requiredMotions is dereferenced in both branches, so the first response must be
                // a list, even if empty.
                if (requiredMotions.contains(target)) {
                    target.setRequired(true);
                }
                configuredMotions.add(target);
            }
            // The view may be gone by the time this callback runs, in which case nothing is shown.
            if (presenter.view != null) {
                presenter.view.showClassroomMotions(configuredMotions);
            }
        } else {
            // Without a saved ordering, the flag is set on the list's own element, then the stable
            // required-first sort keeps response order within each group.
            for (ClassroomMotionDO required : requiredMotions) {
                int index = allMotions.indexOf(required);
                if (index < 0) {
                    continue;
                }
                ClassroomMotionDO target = allMotions.get(index);
                target.setRequired(true);
            }
            Collections.sort(allMotions, RequiredOrderComparator.getInstance());
            if (presenter.view != null) {
                presenter.view.showClassroomMotions(allMotions);
            }
        }
    }

    /**
     * Shows the training's name through the view's message slot.
     */
    static void onTrainingLoaded(ClassroomMotionListPresenter presenter, TrainingVO training) {
        if (presenter.view != null) {
            presenter.view.showMessage(training.getTraining().getTrainingName());
        }
    }

    static void onClassroomMotionsLoaded(ClassroomMotionListPresenter presenter, List<ClassroomMotionDO> motions) {
        // Drops, in place through the iterator, each motion with neither energy nor advance energy
        // above zero; energy 0 with advance 3 stays, 0 and 0 goes. The list must therefore be
        // mutable, and a null list reaches the view unchanged.
        if (motions != null) {
            Iterator<ClassroomMotionDO> iterator = motions.iterator();
            while (iterator.hasNext()) {
                ClassroomMotionDO motionDO = iterator.next();
                if (motionDO.getEnergyPoint() <= 0 && motionDO.getAdvanceEnergyPoint() <= 0) {
                    iterator.remove();
                }
            }
        }
        if (presenter.view != null) {
            presenter.view.showClassroomMotions(motions);
        }
    }

    /**
     * Backs ClassroomAdvancePredicate; energy 5 with advance 0 gives false.
     */
    static boolean hasAdvanceEnergy(ClassroomMotionDO motionDO) {
        return motionDO.getAdvanceEnergyPoint() > 0;
    }

    /**
     * Raw list straight from getMotions, shown without filtering.
     */
    static void onMotionsLoaded(ClassroomMotionListPresenter presenter, List motions) {
        if (presenter.view != null) {
            presenter.view.showMotions(motions);
        }
    }

    @Override
    public void onSelected(long classroomId) {
        // MotionListShowConsumer hands the classroom's motions to onMotionsLoaded.
        model.getMotions(classroomId, MotionListShowConsumer.create(this));
    }

    @Override
    public void setFinished(long trainingId, boolean finished) {
        // true starts the two-step required-plus-all chain; false loads once and drops motions
        // with no energy.
        if (finished) {
            model.getClassroomTrainMotions(trainingId, ReloadListConsumer.create(this, trainingId));
        } else {
            model.getClassroomTrainMotions(trainingId, FilteredMotionsConsumer.create(this));
        }
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void showLoading(long trainingId) {
        // The training is requested only to show its name; TrainingNameConsumer routes it to
        // onTrainingLoaded.
        model.getTrain(trainingId, TrainingNameConsumer.create(this));
    }

    @Override
    public void showError(long trainingId) {
        // Shows a fixed text; trainingId is not used.
        if (view != null) {
            view.showMessage("班级课程动作");
        }
    }

    @Override
    public void stop() {
        super.stop();
    }
}
