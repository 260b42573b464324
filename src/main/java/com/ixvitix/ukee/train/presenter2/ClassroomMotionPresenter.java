/*
 * Steps a training-info view through an ordered list of motions, either the MotionDO list of a
 * loaded training or a list of classroom motions. onTrainingSelected and startTraining each update
 * the view's progress and flags for a motion id when their list is cached, and otherwise request
 * the list through callback objects that store it and call the same method again, so the second
 * pass finds it. finishMotion and pauseTraining move one item back or forward from the current
 * motion, preferring the training list whenever training is set. The classroom list arrives either
 * filtered by energy alone or through a required-motions chain ordered by a saved id list or
 * required-first.
 */
package com.ixvitix.ukee.train.presenter2;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.common.collect.Collections2;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.api.model.UserConfig;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.data.UserConfigCache;
import com.ixvitix.ukee.train.contract.MotionTrainApi;
import com.ixvitix.ukee.train.presenter.TrainingContract;
import com.ixvitix.ukee.train.view.TrainingInfoView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ClassroomMotionPresenter extends BasePresenter<TrainingInfoView> implements TrainingContract {

    /**
     * Source for every request; callback objects reach it through this package-visible field.
     */
    @NonNull
    final MotionTrainApi model;
    /**
     * Filled by onTrainingLoaded; once non-null it wins over classroomMotions in finishMotion and
     * pauseTraining.
     */
    TrainingVO training;
    /**
     * Filled by the classroom-motion handlers; while non-null, startTraining reads it instead of
     * requesting again.
     */
    List<ClassroomMotionDO> classroomMotions;
    /**
     * Last motion passed to showMotion; its index in the training's list is the base for one-step
     * moves.
     */
    private MotionDO currentMotion;
    /**
     * Last motion passed to showClassroomMotion; its index in classroomMotions is the base for
     * one-step moves.
     */
    private ClassroomMotionDO currentClassroomMotion;

    public ClassroomMotionPresenter(@NonNull MotionTrainApi model) {
        this.model = model;
    }

    // Required motions sort before optional ones.
    static int compareRequired(ClassroomMotionDO o1, ClassroomMotionDO o2) {
        // Ties return 0 and Collections.sort is stable, so equal flags keep response order.
        if (o1.isRequired() && !o2.isRequired()) {
            return -1;
        } else if (!o1.isRequired() && o2.isRequired()) {
            return 1;
        } else {
            return 0;
        }
    }

    private void showMotion(MotionDO motionDO) {
        // Callers check the view first, since this method dereferences it directly.
        currentMotion = motionDO;
        view.showTitle(motionDO.getMotionAnalysisVideo());
        view.showCover(motionDO.getMotionName());
        String analysis = motionDO.getMotionAnalysisJson();
        // A TreeMap keeps the sections sorted by key, so {"b":["x"],"a":["y"]} is shown as a then
        // b; each value is parsed as an array of strings, and a null parse result leaves the map
        // empty.
        Map<String, List<String>> analysisMap = new TreeMap<>();
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(analysis);
        if (jsonObject != null) {
            for (String key : jsonObject.keySet()) {
                String valueInJson = jsonObject.getString(key);
                List<String> value = com.alibaba.fastjson.JSON.parseArray(valueInJson, String.class);
                analysisMap.put(key, value);
            }
        }
        view.showDetails(analysisMap);
    }

    static void onTrainingLoaded(ClassroomMotionPresenter presenter, long motionId, long trainingId, TrainingVO training) {
        // Caching the training before the call makes onTrainingSelected take its cached branch
        // rather than fetching again.
        presenter.training = training;
        presenter.onTrainingSelected(motionId, trainingId);
    }

    static void onClassroomMotionsLoaded(ClassroomMotionPresenter presenter, long motionId, long classroomId, boolean showLoading,
                                         List<ClassroomMotionDO> motions) {
        // Removes in place each motion with no energy of either kind; a non-null result makes the
        // startTraining rerun take its cached branch.
        if (motions != null) {
            Iterator<ClassroomMotionDO> iterator = motions.iterator();
            while (iterator.hasNext()) {
                ClassroomMotionDO motionDO = iterator.next();
                if (motionDO.getEnergyPoint() <= 0 && motionDO.getAdvanceEnergyPoint() <= 0) {
                    iterator.remove();
                }
            }
        }
        presenter.classroomMotions = motions;
        presenter.startTraining(motionId, classroomId, showLoading);
    }

    static void onAllClassroomMotionsLoaded(ClassroomMotionPresenter presenter, long classroomId, List<ClassroomMotionDO> requiredMotions,
                                            long motionId, boolean showLoading, List<ClassroomMotionDO> allMotions) {
        if (allMotions != null) {
            // The live filter view is copied into a fresh ArrayList so it can be searched,
            // reordered and kept; a null response becomes an empty list.
            Collection<ClassroomMotionDO> advanceMotions = Collections2.filter(allMotions, AdvancePointPredicate.getInstance());
            allMotions = new ArrayList<>();
            allMotions.addAll(advanceMotions);
        } else {
            allMotions = new ArrayList<>();
        }
        // A saved ordering holds the motion ids as a JSON array.
        UserConfig config = UserConfigCache.findByKey("classroomMotions-" + classroomId);
        // The saved order is kept per classroom, so classroomId 12 reads the key
        // classroomMotions-12.
        if (config != null && !TextUtils.isEmpty(config.getValue())) {
            // Saved ids with no entry in the filtered list are skipped. The probe carries only the
            // id, so the lookup relies on equals matching by id.
            List<Long> targetIds = com.alibaba.fastjson.JSON.parseArray(config.getValue(), Long.class);
            // Example: saved [5, 2, 9] with 2 and 5 surviving the filter yields [5, 2]; filtered
            // motions whose ids are not saved are dropped.
            List<ClassroomMotionDO> ordered = new ArrayList<>();
            for (Long id : targetIds) {
                ClassroomMotionDO target = new ClassroomMotionDO();
                target.setId(id);
                int index = allMotions.indexOf(target);
                if (index < 0) {
                    continue;
                }
                target = allMotions.get(index);
                // requiredMotions must be a list here and in the other branch, as both dereference
                // it.
                if (requiredMotions.contains(target)) {
                    target.setRequired(true);
                }
                ordered.add(target);
            }
            // Storing the list before startTraining lets its rerun find the motion instead of
            // requesting again.
            presenter.classroomMotions = ordered;
            presenter.startTraining(motionId, classroomId, showLoading);
        } else {
            // Required motions missing from the filtered list are skipped. The flag is set on the
            // list's own element so the sort below sees it.
            for (ClassroomMotionDO required : requiredMotions) {
                int index = allMotions.indexOf(required);
                if (index < 0) {
                    continue;
                }
                ClassroomMotionDO target = allMotions.get(index);
                target.setRequired(true);
            }
            // Ties return 0 and the sort is stable, so response order holds inside the required
            // and optional groups.
            Collections.sort(allMotions, RequiredComparator.getInstance());
            presenter.classroomMotions = allMotions;
            presenter.startTraining(motionId, classroomId, showLoading);
        }
    }

    static void onClassroomMotionLoaded(ClassroomMotionPresenter presenter, ClassroomMotionDO classroomMotionDO) {
        // The view may be gone when the response comes back, and the show methods assume it is
        // attached.
        if (presenter.view != null) {
            presenter.showClassroomMotion(classroomMotionDO);
        }
    }

    static void onMotionLoaded(ClassroomMotionPresenter presenter, MotionDO motionDO) {
        if (presenter.view != null) {
            presenter.showMotion(motionDO);
        }
    }

    /**
     * Backs AdvancePointPredicate; energy 5 with advance 0 gives false.
     */
    static boolean hasAdvanceEnergy(ClassroomMotionDO motionDO) {
        return motionDO.getAdvanceEnergyPoint() > 0;
    }

    private void showClassroomMotion(ClassroomMotionDO classroomMotionDO) {
        // Same steps as showMotion, using the classroom motion's small video, name and analysis
        // JSON; callers check the view first.
        currentClassroomMotion = classroomMotionDO;
        view.showTitle(classroomMotionDO.getSmallVideo());
        view.showCover(classroomMotionDO.getName());
        String analysis = classroomMotionDO.getAnalysis();
        Map<String, List<String>> analysisMap = new TreeMap<>();
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(analysis);
        if (jsonObject != null) {
            for (String key : jsonObject.keySet()) {
                String valueInJson = jsonObject.getString(key);
                List<String> value = com.alibaba.fastjson.JSON.parseArray(valueInJson, String.class);
                analysisMap.put(key, value);
            }
        }
        view.showDetails(analysisMap);
    }

    static void onRequiredMotionsLoaded(ClassroomMotionPresenter presenter, long classroomId, long motionId, boolean showLoading,
                                        List<ClassroomMotionDO> requiredMotions) {
        // Second step of the showLoading chain: ConfiguredMotionsConsumer keeps classroomId,
        // requiredMotions, motionId and showLoading until all motions arrive.
        presenter.model.getAllClassroomMotions(ConfiguredMotionsConsumer.create(presenter, classroomId, requiredMotions, motionId, showLoading));
    }

    @Override
    public void setClassroomId(long classroomId) {
        // classroomId is passed as the id for getMotion; MotionConsumer hands the result to
        // onMotionLoaded.
        model.getMotion(classroomId, MotionConsumer.create(this));
    }

    @Override
    public void onTrainingSelected(long motionId, long trainingId) {
        // Both flags start false, so they stay false when motionId is not in the list.
        if (view != null) {
            view.showFavorite(false);
            view.showLoading(false);
        }
        if (training != null) {
            // Example: four motions with motionId at index 0 give progress 1 of 4,
            // showLoading(false) and showFavorite(true); at index 3 they give 4 of 4, true and
            // false.
            List<MotionDO> motions = training.getMotions();
            for (int i = 0; i < motions.size(); i++) {
                if (motions.get(i).getMotionId() == motionId && view != null) {
                    view.showProgress(i + 1, motions.size());
                    view.showLoading(i > 0);
                    view.showFavorite(i < motions.size() - 1);
                    return;
                }
            }
            // Once training is cached, a missing motionId ends here without another request.
            return;
        }
        // No training yet: TrainingConsumer stores it and calls this method again.
        model.getTrain(trainingId, TrainingConsumer.create(this, motionId, trainingId));
    }

    @Override
    public void startTraining(long motionId, long classroomId, boolean showLoading) {
        if (view != null) {
            view.showFavorite(false);
            view.showLoading(false);
        }
        // Same positioning as onTrainingSelected, matched on getId over the cached classroom list.
        if (classroomMotions != null) {
            for (int i = 0; i < classroomMotions.size(); i++) {
                if (classroomMotions.get(i).getId() == motionId && view != null) {
                    view.showProgress(i + 1, classroomMotions.size());
                    view.showLoading(i > 0);
                    view.showFavorite(i < classroomMotions.size() - 1);
                    return;
                }
            }
            return;
        }
        // showLoading picks the source: true runs the required-motions chain with saved order,
        // false one request filtered by energy.
        if (showLoading) {
            model.getClassroomTrainMotions(classroomId, ReloadMotionsConsumer.create(this, classroomId, motionId, showLoading));
        } else {
            model.getClassroomTrainMotions(classroomId, LoadMotionsConsumer.create(this, motionId, classroomId, showLoading));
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
    public void showRecord(long motionId) {
        // Loads one classroom motion by id and displays it through ClassroomMotionConsumer.
        model.getClassroomTrainMotion(motionId, ClassroomMotionConsumer.create(this));
    }

    @Override
    public void finishMotion() {
        // Steps back one item, using the training list whenever training is set.
        if (training != null) {
            List<MotionDO> motions = training.getMotions();
            if (motions != null && !motions.isEmpty()) {
                // indexOf relies on equals; a current motion not in the list gives -1 and the
                // first gives 0, so nothing moves in either case. Example: at index 2 of 5 it
                // shows index 1, progress 2 of 5, both flags true.
                int i = motions.indexOf(currentMotion);
                if (i > 0 && view != null) {
                    i--;
                    showMotion(motions.get(i));
                    view.showProgress(i + 1, motions.size());
                    view.showLoading(i > 0);
                    view.showFavorite(i < motions.size() - 1);
                }
            }
        } else if (classroomMotions != null) {
            if (classroomMotions != null && !classroomMotions.isEmpty()) {
                int i = classroomMotions.indexOf(currentClassroomMotion);
                if (i > 0 && view != null) {
                    i--;
                    showClassroomMotion(classroomMotions.get(i));
                    view.showProgress(i + 1, classroomMotions.size());
                    view.showLoading(i > 0);
                    view.showFavorite(i < classroomMotions.size() - 1);
                }
            }
        }
    }

    @Override
    public void pauseTraining() {
        // Steps forward one item, using the training list whenever training is set.
        if (training != null) {
            List<MotionDO> motions = training.getMotions();
            if (motions != null && !motions.isEmpty()) {
                // A current motion absent from the list gives -1, which passes the bound and shows
                // index 0; at the last index nothing moves. Example: index 1 of 3 moves to 2,
                // progress 3 of 3, showFavorite(false).
                int i = motions.indexOf(currentMotion);
                if (i < motions.size() - 1 && view != null) {
                    i++;
                    showMotion(motions.get(i));
                    view.showProgress(i + 1, motions.size());
                    view.showLoading(i > 0);
                    view.showFavorite(i < motions.size() - 1);
                }
            }
        } else if (classroomMotions != null) {
            if (classroomMotions != null && !classroomMotions.isEmpty()) {
                // Same forward step over the classroom list, so a current classroom motion that is
                // not found also lands on index 0.
                int i = classroomMotions.indexOf(currentClassroomMotion);
                if (i < classroomMotions.size() - 1 && view != null) {
                    i++;
                    showClassroomMotion(classroomMotions.get(i));
                    view.showProgress(i + 1, classroomMotions.size());
                    view.showLoading(i > 0);
                    view.showFavorite(i < classroomMotions.size() - 1);
                }
            }
        }
    }

    @Override
    public void stop() {
        super.stop();
    }

}
