/*
 * Injects a RankFragment with a PresenterProvider for RankPresenter. The Builder collects a
 * FriendListModule, defaulting to a new one, and a CurrentUserProvider. init builds a
 * TrainingRankApi provider from the module and hands it to the presenter provider factory. The
 * fragment's members injector receives only the presenter provider, and inject() forwards each
 * fragment to it.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.friend.api.TrainingRankApi;
import com.ixvitix.ukee.friend.presenter.RankPresenter;
import com.ixvitix.ukee.friend.view.impl.RankFragment;
import com.ixvitix.ukee.friend.view.impl.RankFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeComponentImpl implements FriendViewMembersInjector {

    private Provider<TrainingRankApi> modelProvider;
    private Provider<PresenterProvider<RankPresenter>> presenterProvider;
    private MembersInjector<RankFragment> injector;

    private HomeComponentImpl(Builder builder) {
        assert builder != null;
        init(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * No user provider is wired in this component. The fragment injector takes only the presenter
     * provider, which in turn needs modelProvider to be set first.
     */
    private void init(final Builder builder) {

        this.modelProvider = FriendListModuleProvideFactory.create(builder.module);

        this.presenterProvider =
            FriendListModuleProviderFactory.create(builder.module, modelProvider);

        this.injector =RankFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(RankFragment fragment) {
        injector.injectMembers(fragment);
    }

    public static final class Builder {
        private FriendListModule module;

        private CurrentUserProvider component;

        private Builder() {
        }

        /**
         * As in the sibling builders, the module falls back to a new FriendListModule. build()
         * throws IllegalStateException when no CurrentUserProvider has been set.
         */
        public FriendViewMembersInjector build() {
            if (module == null) {
                this.module = new FriendListModule();
            }
            if (component == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new HomeComponentImpl(this);
        }

        public Builder setComponent(CurrentUserProvider component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Optional override of the default module. Null throws NullPointerException, so the field
         * stays usable by init.
         */
        public Builder setModule(FriendListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

}
