/*
 * Splash screen that starts push, optionally restores the chat session, then routes onward after a
 * fixed delay. Dagger fills user and presenter through inject, before onCreate reads user.
 * onCreate binds the layout and registers the push intent service before initializing push. It
 * then runs the chat login check and posts a 3000 ms task on the root view. That task opens the
 * guide, home or login route and finishes this activity. onDestroy removes the posted task.
 */
package com.ixvitix.ukee.splash.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.chat.EMClient;
import com.igexin.sdk.PushManager;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.GuideConstants;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.easemob.EaseMobHelper;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.push.UkeeIntentService;
import com.ixvitix.ukee.push.UkeePushService;
import com.ixvitix.ukee.splash.contract.SplashContract;
import com.ixvitix.ukee.splash.di.DaggerSplashComponent;
import com.ixvitix.ukee.splash.di.SplashModule;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.PreferenceHelper;

import timber.log.Timber;

public final class SplashActivity extends
		BaseActivity<SplashContract, Object> {

	UserDO user;
	PresenterProvider<SplashContract> presenter;
	@BindView(R.id.llRootView)
	LinearLayout llRootView;
	/** Opens the next screen once the splash delay ends. */
	private Runnable openNext;

	/**
	 * DI
	 *
	 * @param userProvider 入参
	 */
	@Override
	protected void inject(@NonNull CurrentUserProvider userProvider) {
		DaggerSplashComponent.builder()
				.currentUserProvider(userProvider)
				.splashModule(new SplashModule())
				.build()
				.inject(this);
	}

    /**
     * instant ease mob login if not logged out
     */
    private void loginEaseMob() {
        // The chat login needs all four conditions: a user, a positive id, the login flag and a
        // non-empty chat account. The routing step reuses the same test to choose home.
        if(user!=null && user.getUserId()>0 && user.isLogin() && !TextUtils.isEmpty(user.getEasemobUser())){
			// With a stored chat session and a live connection, only local groups and
			// conversations are reloaded and the push nickname refreshed. Otherwise login2 signs
			// in again.
			if (EMClient.getInstance().isLoggedInBefore()) {// 已经登录过 不需要再次登录
				Timber.d("");
				if (EMClient.getInstance().isConnected()) {
					EMClient.getInstance().groupManager().loadAllGroups();
					EMClient.getInstance().chatManager().loadAllConversations();
					EaseMobHelper.fetchJoinedGroups();
                    EMClient.getInstance().pushManager().updatePushNickname(user.getNickname());
				} else {
					EaseMobHelper.login2(user);
				}
			} else {
				EaseMobHelper.login2(user);
			}
		}
    }

    @Override
    protected void initStatusBar() {

    }

	@Override
	protected boolean requiresLogin() {
		// The splash must open for signed-out users, because it decides between the guide, login
		// and home routes itself.
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		ButterKnife.bind(this);

		PushManager.getInstance().registerPushIntentService(getApplicationContext(), UkeeIntentService.class);
		PushManager.getInstance().initialize(getApplicationContext(), UkeePushService.class);

		loginEaseMob();

		// The runnable is kept in openNext so that onDestroy can pass the same instance to
		// removeCallbacks.
		llRootView.postDelayed(openNext = () -> {
			// An empty guide-version preference sends the user to the guide first, whatever the
			// login state.
			if (TextUtils.isEmpty(PreferenceHelper.getString(GuideConstants.guideVersionKey, ""))) {
				AppRouter.open(this, "guide");
			} else {
				if(user!=null && user.getUserId()>0 && user.isLogin() && !TextUtils.isEmpty(user.getEasemobUser())){
					AppRouter.open(this, "home");
				}else{
					AppRouter.open(this, "user/login");
				}
			}
			// Finishing after routing takes the splash out of the back stack.
			finish();
		}, 3000);
	}

	@Override
	protected void onDestroy() {
		// A splash left before the delay ends opens nothing.
		llRootView.removeCallbacks(openNext);
		super.onDestroy();
	}

	@Override
	@NonNull
	protected PresenterProvider<SplashContract> createPresenterProvider() {
		// Returns the provider that injection stored in the presenter field.
		return presenter;
	}
}
