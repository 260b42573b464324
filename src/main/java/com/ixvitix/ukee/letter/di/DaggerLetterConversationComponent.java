/*
 * Fills a LetterConversationActivity with the current user and a presenter provider, using
 * Dagger's provider types. The builder collects a LetterConversationModule and a
 * CurrentUserProvider, and then initialize chains factories. The repository factory feeds the
 * presenter factory, and that factory plus the user provider feed the activity's members injector.
 * No provider here caches, so each get asks the module or CurrentUserProvider afresh. The user is
 * looked up when inject runs, not when the component is built.
 */
package com.ixvitix.ukee.letter.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.letter.data.LetterRepository;
import com.ixvitix.ukee.letter.presenter.LetterPresenter;
import com.ixvitix.ukee.letter.view.impl.LetterConversationActivity;
import com.ixvitix.ukee.letter.view.impl.LetterConversationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLetterConversationComponent implements LetterConversationComponent {
    private Provider<UserDO> userProvider;
    private Provider<LetterRepository> letterRepositoryProvider;
    private Provider<PresenterProvider<LetterPresenter>> presenterProvider;
    private MembersInjector<LetterConversationActivity> membersInjector;

    private DaggerLetterConversationComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order matters here: the presenter factory is handed the repository provider, so that
     * provider must be assigned first, and the members injector takes both finished providers.
     */
    private void initialize(final Builder builder) {

        this.userProvider = new UserProvider(builder.currentUserProvider);

        this.letterRepositoryProvider =
                LetterRepositoryFactory.create(builder.letterConversationModule);

        this.presenterProvider =
                LetterPresenterFactory.create(
                        builder.letterConversationModule, letterRepositoryProvider);

        this.membersInjector =
                LetterConversationActivity_MembersInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(LetterConversationActivity letterConversationActivity) {
        membersInjector.injectMembers(letterConversationActivity);
    }

    public static final class Builder {
        private LetterConversationModule letterConversationModule;
        private CurrentUserProvider currentUserProvider;

        private Builder() {}

        /**
         * The module has a no-argument default and is created here if it was not supplied. The
         * current user source has no default, so building without one fails here instead of during
         * injection.
         */
        public LetterConversationComponent build() {
            if (letterConversationModule == null) {
                this.letterConversationModule = new LetterConversationModule();
            }
            if (currentUserProvider == null) {
                throw new IllegalStateException(
                        CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new DaggerLetterConversationComponent(this);
        }

        public Builder letterConversationModule(LetterConversationModule letterConversationModule) {
            this.letterConversationModule = Preconditions
                    .checkNotNull(letterConversationModule);
            return this;
        }

        public Builder currentUserProvider(CurrentUserProvider currentUserProvider) {
            this.currentUserProvider = Preconditions
                    .checkNotNull(currentUserProvider);
            return this;
        }
    }

    private static class UserProvider implements Provider<UserDO> {
        private final CurrentUserProvider currentUserProvider;

        UserProvider(CurrentUserProvider currentUserProvider) {
            this.currentUserProvider = currentUserProvider;
        }

        @Override
        public UserDO get() {
            // Dagger's checkNotNull throws NullPointerException with this message when
            // CurrentUserProvider returns null, so injection fails instead of storing a null user.
            return Preconditions.checkNotNull(
                    currentUserProvider.get(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
