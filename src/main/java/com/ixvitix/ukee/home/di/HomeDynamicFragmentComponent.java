/*
 * Injects a MomentListPresenter provider into a HomeDynamicFragment. The builder takes an optional
 * DynamicModule, defaulted when absent, and a required CurrentUserProvider. initialize() builds a
 * MomentRepository provider from the module, feeds it to the presenter factory, and wraps the
 * result in the fragment's members injector, so only the presenter provider reaches the fragment.
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.MomentListPresenter;
import com.ixvitix.ukee.home.view.impl.HomeDynamicFragment;
import com.ixvitix.ukee.home.view.impl.HomeDynamicFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeDynamicFragmentComponent implements HomeDynamicInjector {
  /**
   * Supplies a MomentRepository and serves only as the input to presenterProvider.
   */
  private Provider<com.ixvitix.ukee.home.repository.MomentRepository> viewProvider;
  
  private Provider<PresenterProvider<MomentListPresenter>> presenterProvider;
  
  private MembersInjector<HomeDynamicFragment> injector;
  
  private HomeDynamicFragmentComponent(HomeDynamicFragmentComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  public static HomeDynamicFragmentComponentBuilder builder() {  
    return new HomeDynamicFragmentComponentBuilder();
  }
  
  @SuppressWarnings("unchecked")
  private void initialize(final HomeDynamicFragmentComponentBuilder builder) {  
    // Both factories read the same builder.dynamicModule, and the presenter factory needs
    // viewProvider, so this order is required.
    this.viewProvider = DynamicModuleViewFactory.create(builder.dynamicModule);
    this.presenterProvider = DynamicModulePresenterFactory.create(builder.dynamicModule, viewProvider);
    this.injector = HomeDynamicFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(HomeDynamicFragment fragment) {
    injector.injectMembers(fragment);
  }
  
  public static final class HomeDynamicFragmentComponentBuilder {
    private DynamicModule dynamicModule;
    
    private CurrentUserProvider currentUserProvider;
    
    private HomeDynamicFragmentComponentBuilder() {}
    
    public HomeDynamicFragmentComponentBuilder currentUserProvider(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }
    
    public HomeDynamicFragmentComponentBuilder dynamicModule(DynamicModule dynamicModule) {
      this.dynamicModule = Preconditions.checkNotNull(dynamicModule);
      return this;
    }
    
    /**
     * The module falls back to a new DynamicModule, but build() still throws IllegalStateException
     * when currentUserProvider() was never called.
     */
    public HomeDynamicInjector build() {
      if (dynamicModule == null) {
      this.dynamicModule = new DynamicModule();
    }
      if (currentUserProvider == null) {
        throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      return new HomeDynamicFragmentComponent(this);
    }
  }
}
