/*
 * ButterKnife binding for SplashActivity. The constructor finds llRootView in the given view and
 * stores it on the activity. unbind clears that field and the target.
 */
package com.ixvitix.ukee.splash.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class SplashActivity_ViewBinding implements Unbinder {
	/**
	 * The target.
	 */
	private SplashActivity target;

	/**
	 * Instantiates a new Splash activity view binding.
	 *
	 * @param target 目标
	 * @param view   视图
	 */
	@UiThread
	public SplashActivity_ViewBinding(SplashActivity target, View view) {
		this.target = target;

		target.llRootView = Utils.findRequiredViewAsType(view, R.id.llRootView, "field 'llRootView'", LinearLayout.class);
	}

	/**
	 * Unbind.
	 */
	@Override
	public void unbind() {
		SplashActivity target = this.target;
		// The target is set to null just below, so a second unbind call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llRootView = null;
	}
}
