/*
 * Connects ClassroomCourseDetailActivity's fields to views in its layout. Taps on both the chat
 * label and the chat icon go to onWatchWithChat, each through its own debouncing listener. unbind
 * clears the fields, detaches both listeners and throws if it is called a second time.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class ClassroomCourseDetailActivity_ViewBinding implements Unbinder {
	private ClassroomCourseDetailActivity target;

	/**
	 * Held apart from the activity field so unbind can still detach the listener after that field
	 * is nulled.
	 */
	private View tvWatchWithChatView;

	private View tvWatchWithChatIconView;

	@UiThread
	public ClassroomCourseDetailActivity_ViewBinding(final ClassroomCourseDetailActivity target,
	    View source) {
		this.target = target;

		View view;
		target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", SimpleDraweeView.class);
		view = Utils.findRequiredView(source, R.id.tvWatchWithChat, "field 'tvWatchWithChat' and method 'onWatchWithChat'");
		target.tvWatchWithChat = Utils.castView(view, R.id.tvWatchWithChat, "field 'tvWatchWithChat'", TextView.class);
		tvWatchWithChatView = view;
		// Debounced, so a rapid double tap does not start the chat screen twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onWatchWithChat();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvWatchWithChatIcon, "field 'tvWatchWithChatIcon' and method 'onWatchWithChat'");
		target.tvWatchWithChatIcon = Utils.castView(view, R.id.tvWatchWithChatIcon, "field 'tvWatchWithChatIcon'", IconFontTextView.class);
		tvWatchWithChatIconView = view;
		// A second listener on the icon calls the same handler, so either view starts the chat.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onWatchWithChat();
			}
		});
		target.rvCourseDetail = Utils.findRequiredViewAsType(source, R.id.rvCourseDetail, "field 'rvCourseDetail'", RecyclerView.class);
		target.tvLecturer = Utils.findRequiredViewAsType(source, R.id.tvLecturer, "field 'tvLecturer'", TextView.class);
		target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
	}

	@Override
	public void unbind() {
		ClassroomCourseDetailActivity target = this.target;
		// target doubles as the released marker; nulling it next makes any later call fail here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivCover = null;
		target.tvWatchWithChat = null;
		target.tvWatchWithChatIcon = null;
		target.rvCourseDetail = null;
		target.tvLecturer = null;
		target.tvCourseName = null;
		target.tvTitle = null;

		// Detaching still works after the fields are nulled because these references are separate
		// from them.
		tvWatchWithChatView.setOnClickListener(null);
		tvWatchWithChatView = null;
		tvWatchWithChatIconView.setOnClickListener(null);
		tvWatchWithChatIconView = null;
	}
}
