/*
 * Wires the injected fields of BadgeSharePresenterImpl. The builder collects a required
 * CurrentUserProvider and build creates the component. initialize then builds a user provider and
 * an upload-manager provider and feeds both to a members injector, which injectItem applies to a
 * presenter instance. The user is read from CurrentUserProvider when injection asks for it, not
 * when the component is built.
 */
package com.ixvitix.ukee.badge.di;

import com.duoniu.uploadmanager.core.UploadManager;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.badge.presenter.impl.BadgeSharePresenterImpl;
import com.ixvitix.ukee.badge.presenter.impl.BadgeSharePresenterImplFactory;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.UploadManagerFactory;
import com.ixvitix.ukee.config.UploadManagerHolder;

public final class BadgeUploadComponent implements BadgeUploadInjector {
    private dagger.MembersInjector<BadgeSharePresenterImpl> presenterProvider;
    private javax.inject.Provider<UserDO> userProvider;
    private javax.inject.Provider<UploadManager> uploadManagerProvider;

    private BadgeUploadComponent(BadgeUploadComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * The order of steps matters, because the presenter injector is created from the two providers
     * and would capture nulls if they were assigned later.
     */
    private void initialize(BadgeUploadComponentBuilder builder) {
        this.userProvider = new BadgeUploadUserProvider(builder.appComponent);
        // builder.module is non-null here, because build fills in a new UploadManagerHolder
        // whenever none is set.
        this.uploadManagerProvider = UploadManagerFactory.create(builder.module);
        this.presenterProvider = BadgeSharePresenterImplFactory.create(userProvider, uploadManagerProvider);
    }

    public static BadgeUploadComponentBuilder builder(){
        return new BadgeUploadComponentBuilder();
    }

    @Override
    public void injectItem(BadgeSharePresenterImpl presenterImpl) {
        // Each call reuses the same providers, so presenters injected here all read the user
        // through the same CurrentUserProvider.
        presenterProvider.injectMembers(presenterImpl);
    }

    public static final class BadgeUploadComponentBuilder{
        private CurrentUserProvider appComponent;
        private UploadManagerHolder module;

        private BadgeUploadComponentBuilder(){
            
        }

        public BadgeUploadComponentBuilder appComponent(CurrentUserProvider component){
            // A null argument fails immediately with NullPointerException instead of failing later
            // at build.
            this.appComponent = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }
        
        /**
         * appComponent is required: when it is missing, build throws IllegalStateException naming
         * CurrentUserProvider. Each call returns a new component.
         */
        public BadgeUploadInjector build(){
            if (this.module == null) {
                this.module = new UploadManagerHolder();
            }

            if (this.appComponent == null){
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            
            return new BadgeUploadComponent(this);
        }
    }

    /**
     * Adapts CurrentUserProvider to javax.inject.Provider so the presenter factory can pull the
     * user through get.
     */
    private static class BadgeUploadUserProvider implements javax.inject.Provider {
        private final CurrentUserProvider appComponent;

        BadgeUploadUserProvider(CurrentUserProvider component){
            this.appComponent = component;
        }

        /**
         * If the app-level provider has no user, this throws NullPointerException with the
         * message, so injection never receives a null user.
         */
        public UserDO getUser() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.get(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return getUser();
        }
    }
}
