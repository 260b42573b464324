/*
 * Fills a LettersActivity with the current user and an unread presenter provider. build supplies a
 * default LettersModule when none was given and requires a CurrentUserProvider. initialize then
 * links the repository factory into the presenter factory and hands both providers to the members
 * injector. Every provider here is unscoped, so each injection makes a fresh repository and
 * presenter provider, and it reads the user at that moment.
 */
package com.ixvitix.ukee.letter.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.letter.data.UnreadLetterRepository;
import com.ixvitix.ukee.letter.presenter.UnreadPresenter;
import com.ixvitix.ukee.letter.view.impl.LettersActivity;
import com.ixvitix.ukee.letter.view.impl.LettersActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLettersComponent implements LettersComponent {
    private Provider<UserDO> userProvider;
    private Provider<UnreadLetterRepository> unreadLetterRepositoryProvider;
    private Provider<PresenterProvider<UnreadPresenter>> presenterProvider;
    private MembersInjector<LettersActivity> membersInjector;

    private DaggerLettersComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The unread repository provider must exist before the presenter factory, which holds a
     * reference to it. The members injector comes last because it takes both finished providers.
     */
    private void initialize(final Builder builder) {

        this.userProvider = new UserProvider(builder.currentUserProvider);

        this.unreadLetterRepositoryProvider =
                LettersRepositoryFactory.create(builder.lettersModule);

        this.presenterProvider =
                LettersPresenterFactory.create(
                        builder.lettersModule, unreadLetterRepositoryProvider);

        this.membersInjector =
                LettersActivity_MembersInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(LettersActivity lettersActivity) {
        membersInjector.injectMembers(lettersActivity);
    }

    public static final class Builder {
        private LettersModule lettersModule;
        private CurrentUserProvider currentUserProvider;

        private Builder() {}

        /**
         * A missing module is replaced by a new LettersModule. A missing CurrentUserProvider
         * throws IllegalStateException naming that class, since nothing can stand in for it.
         */
        public LettersComponent build() {
            if (lettersModule == null) {
                this.lettersModule = new LettersModule();
            }
            if (currentUserProvider == null) {
                throw new IllegalStateException(
                        CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new DaggerLettersComponent(this);
        }

        /**
         * Dagger's Preconditions.checkNotNull rejects a null here right away, so build never sees
         * an explicitly passed null.
         */
        public Builder lettersModule(LettersModule lettersModule) {
            this.lettersModule = Preconditions
                    .checkNotNull(lettersModule);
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
            // When CurrentUserProvider yields null, this throws NullPointerException during inject
            // instead of handing the activity a null user.
            return Preconditions.checkNotNull(
                    currentUserProvider.get(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
