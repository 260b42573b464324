package com.ixvitix.ukee.chat.inject;

import com.ixvitix.ukee.chat.contract.ChatObserver;
import com.ixvitix.ukee.chat.presenter.SchoolroomPresenterContract;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ChatModuleProviderFactory implements b.a.a_2 {
	private final RecordModule module;
	private final javax.a.a_2<ChatObserver> provider;

	public ChatModuleProviderFactory(RecordModule module, javax.a.a_2<ChatObserver> provider) {
		// Both checks run only with assertions enabled. Without them, a null argument fails later,
		// in provide().
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static b.a.a_2<PresenterProvider<SchoolroomPresenterContract>> create(RecordModule module, javax.a.a_2<ChatObserver> mObserverProvider) {
		return new ChatModuleProviderFactory(module, mObserverProvider);
	}

	public PresenterProvider<SchoolroomPresenterContract> provide() {
		// Reads provider.b() on every call and passes the result to providePresenter. The message
		// string goes with the result to b.a.b_2.a.
		return b.a.b_2
			.a(module.providePresenter(provider.b()), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Object b() {
		// Returns the same result as provide(), typed as Object.
		return provide();
	}
}
