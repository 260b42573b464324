/*
 * Supplies the training-detail pieces: provideModel() makes a MotionPresenter as the
 * TrainingDetailApi, provideRepository() makes a ClassroomTrainApiImpl, and providePresenter()
 * captures one of each in a PresenterProvider. The classroom flag, assigned only by the
 * constructor and false with the no-argument one, decides which presenter that provider builds.
 */
package com.ixvitix.ukee.train.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.ClassroomTrainApi;
import com.ixvitix.ukee.train.contract.TrainingDetailApi;
import com.ixvitix.ukee.train.contract.impl.ClassroomTrainApiImpl;
import com.ixvitix.ukee.train.contract.impl.MotionPresenter;
import com.ixvitix.ukee.train.presenter.TrainingPresenter;

public final class TrainModule {
    /**
     * Read inside createPresenter() rather than in providePresenter(), but since only a
     * constructor assigns it, the choice is fixed for each module instance.
     */
    private boolean classroom;

    public TrainModule() {
    }

    /**
     * For example, new TrainModule(true) makes providers build the classroom presenter, while new
     * TrainModule() leaves the flag false.
     */
    public TrainModule(boolean classroom) {
        this.classroom = classroom;
    }

    /**
     * 训练详情模块，提供TrainingPresenter
     *
     * @param trainingDetailApi 运动详情基接口
     * @param classroomTrainApi 班课派发训练Api接口
     */
    public PresenterProvider<TrainingPresenter> providePresenter(@NonNull final TrainingDetailApi trainingDetailApi,
                                                                 @NonNull final ClassroomTrainApi classroomTrainApi) {
        // Both APIs are required and captured, even though any one created presenter uses only one
        // of them.
        return new PresenterProvider<TrainingPresenter>() {
            @NonNull
            @Override
            public TrainingPresenter createPresenter() {
                // When true, builds ClassroomTrainingPresenter over classroomTrainApi. When false,
                // builds the presenter2 TrainingPresenter over trainingDetailApi.
                return classroom ? new com.ixvitix.ukee.train.presenter2.ClassroomTrainingPresenter(classroomTrainApi)
                        : new com.ixvitix.ukee.train.presenter2.TrainingPresenter(trainingDetailApi);
            }
        };
    }

    /**
     * 训练详情模块,提供训练详情基接口
     */
    public TrainingDetailApi provideModel(){
        // Returns a new object on every call; nothing here is shared or cached.
        return new MotionPresenter();
    }

    /**
     * 提供班课训练派发Api接口
     */
    public ClassroomTrainApi provideRepository(){
        return new ClassroomTrainApiImpl();
    }

}
