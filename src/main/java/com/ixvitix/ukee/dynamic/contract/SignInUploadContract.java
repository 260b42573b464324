/*
 * Declares the presenter operation that uploads a training sign-in, with its feeling, pictures,
 * points and duration, to a TrainingDetailView.
 */
package com.ixvitix.ukee.dynamic.contract;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.dynamic.view.TrainingDetailView;

import java.util.List;

public interface SignInUploadContract extends Presenter<TrainingDetailView> {
    void upload(long trainingId,long classroomId,int feelingType,String feelingContent,List<String> trainingPicture,int points,int duration,boolean isOrder);
}
