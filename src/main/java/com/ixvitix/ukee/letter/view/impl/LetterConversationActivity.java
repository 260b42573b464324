/*
 * Shows one conversation with the user whose id arrives as the "userId" string extra. Letters
 * become list rows with time separators, and the trimmed input is sent through LetterPresenter.
 * The presenter answers through the LetterConversationView callbacks. setLetters and addLetter
 * share lastMessageTime, so a separator row appears only after a five-minute gap. setBlacklisted
 * feeds the flag that labels and routes the first action-sheet button. Scrolling is posted as
 * delayed Runnable tasks that read the rvConversation and adapter fields directly, and the letters
 * load in onStart, after onCreate has built the adapter.
 */
package com.ixvitix.ukee.letter.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baoyz.actionsheet.ActionSheet;
import com.jaeger.library.StatusBarUtil;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.LetterVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.letter.adapter.ConversationAdapter;
import com.ixvitix.ukee.letter.adapter.item.ConversationItemBase;
import com.ixvitix.ukee.letter.adapter.item.LetterSideItem;
import com.ixvitix.ukee.letter.adapter.item.TimeItem;
import com.ixvitix.ukee.letter.di.DaggerLetterConversationComponent;
import com.ixvitix.ukee.letter.di.LetterConversationModule;
import com.ixvitix.ukee.letter.presenter.LetterPresenter;
import com.ixvitix.ukee.letter.view.LetterConversationView;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.dialog.ReportDialog;
import com.ixvitix.ukee.view.dialog.UAlertDialog;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import java.util.ArrayList;
import java.util.List;

