/*
 * Binds the activity's action text and name field to the views with those ids under the given root
 * view, and nulls both fields on unbind. A binding clears its target only once, so a second unbind
 * throws.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class ChatSettingGroupNameActivity_ViewBinding implements Unbinder {

	private ChatSettingGroupNameActivity target;

	@UiThread
	public ChatSettingGroupNameActivity_ViewBinding(ChatSettingGroupNameActivity target, View view) {

		this.target = target;

		// findRequiredViewAsType throws if no view has this id or it has the wrong type, naming
		// the field in the message.
		target.tvAction = Utils.findRequiredViewAsType(view, R.id.tvAction, "field 'tvAction'", IconFontTextView.class);

		target.etNickName = Utils.findRequiredViewAsType(view, R.id.etNickname, "field 'etNickName'", EditText.class);
	}

	@Override
	public void unbind() {
		ChatSettingGroupNameActivity target = this.target;
		// A second unbind hits a null target and throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvAction = null;

		target.etNickName = null;
	}
}
