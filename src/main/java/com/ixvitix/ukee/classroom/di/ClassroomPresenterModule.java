package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.classroom.api.ClassroomSearchApi;
import com.ixvitix.ukee.classroom.remote.ClassroomListPresenter;
import com.ixvitix.ukee.classroom.presenter.RankPresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomMotionPresenter2;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ClassroomPresenterModule {

	/**
	 * Returns a provider that builds a new presenter on the given model each time it is asked.
	 */
	public PresenterProvider<RankPresenter> createPresenter(@NonNull final ClassroomSearchApi api) {
		// Every create() returns a new ClassroomMotionPresenter2, but all of them share the one
		// api captured here.
		return new PresenterProvider<RankPresenter>() {
			@Override
			@NonNull
			public RankPresenter createPresenter() {
				return new ClassroomMotionPresenter2(api);
			}
		};
	}

	/**
	 * Returns a new instance on each call, so callers never share a model through this method.
	 */
	public ClassroomSearchApi provideModel() {
		return new ClassroomListPresenter();
	}

}