public final class LetterConversationActivity extends BaseActivity<LetterPresenter, LetterConversationView>
		implements LetterConversationView, ActionSheet.ActionSheetListener, KeyboardVisibilityEventListener,
		ReportDialog.OnReportListener {
	/**
	 * Set by the members injector and returned from createPresenterProvider.
	 */
	PresenterProvider<LetterPresenter> presenterHolder;
	/**
	 * Id of the other user, parsed in onCreate; every presenter call on this screen targets it.
	 */
	long peerUserId;
	@BindView(R.id.tvAction)
	IconFontTextView tvAction;
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.rvConversation)
	RecyclerView rvConversation;
	@BindView(R.id.etLetter)
	EditText etLetter;
	@BindView(R.id.tvSend)
	TextView tvSend;

	ConversationAdapter adapter;
	/**
	 * The signed-in user, injected; setLetters compares each sender's id with its id to set the
	 * LetterSideItem flag.
	 */
	UserDO currentUser;

	/**
	 * Only setBlacklisted changes this; the add and remove callbacks show a toast and leave it as
	 * it is.
	 */
	private boolean blacklisted;
	/**
	 * Time in ms of the last letter turned into a row; it starts at 0, so the first letter with a
	 * real epoch time always gets a separator.
	 */
	private long lastMessageTime = 0;

	@Override
	public void onOtherButtonClick(ActionSheet actionSheet, int index) {
		// Indexes follow the button order set in onAction: 0 toggles the blacklist, 1 reports, 2
		// deletes.
		switch (index) {
			case 0:
				// The one button blocks or unblocks depending on the last value passed to
				// setBlacklisted.
				if (blacklisted)
					presenter.unblockUser(peerUserId);
				else
					presenter.blockUser(peerUserId);
				break;
			case 1:
				ReportDialog dialog = new ReportDialog(this);
				dialog.setReportListener(this);
				dialog.show();
				break;
			case 2:
				UAlertDialog deleteDialog = new UAlertDialog(this);
				deleteDialog.setTitleText("删除聊天");
				deleteDialog.setMessageText("确定要删除该聊天吗？");
				deleteDialog.setAcceptText("删除");
				// Confirming runs deleteConversation; the screen closes only when onDeleted is
				// called back.
				deleteDialog.setAcceptListener(ReportClickListener.create(this));
				deleteDialog.show();
				break;
		}
	}

	@Override
	public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

	}

	@Override
	public void addLetter(LetterVO letterVO) {
		List<ConversationItemBase> items = new ArrayList<>();
		// A time row is added when this letter is at least 300000 ms after the previous one, e.g.
		// previous 10:00:00 and this 10:05:00 gives a row, while 10:04:59 does not.
		if (letterVO.getLetter().getAddTime().getTime() >= lastMessageTime + (5 * 60 * 1000)) {
			items.add(new TimeItem(letterVO.getLetter().getAddTime().getTime()));
		}
		lastMessageTime = letterVO.getLetter().getAddTime().getTime();
		// The flag is false, the value setLetters uses for letters from the current user.
		items.add(new LetterSideItem(letterVO, false));
		adapter.addData(items);
		// Clearing the input also fires onLetterChange through the text watcher, which disables
		// the send button.
		etLetter.setText("");
		// After a 100 ms delay the task scrolls to the last row, here the new letter.
		rvConversation.postDelayed(ScrollToEndTask.create(this), 100);
	}

	/**
	 * Builds the letter conversation Dagger component and injects presenterHolder and currentUser
	 * into this activity.
	 */
	@Override
	protected void inject(@NonNull CurrentUserProvider userProvider) {
		DaggerLetterConversationComponent.builder().currentUserProvider(userProvider)
				.letterConversationModule(new LetterConversationModule()).build().inject(this);
	}

	public void showTitle(String nickname) {
		tvTitle.setText(nickname);
	}

	@Override
	public void setLetters(List<LetterVO> letters) {
		List<ConversationItemBase> items = new ArrayList<>();
		for (LetterVO letter : letters) {
			// The gap is measured from the previous letter, not from the previous time row:
			// letters at 10:00, 10:03 and 10:09 get rows before the first and third only.
			// lastMessageTime is not reset here, so a repeated call measures from the last letter
			// already shown.
			if (letter.getLetter().getAddTime().getTime() >= lastMessageTime + (5 * 60 * 1000)) {
				items.add(new TimeItem(letter.getLetter().getAddTime().getTime()));
			}
			lastMessageTime = letter.getLetter().getAddTime().getTime();
			// True when the sender's id differs from the current user's id.
			items.add(new LetterSideItem(letter, currentUser.getUserId() != letter.getFromUser().getUserId()));

			if (!letter.getLetter().getRead() && !currentUser.equals(letter.getFromUser())) {
			}
		}
		// Replaces every row, whereas addLetter appends.
		adapter.setNewData(items);
		// NO_POSITION makes ScrollToPositionTask scroll to the last row, or do nothing when the
		// list is empty.
		rvConversation.postDelayed(ScrollToPositionTask.create(this, RecyclerView.NO_POSITION), 100);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		// Only when the keyboard appears and rows exist at post time, so the scroll target is not
		// -1 then.
		if (visible && adapter.getItemCount() > 0) {
			rvConversation.postDelayed(ScrollToEndLaterTask.create(this), 10);
		}
	}

	@Override
	public void onAddedToBlacklist() {
		ToastUtils.show("拉入黑名单成功");
	}

	@Override
	public void onReportSelected(String detail) {
		presenter.reportUser(peerUserId, detail);
	}

	@Override
	public void setBlacklisted(boolean blacklisted) {
		this.blacklisted = blacklisted;
	}

	@Override
	public void onRemovedFromBlacklist() {
		ToastUtils.show("移出黑名单成功");
	}

	@Override
	public void onReported() {
		ToastUtils.show("举报用户成功");
	}

	@Override
	public void onDeleted() {
		ToastUtils.show("删除聊天成功");
		finish();
	}

	void deleteConversation() {
		presenter.deleteLetters(peerUserId);
	}

	@OnClick(R.id.tvAction)
	public void onAction() {
		// These titles must keep the order that onOtherButtonClick switches on.
		ActionSheet.createBuilder(this, getSupportFragmentManager()).setCancelButtonTitle("取消").setCancelableOnTouchOutside(true)
				.setOtherButtonTitles(blacklisted ? "移出黑名单" : "拉入黑名单", "举报", "删除聊天").setListener(this).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_letter_conversation);
		ButterKnife.bind(this);
		// Long.parseLong throws NumberFormatException if the extra is missing or not a decimal
		// number.
		peerUserId = Long.parseLong(getIntent().getStringExtra("userId"));
		rvConversation.setLayoutManager(new LinearLayoutManager(this));
		// Starts with no data; rows come from setLetters and addLetter.
		adapter = new ConversationAdapter(null);
		rvConversation.setAdapter(adapter);

		showTitle(getIntent().getStringExtra("nickname"));
		KeyboardVisibilityEvent.setEventListener(this, this);
		// Runs the text check once on empty text so the send button starts disabled.
		onLetterChange("");

		tvAction.setText(R.string.iconfont_all_more);
		tvAction.setVisibility(View.VISIBLE);
		StatusBarUtil.setColor(this, getResources().getColor(android.R.color.black));
	}

	@OnTextChanged(R.id.etLetter)
	public void onLetterChange(CharSequence charSequence) {
		// Whitespace-only input counts as empty, matching the trimmed text that onSendLetter
		// sends.
		tvSend.setEnabled(!TextUtils.isEmpty(charSequence.toString().trim()));
	}

	@OnClick(R.id.tvSend)
	public void onSendLetter() {
		// The input is cleared in addLetter, not here.
		presenter.sendLetter(peerUserId, etLetter.getText().toString().trim());
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Loads only while the list is empty, so returning to a filled screen keeps its rows.
		if (presenter != null && adapter.getItemCount() == 0) {
			presenter.loadLetters(peerUserId);
		}
	}

	@Override
	@NonNull
	protected PresenterProvider<LetterPresenter> createPresenterProvider() {
		// Null until inject has run.
		return presenterHolder;
	}
}
