/*
 * Produces a MomentRepository by calling DynamicModule.provideView, which builds a new
 * MomentRepositoryImpl on every get call.
 */
package com.ixvitix.ukee.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.home.repository.MomentRepository;

public final class DynamicModuleViewFactory implements Factory<MomentRepository> {
	private final DynamicModule module;

	public DynamicModuleViewFactory(DynamicModule module) {
		assert module != null;
		this.module = module;
	}
	
	public static Factory<MomentRepository> create(DynamicModule module) {
		return new DynamicModuleViewFactory(module);
	}

	@Override
	public MomentRepository get() {  
		// A null from provideView becomes a NullPointerException carrying this message.
		return Preconditions.checkNotNull(
				module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
