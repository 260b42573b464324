/*
 * Produces the moment list PresenterProvider on each get by pulling a MomentRepository from
 * viewProvider and passing it to DynamicModule.providePresenter.
 */
package com.ixvitix.ukee.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.MomentListPresenter;
import com.ixvitix.ukee.home.repository.MomentRepository;
import javax.inject.Provider;

public final class DynamicModulePresenterFactory implements Factory<PresenterProvider<MomentListPresenter>> {
	private final DynamicModule module;

	/**
	 * This provider is asked once per get call, so paired with DynamicModuleViewFactory each get
	 * yields a new repository.
	 */
	private final Provider<MomentRepository> viewProvider;

	public DynamicModulePresenterFactory(DynamicModule module, Provider<MomentRepository> viewProvider) {
		// Asserts run only with assertions enabled, so otherwise a null can pass here unchecked.
		assert module != null;
		this.module = module;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
	}
	
	public static Factory<PresenterProvider<MomentListPresenter>> create(DynamicModule module, Provider<MomentRepository> viewProvider) {
		return new DynamicModulePresenterFactory(module, viewProvider);
	}

	@Override
	public PresenterProvider<MomentListPresenter> get() {  
		// A null result throws NullPointerException carrying this message.
		return Preconditions.checkNotNull(
				module.providePresenter(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}
}
