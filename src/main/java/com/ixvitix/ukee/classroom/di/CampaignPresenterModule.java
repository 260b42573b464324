package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.classroom.api.ClassroomQrApi;
import com.ixvitix.ukee.classroom.remote.MonitorCampaignPresenter;
import com.ixvitix.ukee.classroom.presenter.CommentPresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomActionPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class CampaignPresenterModule {

	/**
	 * Returns a provider that builds a new presenter on the given model each time it is asked.
	 */
	public PresenterProvider<CommentPresenter> createPresenter(@NonNull final ClassroomQrApi api) {
		// Every create() builds a new ClassroomActionPresenter, and all of them share the single
		// api captured here.
		return new PresenterProvider<CommentPresenter>() {
			@Override
			@NonNull
			public CommentPresenter createPresenter() {
				return new ClassroomActionPresenter(api);
			}
		};
	}

	/**
	 * Returns a new instance on each call, so no model is shared through this method.
	 */
	public ClassroomQrApi provideModel() {
		return new MonitorCampaignPresenter();
	}


}
