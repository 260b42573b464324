/*
 * Carries a classroom training together with its list of motions and a count. count is set on its
 * own, so it need not equal motions.size(), and motions stays null until set.
 */
package com.ixvitix.ukee.api.model;

import java.util.List;

public class ClassroomTrainingVO {

    private ClassroomTrainingDO training;

    private List<ClassroomMotionDO> motions;

    private int count;

    public ClassroomTrainingDO getTraining() {
        return training;
    }

    public void setTraining(ClassroomTrainingDO training) {
        this.training = training;
    }

    public List<ClassroomMotionDO> getMotions() {
        return motions;
    }

    public void setMotions(List<ClassroomMotionDO> motions) {
        this.motions = motions;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
