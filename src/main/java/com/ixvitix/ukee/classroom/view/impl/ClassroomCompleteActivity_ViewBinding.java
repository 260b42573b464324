/*
 * Connects ClassroomCompleteActivity to its inflated layout. The constructor looks up each
 * required view by ID, casts it to the declared type and stores it in the matching activity field.
 * It also attaches a debouncing click listener that forwards taps to the right handler. References
 * to the three clickable views are kept so that unbind can detach their listeners, and unbind can
 * run only once.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class ClassroomCompleteActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind; a null value marks the binding as already released.
	 */
	private ClassroomCompleteActivity target;

	/**
	 * Kept only so unbind can remove the click listener after the activity field has been nulled.
	 */
	private View tvActionView;

	private View llNextClassroomView;

	/**
	 * btnApplyNewClassroom has no activity field, so this reference is the only handle used to
	 * detach its listener.
	 */
	private View btnApplyNewClassroomView;

	/**
	 * Must run on the main thread against a fully inflated source; a missing ID makes
	 * findRequiredView throw IllegalStateException with the description string in its message.
	 */
	@UiThread
	public ClassroomCompleteActivity_ViewBinding(final ClassroomCompleteActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView followed by castView, rather than findRequiredViewAsType, gives both
		// the raw View for the listener and the typed field.
		view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onShare'");
		target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", IconFontTextView.class);
		tvActionView = view;
		// DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
		// thread, so a quick double tap calls onShare once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onShare();
			}
		});
		target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", SimpleDraweeView.class);
		target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
		target.tvCompleteClassroomInfo = Utils.findRequiredViewAsType(source, R.id.tvCompleteClassroomInfo, "field 'tvCompleteClassroomInfo'", TextView.class);
		target.ivNextClassroomCover = Utils.findRequiredViewAsType(source, R.id.ivNextClassroomCover, "field 'ivNextClassroomCover'", SimpleDraweeView.class);
		target.tvNextClassroomName = Utils.findRequiredViewAsType(source, R.id.tvNextClassroomName, "field 'tvNextClassroomName'", TextView.class);
		target.tvNextClassroomCity = Utils.findRequiredViewAsType(source, R.id.tvNextClassroomCity, "field 'tvNextClassroomCity'", TextView.class);
		target.tvNextClassroomDuration = Utils.findRequiredViewAsType(source, R.id.tvNextClassroomDuration, "field 'tvNextClassroomDuration'", TextView.class);
		target.tvNextClassroomPrice = Utils.findRequiredViewAsType(source, R.id.tvNextClassroomPrice, "field 'tvNextClassroomPrice'", TextView.class);
		target.tvNextClassroomOldPrice = Utils.findRequiredViewAsType(source, R.id.tvNextClassroomOldPrice, "field 'tvNextClassroomOldPrice'", TextView.class);
		target.tvNextClassroomApplyCount = Utils.findRequiredViewAsType(source, R.id.tvNextClassroomApplyCount, "field 'tvNextClassroomApplyCount'", TextView.class);
		// The panel serves both as a field and as the click source for onClickNextClassroom.
		view = Utils.findRequiredView(source, R.id.llNextClassroom, "field 'llNextClassroom' and method 'onClickNextClassroom'");
		target.llNextClassroom = Utils.castView(view, R.id.llNextClassroom, "field 'llNextClassroom'", LinearLayout.class);
		llNextClassroomView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickNextClassroom();
			}
		});
		target.llApplyNewClassroom = Utils.findRequiredViewAsType(source, R.id.llApplyNewClassroom, "field 'llApplyNewClassroom'", LinearLayout.class);
		target.flCertificate = Utils.findRequiredViewAsType(source, R.id.flCertificate, "field 'flCertificate'", FrameLayout.class);
		// Only a listener is attached here, so the description names just the method.
		view = Utils.findRequiredView(source, R.id.btnApplyNewClassroom, "method 'onApplyNewClassroom'");
		btnApplyNewClassroomView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onApplyNewClassroom();
			}
		});
	}

	@Override
	public void unbind() {
		ClassroomCompleteActivity target = this.target;
		// A second unbind fails at once instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvAction = null;
		target.ivAvatar = null;
		target.tvNickname = null;
		target.tvCompleteClassroomInfo = null;
		target.ivNextClassroomCover = null;
		target.tvNextClassroomName = null;
		target.tvNextClassroomCity = null;
		target.tvNextClassroomDuration = null;
		target.tvNextClassroomPrice = null;
		target.tvNextClassroomOldPrice = null;
		target.tvNextClassroomApplyCount = null;
		target.llNextClassroom = null;
		target.llApplyNewClassroom = null;
		target.flCertificate = null;

		// Listeners are removed before the references are dropped, so the views no longer reach
		// the activity through the anonymous listeners.
		tvActionView.setOnClickListener(null);
		tvActionView = null;
		llNextClassroomView.setOnClickListener(null);
		llNextClassroomView = null;
		btnApplyNewClassroomView.setOnClickListener(null);
		btnApplyNewClassroomView = null;
	}
}
