/*
 * Copies a user from the provider into a CommentAdapter's package-private user field, which is why
 * it lives in the same package. Each injectMembers call asks the provider again.
 */
package com.ixvitix.ukee.comment;

import com.ixvitix.ukee.api.model.UserDO;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentAdapterMembersInjector implements MembersInjector<CommentAdapter> {
    private final Provider<UserDO> userProvider;

    public CommentAdapterMembersInjector(Provider<UserDO> userProvider) {
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<CommentAdapter> create(Provider<UserDO> userProvider) {
        return new CommentAdapterMembersInjector(userProvider);
    }

    @Override
    public void injectMembers(CommentAdapter instance) {
        // A null adapter is rejected before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.user = userProvider.get();
    }

}
