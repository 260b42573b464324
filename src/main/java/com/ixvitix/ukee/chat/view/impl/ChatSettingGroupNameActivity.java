/*
 * Lets the user rename a chat group. onCreate reads the group id and current name from intent
 * extras, binds the views with ButterKnife and pre-fills the edit field, then turns the toolbar
 * action text into a button that calls changeGroupName. That method sends the new name through the
 * Hyphenate group manager asynchronously. On success it returns the typed name under
 * "EXTRA_RESULT" with RESULT_OK and finishes; on failure it shows a dialog with the SDK's message.
 * The injected presenterHolder is what the base class receives from createPresenterProvider.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.chat.inject.ChatSettingGroupNameComponent;
import com.ixvitix.ukee.chat.inject.SettingGroupNameModule;
import com.ixvitix.ukee.chat.presenter.UserPresenterContract;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.util.StringUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.dialog.UAlertDialog;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class ChatSettingGroupNameActivity extends BaseActivity<UserPresenterContract, Object> {

	@Inject
	PresenterProvider<UserPresenterContract> presenterHolder;

	/**
	 * Read in onCreate from the "userId" extra and passed unchanged as the group id to the rename
	 * call.
	 */
	private String groupId;

	/**
	 * Overwritten in onCreate by the intent extra, so the "" default only lasts until then.
	 */
	private String groupName = "";

	@BindView(R.id.etNickname)
	EditText etNickName;

	@BindView(R.id.tvAction)
	IconFontTextView tvAction;


	private void setupViews() {

		this.tvAction.setVisibility(View.VISIBLE);
		this.tvAction.setTextColor(ContextCompat.getColor(this, R.color.green_clickable));
		this.tvAction.setText("完成");
		this.tvAction.setTextSize(14.0F);

		// Wrap-content size with END gravity and a 16dp right margin pins the action text to the
		// toolbar's right edge.
		Toolbar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
		lp.rightMargin = DensityUtil.dp2px(this, 16);

		lp.gravity = Gravity.END;
		this.tvAction.setLayoutParams(lp);
		this.tvAction.setOnClickListener(v -> changeGroupName());

		this.etNickName.setText(this.groupName);
	}

	@Override
	protected String getTitleText() {
		return "群聊名称";
	}

	@Override
	@NonNull
	protected PresenterProvider<UserPresenterContract> createPresenterProvider() {
		// Returns the field filled by inject, so it is null until injection has run.
		return presenterHolder;
	}

	@Override
	protected void inject(@NonNull CurrentUserProvider component) {
		ChatSettingGroupNameComponent.builder().userProvider(component).module(new SettingGroupNameModule()).build().inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_setting_group_name);

		// Must run before setupViews, which dereferences the bound fields and would throw
		// otherwise.
		ButterKnife.bind(this);

		this.groupId = getIntent().getStringExtra("userId");
		this.groupName = getIntent().getStringExtra("EXTRA_SETTING_GROUP_NAME");
		this.setupViews();


	}

	final void changeGroupName() {
		// Rejects an empty name with a toast before any network call is made.
		if (StringUtils.isEmpty(this.etNickName.getText().toString())) {
			ToastUtils.show("请输入群名称");
			return;
		}
		EMClient.getInstance().groupManager().asyncChangeGroupName(groupId, etNickName.getText().toString(), new EMCallBack() {
			@Override
			public void onSuccess() {
				// The SDK callback's thread is not guaranteed, so the toast, result and finish are
				// posted to the UI thread.
				runOnUiThread(() -> {
					ToastUtils.show("修改群名称成功");
					Intent intent = new Intent();
					// The caller receives the edit field's text as it reads when the success
					// callback runs.
					intent.putExtra("EXTRA_RESULT", etNickName.getText().toString());
					setResult(RESULT_OK, intent);
					finish();
				});

			}

			@Override
			public void onError(int i, String s) {
				// The dialog is built on the UI thread because it touches views and needs this
				// activity as its context.
				runOnUiThread(() -> {
					UAlertDialog dialog = new UAlertDialog(ChatSettingGroupNameActivity.this);
					dialog.setTitleText("提示");
					// Not cancelable, which also hides the cancel button, so only the single button
					// closes it; the content is the SDK's error message.
					dialog.setCancelable(false);
					dialog.setMessageText(s);
					dialog.setAcceptText("知道了");
					dialog.setAcceptListener(v -> dialog.dismiss());
					dialog.show();
				});
			}

			@Override
			public void onProgress(int i, String s) {

			}
		});
	}

}
