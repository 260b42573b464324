/*
 * Interface with one inject method taking a SkillEvaluateResultActivity whose dependencies get
 * filled.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.SkillEvaluateResultActivity;

public interface SkillEvaluateResultInjector {
    void inject(SkillEvaluateResultActivity skillEvaluateResultActivity);
}
