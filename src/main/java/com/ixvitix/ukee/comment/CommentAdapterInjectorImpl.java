/*
 * Wires the current user into CommentAdapter the way a Dagger component does. The Builder must
 * receive a CurrentUserProvider before build. initialize wraps it in a UserProvider and hands that
 * to CommentAdapterMembersInjector. inject then delegates to that members injector.
 */
package com.ixvitix.ukee.comment;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentAdapterInjectorImpl implements CommentAdapterInjector {
    private Provider<UserDO> userProvider;

    private MembersInjector<CommentAdapter> commentAdapterMembersInjector;

    private CommentAdapterInjectorImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.userProvider = new UserProvider(builder.component);
        this.commentAdapterMembersInjector = CommentAdapterMembersInjector.create(userProvider);
    }

    @Override
    public void inject(CommentAdapter commentAdapter) {
        commentAdapterMembersInjector.injectMembers(commentAdapter);
    }

    public static final class Builder {
        private CurrentUserProvider component;

        private Builder() {
        }

        public CommentAdapterInjector build() {
            // build throws IllegalStateException if setComponent was never called; setComponent
            // itself rejects null through checkNotNull.
            if (component == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new CommentAdapterInjectorImpl(this);
        }

        public Builder setComponent(CurrentUserProvider component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }

    private static class UserProvider implements Provider<UserDO> {
        private final CurrentUserProvider component;

        UserProvider(CurrentUserProvider component) {
            this.component = component;
        }

        @Override
        public UserDO get() {
            // Asks the component again on every call instead of caching, and throws
            // NullPointerException with this message when it returns null.
            return Preconditions.checkNotNull(component.get(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
