/*
 * Hand-built component that injects a MotionActivity with the current user and a training
 * presenter provider. The Builder collects a required CurrentUserProvider and a
 * TrainRepositoryModule that gets a default, the constructor wires the providers once, and each
 * inject call reuses them through one MembersInjector.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.MotionTrainApi;
import com.ixvitix.ukee.train.presenter.TrainingContract;
import com.ixvitix.ukee.train.view.impl.MotionActivity;
import com.ixvitix.ukee.train.view.impl.MotionActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrainComponentImpl implements MotionActivityInjector {
    
    /**
     * Set once in initialize and never replaced afterwards.
     */
    private Provider<UserDO> userProvider;
    private Provider <MotionTrainApi> trainRepositoryProvider;
    private Provider <PresenterProvider<TrainingContract>> presenterProvider;
    private MembersInjector<MotionActivity> membersInjector;
    
    private TrainComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    private void initialize(final Builder builder) {    
        this.userProvider = new UserProvider(builder.appComponent);

        // Built before the presenter provider, which takes it as an input; swapping these lines
        // would pass null.
        this.trainRepositoryProvider = TrainRepositoryFactory2.create(builder.module);
        this.presenterProvider = TrainModelFactory2.create(builder.module, trainRepositoryProvider);
        // Comes last, since it needs both the user and presenter providers already set.
        this.membersInjector = MotionActivityMembersInjector.create(userProvider, presenterProvider);
    }


  @Override
  public void inject(MotionActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TrainRepositoryModule module;
    private CurrentUserProvider appComponent;
    
    private Builder() {
    }
    
    public Builder setAppComponent(CurrentUserProvider appComponent) {
      // A null argument is rejected here with NullPointerException rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    
    public Builder setModule(TrainRepositoryModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    

    public MotionActivityInjector build() {
      // An unset module is replaced by a default, so initialize never sees a null module.
      if(module == null) {
        this.module = new TrainRepositoryModule();
      }
      // The user source has no default, so building without it fails with IllegalStateException.
      if(appComponent == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new TrainComponentImpl(this);
    }
  }
    
    /**
     * Adapts CurrentUserProvider to Provider so the members injector can ask for the user on
     * demand.
     */
    private static class UserProvider implements Provider<UserDO> {
        private final CurrentUserProvider component;

        UserProvider(CurrentUserProvider component) {
            this.component = component;
        }
    
        @Override
        public UserDO get() {
            // The component is asked on every call, so the user is read at injection time; a null
            // user throws NullPointerException.
            return Preconditions.checkNotNull(
                component.get(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

}
