/*
 * Runs one chat screen, single or group, on top of the chat SDK. It loads the conversation's
 * latest page from local storage, turns messages into display rows, sends text, image and voice
 * messages, and receives live messages between onResume and onStop. Every path that shows a
 * message adds to messageItems, the row list behind ChatMessageAdapter. Before a message that is
 * not close in time to its neighbour it inserts a TimeEvent header, then tells the adapter which
 * positions changed. Appending (offered false) serves the first page, sends and live messages, and
 * prepending (offered true) serves pull-to-refresh history. A course video area appears only when
 * classroom ids arrive in the intent; static fields such as targetUserId are read by the send
 * threads, so the most recently created screen sets them for all.
 */
package com.ixvitix.ukee.chat.view.impl;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.baoyz.actionsheet.ActionSheet;
import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.DateUtils;
import com.rockerhieu.emojicon.emoji.Emojicon;
import com.viewpagerindicator.CirclePageIndicator;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.audio.AudioRecorderButton;
import com.ixvitix.ukee.chat.audio.AudioPlayer;
import com.ixvitix.ukee.chat.audio.RecordInfo;
import com.ixvitix.ukee.chat.adapter.ChatMessageAdapter;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.chat.easemob.ChatNetworkUtils;
import com.ixvitix.ukee.chat.easemob.ChatUserParser;
import com.ixvitix.ukee.chat.easemob.ChatUserStore;
import com.ixvitix.ukee.chat.easemob.ChatUtils;
import com.ixvitix.ukee.chat.event.ChatEvent;
import com.ixvitix.ukee.chat.event.ChatMessageEvent;
import com.ixvitix.ukee.chat.event.GroupMessageEvent;
import com.ixvitix.ukee.chat.event.ImageMessageEvent;
import com.ixvitix.ukee.chat.event.ShareMessageEvent;
import com.ixvitix.ukee.chat.event.TimeEvent;
import com.ixvitix.ukee.chat.inject.ChatChatActivityComponent;
import com.ixvitix.ukee.chat.inject.ChatModule;
import com.ixvitix.ukee.chat.presenter.ClassroomPresenterContract;
import com.ixvitix.ukee.chat.view.ChatMessageView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.discover.view.impl.DiscoverActivity;
import com.ixvitix.ukee.event.BackPressedEvent;
import com.ixvitix.ukee.model.Album;
import com.ixvitix.ukee.user.view.impl.UserAlbumGalleryActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.StringUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.util.TimeUtils;
import com.ixvitix.ukee.view.emoji.EmojiPagerAdapter;
import com.ixvitix.ukee.view.textview.IconFontTextView;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 聊天界面(单聊/群聊).
 */
public final class ChatChatActivity extends BaseActivity<ClassroomPresenterContract, ChatMessageView>
        implements SwipeRefreshLayout.OnRefreshListener,
        View.OnFocusChangeListener, TextView.OnEditorActionListener,
        OnCompletionListener, OnPreparedListener, OnSeekCompletionListener,
        EMMessageListener,ChatMessageAdapter.ChatActionListener, ChatMessageAdapter.ItemLongClickListener,AudioRecorderButton.RecordFinishedListener,
        ChatMessageView, EmojiPagerAdapter.OnEmojiPageListener, KeyboardVisibilityEventListener{
    /**
     * Filled by inject and handed to the base class through createPresenterProvider.
     */
    @Inject PresenterProvider<ClassroomPresenterContract> presenterProvider;
    /**
     * Logged-in user; initChatUser copies its portrait, nickname and chat id into the my* fields
     * that every outgoing message carries as attributes.
     */
    @Inject UserDO currentUser;
    @BindView(R.id.eavv_chat_video) EMVideoView videoView;
    @BindView(R.id.cl_chat_video_player) ConstraintLayout clVideo;
    @BindView(R.id.riv_chat_chat_video) RoundCornerProgressBar progressBarCourse;
    @BindView(R.id.tv_course_duratioin) TextView tvCourseDuration;
    @BindView(R.id.tv_video_state_land) IconFontTextView tvVideoStateLand;
    @BindView(R.id.cpv_video_land) CircleProgressView progressVideoLand;
    @BindView(R.id.ll_watch_need_chat) LinearLayout llWatchWithChat;
    @BindView(R.id.rl_course_video_control) RelativeLayout rlCourseVideoControl;
    @BindView(R.id.chat_chat_swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_chat_chat_conversation) RecyclerView rvChatChatConversation;
    //音频录制按钮
    @BindView(R.id.recorder_ChatChat_voice) AudioRecorderButton mAudioRecorderButton;
    @BindView(R.id.et_chat_chat_messege) EditText etChatChatMessege;
    @BindView(R.id.iTV_action) IconFontTextView tvAction;
    @BindView(R.id.iTV_chat_add) IconFontTextView tvAdd;
    @BindView(R.id.iTV_chat_emoji) IconFontTextView tvEmoji;
    @BindView(R.id.iTV_chat_voice) IconFontTextView tvVoice;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.ll_chat_action_settings) LinearLayout llEmoji;
    @BindView(R.id.ll_chat_action_voice) RelativeLayout llVoice;
    @BindView(R.id.ll_chat_add) LinearLayout llAdd;
    @BindView(R.id.btn_send_emoji) Button btnSendEmoji;
    @BindView(R.id.vp_emoji) ViewPager vpEmoji;
    @BindView(R.id.iTV_chat_voice_touch) IconFontTextView tvVoiceTouch;
    @BindView(R.id.indicator_emoji) CirclePageIndicator indicatorEmoji;
    @BindView(R.id.btn_chat_send) TextView tvSend;
    /**
     * classroomId and classroomCourseId come from intent extras with 0 as default; onStart shows
     * and loads the course video only when both are non-zero.
     */
    private long classroomId;
    private long classroomCourseId;
    private String videoPath;
    private String videoTitle;
    /**
     * Position in milliseconds to seek to once the video is prepared; set by setVideoSource and
     * put back to 0 in onPrepared, so a later preparation starts from the beginning.
     */
    protected int pendingVideoPosition;
    private Intent profileIntent;
    /**
     * Set in onCreate and cleared in onDestroy.
     */
    public static Activity instance;

    private EMGroup group;
    /**
     * Chronological page of raw SDK messages behind the list; index 0 is the oldest loaded message
     * and serves as the cursor for loadMoreHistory.
     */
    private List<EMMessage> messages = new ArrayList<EMMessage>();//存放聊天消息

    ChatMessageAdapter messageAdapter;
    /**
     * Static and read from the chatType extra in onCreate; it selects the SDK conversation type
     * through ChatUtils.toConversationType and is passed on to the profile screen.
     */
    static int chatType = 0;// 记录聊天类型(0:单聊，1:群聊)

    /**
     * Set to 1 in onCreate, 2 in onPause and 0 in onDestroy; being static, it reflects whichever
     * instance changed it last.
     */
    public static int activityState = 0;// 记录当前activity生命周期

    /**
     * Chat id of the peer or group, taken from the userId extra. It is static so the send threads
     * can address messages with it, which also means a newer instance overwrites it for all.
     */
    public static String targetUserId;

    /**
     * Display rows for the adapter: TimeEvent headers interleaved with message events. Every
     * addition runs on the UI thread through runOnUiThread and is followed by a matching
     * notifyItemInserted or setNewData.
     */
    List<ChatEvent> messageItems = new ArrayList<ChatEvent>();

    /**
     * History page size: the first load gathers up to 20 messages and each pull-to-refresh asks
     * for 20 older ones.
     */
    protected int pageSize = 20;

    private String otherUserId;//查找TA的用户信息参数
    private String nickname;
    private String headPortrait;
    private int pageIndex = 1;

    /**
     * Sender details attached to outgoing messages as the ChatUserPic, ChatUserNick and ChatUserId
     * attributes; myUserId is also compared with getFrom() to tell own messages from received
     * ones.
     */
    String myHeadPortrait;
    String myNickname;
    String myUserId;

    /**
     * Set by loadConversation; the send threads read its type, so a send needs the conversation to
     * have been loaded first.
     */
    EMConversation conversation;
    protected ClipboardManager clipboardManager;
    /**
     * Id of a searched message from an intent extra; while non-empty it cancels one delayed scroll
     * in addMessages and is then cleared.
     */
    String searchMessageId = "";


    @Override
    protected String getTitleText() {
        return "信息";
    }

    @Override
    public void onCompletion() {
        Timber.d("onCompletion");
        // When the course video ends, the presenter's recorded play position goes back to 0 before
        // playback stops.
        if (presenter != null) presenter.setPlayDuration(0);
        videoView.stopPlayback();
    }

    @Override
    public void onPrepared() {
        Timber.d("onPrepared");
        videoView.start();
        // Both progress views take the duration as their maximum, so showLoading can feed them raw
        // positions in milliseconds.
        progressBarCourse.setMax(videoView.getDuration());
        progressVideoLand.setMaxValue(videoView.getDuration());
        // A pending position is applied once. For example, setVideoSource(url, 45000) leads here
        // to start, then seekTo(45000), and the field returns to 0.
        if (pendingVideoPosition > 0) {
            videoView.seekTo(pendingVideoPosition);
            pendingVideoPosition = 0;
        }
    }

    @Override
    public void onSeekComplete() {
        Timber.d("onSeekComplete");
    }

    /**
     * 录音完成回调
     *
     * @param seconds
     * @param filePath
     */
    @Override
    public void onRecordFinished(float seconds, String filePath) {
        RecordInfo recordInfo = new RecordInfo(seconds, filePath);
        // The recorded length in seconds and the file path go straight to sendVoice, which starts
        // a ChatVoiceSendThread.
        sendVoice(seconds,filePath);
    }
    /**
     * 点击分享在消息主体时.
     *
     * @param shareType 分享类型.
     * @param targetId  各类分享对应的Id.
     */
    @Override
    public void onShare(int shareType,String targetId,String shareUrl,String shareTitle,String shareContent,String shareImgUrl) {
        // shareType 1 opens the sign-in detail route for targetId, and 2 opens DiscoverActivity as
        // an article page with the share extras; any other value does nothing. A non-numeric
        // targetId for type 2 throws in Long.parseLong, the catch only prints it, and nothing
        // opens.
        try{
            if (shareType == 1) {
                AppRouter.open(this, "dynamic/signIn/detail/" + targetId);
            } else if (shareType==2){
                Intent intent = new Intent(this, DiscoverActivity.class);
                intent.putExtra("extra_activity_title", shareTitle);
                intent.putExtra("extra_url", shareUrl);
                intent.putExtra("extra_share", true);
                intent.putExtra("extra_share_title", shareTitle);
                intent.putExtra("extra_share_content", shareContent);
                intent.putExtra("extra_share_image_url", shareImgUrl);
                intent.putExtra("extra_article_id",Long.parseLong(targetId));
                startActivity(intent);
            }
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void onPageEmojiSelected(Emojicon emojicon) {
        // Appends the emoji to the end of the current text and reopens the keyboard; the send
        // button turns dark because the text is now non-empty.
        etChatChatMessege.setText(etChatChatMessege.getText() + emojicon.getEmoji());
        DensityUtil.showKeyboard(etChatChatMessege);
        btnSendEmoji.setBackgroundResource(R.drawable.rect_corner3_black);
    }

    @Override
    public void onPageDeleteClicked() {
        // A synthetic key-down of KEYCODE_DEL dispatched to the input deletes as a backspace press
        // would. The send button then turns grey if the text became empty and dark otherwise.
        KeyEvent event = new KeyEvent(0, 0, 0,
                KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL);
        etChatChatMessege.dispatchKeyEvent(event);
        if(TextUtils.isEmpty(etChatChatMessege.getText().toString())){
            btnSendEmoji.setBackgroundResource(R.drawable.rect_corner3_grayc);
        }else
            btnSendEmoji.setBackgroundResource(R.drawable.rect_corner3_black);
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        // Builds the injection component from the app-level provider and fills the @Inject fields
        // presenterProvider and currentUser.
        ChatChatActivityComponent.builder().appComponent(currentUserProvider).chatModule(new ChatModule()).build().inject(this);
    }

    @Override
    public void onItemLongClick(final ChatEvent chatEvent) {
                // Long press shows a sheet with a cancel button and one extra button, copy, at
                // index 0.
                ActionSheet.createBuilder(getApplicationContext(), getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles(new String[]{"复制"})
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                if (index == 0) {
                                    //复制
                                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) chatEvent.getMessage().getBody()).getMessage()));
                                    ToastUtils.show("复制成功");
                                } else if (index == 1) {
                                    //删除
                                   conversation.removeMessage(chatEvent.getMessage().getMsgId());
                                   messageAdapter.remove(messageAdapter.getData().indexOf(chatEvent.getMessage()));
                                    ToastUtils.show("删除成功");
                                } else if (index == 2) {
                                } else if (index == 3) {
                                    //撤回
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                EMMessage msgNotification = EMMessage.createTxtSendMessage(" ", chatEvent.getMessage().getTo());
                                                EMTextMessageBody txtBody = new EMTextMessageBody(getResources().getString(R.string.msg_recall_by_self));
                                                msgNotification.addBody(txtBody);
                                                msgNotification.setMsgTime(chatEvent.getMessage().getMsgTime());
                                                msgNotification.setLocalTime(chatEvent.getMessage().getMsgTime());
                                                msgNotification.setAttribute("message_recall", true);
                                                EMClient.getInstance().chatManager().recallMessage(chatEvent.getMessage());
                                                EMClient.getInstance().chatManager().saveMessage(msgNotification);
                                                messageAdapter.remove(messageAdapter.getData().indexOf(chatEvent.getMessage()));
                                            } catch (final HyphenateException e) {
                                                e.printStackTrace();
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtils.show(e.getMessage());
                                                    }
                                                });
                                            }
                                        };
                                    }).start();
                                }
                            }

                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean dismissed) {

                            }
                        })
                        .show();
    }

    /**
     * 点击查看用户信息时.
     */
    @Override
    public void onUserClick(String easemobId) {
        try{
            // Looks the chat id up in ChatUserStore. When no UserDO is cached for it nothing
            // opens; otherwise the user page route opens with classmate=true.
            UserDO user = ChatUserStore.getInstance().findUserDO(easemobId);
            if(user!=null)
                AppRouter.open(getApplicationContext(), "user/" + user.getUserId() + "?classmate=true");
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * 点击消息图片时.
     */
    @Override
    public void onImageClick(String imgUrl) {
        try{
            // Wraps the single URL in a one-item album list so the gallery screen can show it at
            // position 0 in image-only mode.
            ArrayList<Album> albums = new ArrayList<>();
            Album album = new Album();
            album.setPicture(imgUrl);
            albums.add(album);
            int pos = 0;
            Intent intent = new Intent(getApplicationContext(), UserAlbumGalleryActivity.class);
            intent.putParcelableArrayListExtra("extra_albums", albums);
            intent.putExtra("extra_only_image", true);
            intent.putExtra("extra_position", pos);
            startActivity(intent);
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * 点击观看课程.
     *
     * @param videoPath
     * @param videoPos
     */
    @Override
    public void setVideoSource(String videoPath, int videoPos) {
        // Only sets the source and the start position; playback begins in onPrepared once the
        // player reports ready.
        videoView.setVideoURI(Uri.parse(videoPath));
        pendingVideoPosition = videoPos;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // When the keyboard appears, the list scrolls to its last row after 10 ms so the newest
        // message stays visible; the panel toggles also call this with true when a panel closes.
        // An empty list is skipped, which avoids scrolling to position -1.
        if (visible &&  messageAdapter.getItemCount()>0) {
            rvChatChatConversation.postDelayed(() ->
                    rvChatChatConversation.smoothScrollToPosition(messageAdapter.getItemCount() - 1), 10);
        }
    }

    public void sendVoice(float seconds,String filePath) {
        try {
            // An empty path is dropped without notice; otherwise the send and the list update run
            // on a new ChatVoiceSendThread.
            if (!StringUtils.isEmpty(filePath)) {
                new ChatVoiceSendThread(this,filePath,seconds).start();
            }
        }catch (Exception e){e.printStackTrace();}
    }

    private void sendImageMessage(String imagePath) {
        try {
            // An empty path shows a send-failed toast instead of starting a ChatImageSendThread.
            if (StringUtils.isEmpty(imagePath))
                ToastUtils.show("发送失败");
            else new ChatImageSendThread(this, imagePath).start();
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Adds the rows for one image message to messageItems on the UI thread. With offered false the
     * message is appended, preceded by a TimeEvent when the list is empty or the last row's
     * message is not close in time. With offered true the batch is walked newest first and each
     * message goes to the top. A null chatUser drops the image row, but any header is still added.
     */
    void showImageMessage(ChatUserDo chatUser,EMMessage message, boolean offered, List<EMMessage> moreMessages) {
        runOnUiThread(() -> {
            // Own messages are built with the second flag false and received ones with true;
            // placement is identical in both branches.
            if (message.getFrom().equals(myUserId)) {
                if (!offered) {
                    if (messageItems.size() == 0) messageItems.add(new TimeEvent(message.getMsgTime()));
                    else {
                        EMMessage last = messageItems.get(messageItems.size() - 1).getMessage();
                        if (last == null || !DateUtils.isCloseEnough(message.getMsgTime(), last.getMsgTime()))
                            messageItems.add(new TimeEvent(message.getMsgTime()));
                    }
                    if (chatUser != null) messageItems.add(new ImageMessageEvent(message, false));
                } else if (moreMessages.get(0).getMsgId().equals(message.getMsgId())) {
                    if (chatUser != null) messageItems.add(0, new ImageMessageEvent(message, false));
                    messageItems.add(0, new TimeEvent(message.getMsgTime()));
                } else {
                    EMMessage previous = moreMessages.get(moreMessages.indexOf(message) - 1);
                    if (previous != null && DateUtils.isCloseEnough(message.getMsgTime(), previous.getMsgTime())) {
                        if (chatUser != null) messageItems.add(1, new ImageMessageEvent(message, false));
                    } else {
                        if (chatUser != null) messageItems.add(0, new ImageMessageEvent(message, false));
                        messageItems.add(0, new TimeEvent(message.getMsgTime()));
                    }
                }
            } else if (!offered) {
                if (messageItems.size() == 0) messageItems.add(new TimeEvent(message.getMsgTime()));
                else {
                    EMMessage last = messageItems.get(messageItems.size() - 1).getMessage();
                    if (last == null || !DateUtils.isCloseEnough(message.getMsgTime(), last.getMsgTime()))
                        messageItems.add(new TimeEvent(message.getMsgTime()));
                }
                if (chatUser != null) messageItems.add(new ImageMessageEvent(message, true));
            } else if (moreMessages.get(0).getMsgId().equals(message.getMsgId())) {
                if (chatUser != null) messageItems.add(0, new ImageMessageEvent(message, true));
                messageItems.add(0, new TimeEvent(message.getMsgTime()));
            } else {
                EMMessage previous = moreMessages.get(moreMessages.indexOf(message) - 1);
                if (previous != null && DateUtils.isCloseEnough(message.getMsgTime(), previous.getMsgTime())) {
                    if (chatUser != null) messageItems.add(1, new ImageMessageEvent(message, true));
                } else {
                    if (chatUser != null) messageItems.add(0, new ImageMessageEvent(message, true));
                    messageItems.add(0, new TimeEvent(message.getMsgTime()));
                }
            }
        });
    }

    /**
     * 与登录环信同理
     */
    private void initChatUser() {
        // Copies the current user's profile into the my* fields. When both chat ids are present it
        // prepares the peer cache and the title-bar action; a missing id shows a toast and skips
        // that setup.
        myHeadPortrait = currentUser.getHeadPortrait();
        myNickname = currentUser.getNickname();
        myUserId = "" + currentUser.getEasemobUser();
        if (TextUtils.isEmpty(myUserId)) {
            ToastUtils.show("登录聊天服务器失败，请联系客服");
        } else if (StringUtils.isEmpty(targetUserId)) {
            ToastUtils.show("对方无聊天账号，请联系客服");
        } else {
            // For a single chat whose peer is not yet in ChatUserStore, a ChatUserDo built from
            // the intent extras is saved, so the peer can later be found by chat id.
            if (chatType == 0 && ChatUserStore.getInstance().findByEasemobUser(targetUserId) == null) {
                ChatUserDo toChatUser = new ChatUserDo();
                toChatUser.setUserId(otherUserId);
                toChatUser.setHeadPortrait(headPortrait);
                toChatUser.setNickName(nickname);
                toChatUser.setEasemobUser(targetUserId);
                ChatUserStore.getInstance().saveUser(toChatUser);
            }

            // Single and group chats get different icons; both open openUserProfile on click.
            if (chatType == 0)
                tvAction.setText(R.string.iconfont_chat_single_homepage);
            else
                tvAction.setText(R.string.iconfont_chat_group_homepage);

            tvAction.setTextSize(20);
            tvAction.setTextColor(ContextCompat.getColor(this,R.color.colorBlack));
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setOnClickListener(v -> openUserProfile());
        }
    }

    /**
     * Turns SDK messages into rows one by one and notifies the adapter after each. Text, image and
     * voice go to their show methods; video, location, file and cmd messages add no rows. The show
     * method and the notify block below are both posted through runOnUiThread in that order, so
     * the rows exist before the adapter hears of them.
     */
    private void addMessages(final List<EMMessage> list,boolean offered) {
        for(EMMessage emMessage : list){
            ChatUserDo user = null;
            // The user passed on is parsed from the conversation's latest message from others, not
            // from emMessage. When no such message exists it stays null, and the rows that need a
            // user are skipped.
            if(conversation.getLatestMessageFromOthers()!=null) user = ChatUserParser.parseUser(conversation.getLatestMessageFromOthers());
            if(emMessage.getType()== EMMessage.Type.TXT) showMessage(user,emMessage,offered,list);
            else if(emMessage.getType()== EMMessage.Type.IMAGE) showImageMessage(user,emMessage,offered,list);
            else if(emMessage.getType()== EMMessage.Type.VOICE) showVoiceMessage(user,emMessage,offered,list);
            else if(emMessage.getType()== EMMessage.Type.VIDEO);
            else if(emMessage.getType()== EMMessage.Type.LOCATION);
            else if(emMessage.getType()== EMMessage.Type.FILE);
            else if(emMessage.getType()== EMMessage.Type.CMD);
            // 通知列表刷新并滚动
            runOnUiThread(() -> {
                // When appending, the batch's first message replaces the adapter data with
                // messageItems. Each later one announces one row if it is close in time to the
                // message before it in the list, or two (header and message) if not. When
                // prepending, rows went in at 0 and 1, so those positions are announced; the first
                // of the batch always brought a header.
                if (!offered) {
                    if (!list.get(0).getMsgId().equals(emMessage.getMsgId())) {
                        EMMessage previous = list.get(list.indexOf(emMessage) - 1);
                        if (previous != null && DateUtils.isCloseEnough(emMessage.getMsgTime(), previous.getMsgTime())) {
                            messageAdapter.notifyItemInserted(messageItems.size() - 1);
                            rvChatChatConversation.scrollToPosition(messageItems.size() - 1);
                        } else {
                            messageAdapter.notifyItemInserted(messageItems.size() - 2);
                            messageAdapter.notifyItemInserted(messageItems.size() - 1);
                            rvChatChatConversation.scrollToPosition(messageItems.size() - 1);
                        }
                    } else messageAdapter.setNewData(messageItems);
                } else if (!list.get(0).getMsgId().equals(emMessage.getMsgId())) {
                    EMMessage previous = list.get(list.indexOf(emMessage) - 1);
                    if (previous != null && DateUtils.isCloseEnough(emMessage.getMsgTime(), previous.getMsgTime())) {
                        messageAdapter.notifyItemInserted(1);
                    } else {
                        messageAdapter.notifyItemInserted(1);
                        messageAdapter.notifyItemInserted(0);
                    }
                } else {
                    messageAdapter.notifyItemInserted(1);
                    messageAdapter.notifyItemInserted(0);
                }
                // A pending searchMessageId cancels the delayed scroll for this one message and is
                // cleared. Otherwise, after 1 s the list scrolls to the bottom when appending or
                // to the top when prepending.
                if (!StringUtils.isEmpty(searchMessageId)) searchMessageId = "";
                else rvChatChatConversation.postDelayed(() -> {
                    if (!offered)
                        rvChatChatConversation.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
                    else rvChatChatConversation.smoothScrollToPosition(0);
                }, 1000L);
            });
        }
    }

    /**
     * Same placement as showImageMessage, but for text, whose textType attribute (default 0) picks
     * the row: 0 a ChatMessageEvent, 1 or 2 a ShareMessageEvent, any other value no row. Own
     * messages are added without checking chatUser; received ones need it non-null.
     */
    void showMessage(ChatUserDo chatUser, EMMessage message, boolean offered, List<EMMessage> moreMessages) {
        runOnUiThread(() -> {
            Log.d("chatdev1", "我在ChatActivity加载消息:" + ((EMTextMessageBody) message.getBody()).getMessage());
            Log.d("chatdev_message", message.getFrom() + ",myuserid=" + myUserId);
            int textType = message.getIntAttribute("textType", 0);
            if (message.getFrom().equals(myUserId)) {
                if (!offered) {
                    if (messageItems.size() == 0) messageItems.add(new TimeEvent(message.getMsgTime()));
                    else {
                        EMMessage last = messageItems.get(messageItems.size() - 1).getMessage();
                        if (last == null || !DateUtils.isCloseEnough(message.getMsgTime(), last.getMsgTime()))
                            messageItems.add(new TimeEvent(message.getMsgTime()));
                    }
                    // A textType outside 0 to 2 still leaves the TimeEvent added above, with no
                    // message row after it.
                    switch (textType) {
                        case 0:
                            messageItems.add(new ChatMessageEvent(message, false));
                            break;
                        case 1:
                        case 2:
                            messageItems.add(new ShareMessageEvent(message, false));
                            break;
                        default:
                            break;
                    }
                } else {
                    // The batch arrives newest first, so moreMessages.get(0) is placed first, on
                    // top with its own header. For a later message, previous is the next newer
                    // one, already sitting at index 1. If close in time, the message goes to index
                    // 1, under that header and above the newer message; otherwise it goes to index
                    // 0 with a new header above it.
                    switch (textType) {
                        case 0: {
                            if (moreMessages.get(0).getMsgId().equals(message.getMsgId())) {
                                messageItems.add(0, new ChatMessageEvent(message, false));
                                messageItems.add(0, new TimeEvent(message.getMsgTime()));
                                break;
                            }
                            EMMessage previous = moreMessages.get(moreMessages.indexOf(message) - 1);
                            if (previous != null && DateUtils.isCloseEnough(message.getMsgTime(), previous.getMsgTime())) {
                                messageItems.add(1, new ChatMessageEvent(message, false));
                                break;
                            }
                            messageItems.add(0, new ChatMessageEvent(message, false));
                            messageItems.add(0, new TimeEvent(message.getMsgTime()));
                            break;
                        }
                        case 1:
                        case 2: {
                            if (moreMessages.get(0).getMsgId().equals(message.getMsgId())) {
                                messageItems.add(0, new ShareMessageEvent(message, false));
                                messageItems.add(0, new TimeEvent(message.getMsgTime()));
                                break;
                            }
                            EMMessage previous = moreMessages.get(moreMessages.indexOf(message) - 1);
                            if (previous != null && DateUtils.isCloseEnough(message.getMsgTime(), previous.getMsgTime())) {
                                messageItems.add(1, new ShareMessageEvent(message, false));
                                break;
                            }
                            messageItems.add(0, new ShareMessageEvent(message, false));
                            messageItems.add(0, new TimeEvent(message.getMsgTime()));
                            break;
                        }
                        default:
                            break;
                    }
                }
            } else if (!offered) {
                if (messageItems.size() == 0) messageItems.add(new TimeEvent(message.getMsgTime()));
                else {
                    EMMessage last = messageItems.get(messageItems.size() - 1).getMessage();
                    if (last == null || !DateUtils.isCloseEnough(message.getMsgTime(), last.getMsgTime()))
                        messageItems.add(new TimeEvent(message.getMsgTime()));
                }
                // Received rows require a chatUser; with a null one only the header can be added.
                switch (textType) {
                    case 0:
                        if (chatUser != null) messageItems.add(new ChatMessageEvent(message, true));
                        break;
                    case 1:
                    case 2:
                        if (chatUser != null) messageItems.add(new ShareMessageEvent(message, true));
                        break;
                    default:
                        break;
                }
            } else {
                switch (textType) {
                    case 0: {
                        if (moreMessages.get(0).getMsgId().equals(message.getMsgId())) {
                            if (chatUser != null) messageItems.add(0, new ChatMessageEvent(message, true));
                            messageItems.add(0, new TimeEvent(message.getMsgTime()));
                            break;
                        }
                        EMMessage previous = moreMessages.get(moreMessages.indexOf(message) - 1);
                        if (previous != null && DateUtils.isCloseEnough(message.getMsgTime(), previous.getMsgTime())) {
                            if (chatUser != null) messageItems.add(1, new ChatMessageEvent(message, true));
                            break;
                        }
                        if (chatUser != null) messageItems.add(0, new ChatMessageEvent(message, true));
                        messageItems.add(0, new TimeEvent(message.getMsgTime()));
                        break;
                    }
                    case 1:
                    case 2: {
                        if (moreMessages.get(0).getMsgId().equals(message.getMsgId())) {
                            if (chatUser != null) messageItems.add(0, new ShareMessageEvent(message, true));
                            messageItems.add(0, new TimeEvent(message.getMsgTime()));
                            break;
                        }
                        EMMessage previous = moreMessages.get(moreMessages.indexOf(message) - 1);
                        if (previous != null && DateUtils.isCloseEnough(message.getMsgTime(), previous.getMsgTime())) {
                            if (chatUser != null) messageItems.add(1, new ShareMessageEvent(message, true));
                            break;
                        }
                        if (chatUser != null) messageItems.add(0, new ShareMessageEvent(message, true));
                        messageItems.add(0, new TimeEvent(message.getMsgTime()));
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Same placement as showImageMessage for voice messages, with rows built as GroupMessageEvent;
     * both own and received rows need a non-null user.
     */
    void showVoiceMessage(ChatUserDo user,EMMessage emMessage, boolean offered, List<EMMessage> moreMessages) {
        runOnUiThread(() -> {
            if (emMessage.getFrom().equals(myUserId)) {
                if (!offered) {
                    if (messageItems.size() == 0) messageItems.add(new TimeEvent(emMessage.getMsgTime()));
                    else {
                        EMMessage last = messageItems.get(messageItems.size() - 1).getMessage();
                        if (last == null || !DateUtils.isCloseEnough(emMessage.getMsgTime(), last.getMsgTime()))
                            messageItems.add(new TimeEvent(emMessage.getMsgTime()));
                    }
                    if (user != null) messageItems.add(new GroupMessageEvent(emMessage, false));
                } else if (moreMessages.get(0).getMsgId().equals(emMessage.getMsgId())) {
                    if (user != null) messageItems.add(0, new GroupMessageEvent(emMessage, false));
                    messageItems.add(0, new TimeEvent(emMessage.getMsgTime()));
                } else {
                    EMMessage previous = moreMessages.get(moreMessages.indexOf(emMessage) - 1);
                    if (previous != null && DateUtils.isCloseEnough(emMessage.getMsgTime(), previous.getMsgTime())) {
                        if (user != null) messageItems.add(1, new GroupMessageEvent(emMessage, false));
                    } else {
                        if (user != null) messageItems.add(0, new GroupMessageEvent(emMessage, false));
                        messageItems.add(0, new TimeEvent(emMessage.getMsgTime()));
                    }
                }
            } else if (!offered) {
                if (messageItems.size() == 0) messageItems.add(new TimeEvent(emMessage.getMsgTime()));
                else {
                    EMMessage last = messageItems.get(messageItems.size() - 1).getMessage();
                    if (last == null || !DateUtils.isCloseEnough(emMessage.getMsgTime(), last.getMsgTime()))
                        messageItems.add(new TimeEvent(emMessage.getMsgTime()));
                }
                if (user != null) messageItems.add(new GroupMessageEvent(emMessage, true));
            } else if (moreMessages.get(0).getMsgId().equals(emMessage.getMsgId())) {
                if (user != null) messageItems.add(0, new GroupMessageEvent(emMessage, true));
                messageItems.add(0, new TimeEvent(emMessage.getMsgTime()));
            } else {
                EMMessage previous = moreMessages.get(moreMessages.indexOf(emMessage) - 1);
                if (previous != null && DateUtils.isCloseEnough(emMessage.getMsgTime(), previous.getMsgTime())) {
                    if (user != null) messageItems.add(1, new GroupMessageEvent(emMessage, true));
                } else {
                    if (user != null) messageItems.add(0, new GroupMessageEvent(emMessage, true));
                    messageItems.add(0, new TimeEvent(emMessage.getMsgTime()));
                }
            }
        });
    }

    /**
     * Sends a non-empty text on a new thread, then appends it to the list on the UI thread. The
     * list update does not wait for the status callback: success there resets the input icons, and
     * an error is only logged.
     */
    private void sendTextMessage(final String s) {
        try {
            if (!StringUtils.isEmpty(s)) {
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        final EMMessage emMessage = EMMessage.createTxtSendMessage(s, targetUserId);

                        // Maps the conversation type onto the message's chat type.
                        // Discussion-group and help-desk conversations keep the message's default,
                        // and any other type falls back to Chat.
                        if (conversation.getType() == EMConversation.EMConversationType.Chat) {
                            emMessage.setChatType(EMMessage.ChatType.Chat);
                        } else if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                            emMessage.setChatType(EMMessage.ChatType.GroupChat);
                        } else if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                            emMessage.setChatType(EMMessage.ChatType.ChatRoom);
                        } else if (conversation.getType() == EMConversation.EMConversationType.DiscussionGroup
                                || conversation.getType() == EMConversation.EMConversationType.HelpDesk) {
                        } else {
                            emMessage.setChatType(EMMessage.ChatType.Chat);
                        }
                        // Sender portrait, nickname and chat id travel as attributes on the
                        // message.
                        emMessage.setAttribute("ChatUserPic", myHeadPortrait);
                        emMessage.setAttribute("ChatUserNick", myNickname);
                        emMessage.setAttribute("ChatUserId", myUserId);
                        //回调监听emMessage
                        emMessage.setMessageStatusCallback(new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                Timber.d("setMessageStatusCallback  onSuccess:  ");
                                // resetInputIcons posts to the UI thread itself, so calling it
                                // from this callback is allowed.
                                resetInputIcons();
                            }
                            @Override
                            public void onError(int code, String error) {
                                Timber.d("setMessageStatusCallback  onError==code=="+code+"==error=="+error);
                            }
                            @Override
                            public void onProgress(int progress, String status) {
                            }
                        });
                        EMClient.getInstance().chatManager().sendMessage(emMessage);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The input is cleared once the send has been handed to the SDK,
                                // not after the success callback.
                                etChatChatMessege.getText().clear();
                                if(messageItems.size()==0) messageItems.add(new TimeEvent(emMessage.getMsgTime()));
                                else{
                                    EMMessage m = messageItems.get(messageItems.size()-1).getMessage();
                                    if(m == null || !DateUtils.isCloseEnough(emMessage.getMsgTime(),m.getMsgTime()))
                                        messageItems.add(new TimeEvent(emMessage.getMsgTime()));
                                }
                                messageItems.add(new ChatMessageEvent(emMessage,false));
                                // With more than two rows, the new ones are announced one by one.
                                // If the row before the new message holds a message close in time,
                                // no header was added and one insertion is announced; otherwise
                                // both header and message are. With two rows or fewer, for
                                // instance a header plus the first message, the adapter data is
                                // set wholesale.
                                if(messageItems.size()>2){
                                    EMMessage m = messageItems.get(messageItems.size()-2).getMessage();
                                    if(m != null && DateUtils.isCloseEnough(emMessage.getMsgTime(),m.getMsgTime()))
                                        messageAdapter.notifyItemInserted(messageItems.size()-1);
                                    else{
                                        messageAdapter.notifyItemInserted(messageItems.size()-2);
                                        messageAdapter.notifyItemInserted(messageItems.size()-1);
                                    }
                                    rvChatChatConversation.scrollToPosition(messageItems.size()-1);
                                }else messageAdapter.setNewData(messageItems);

                            }
                        });
                    }
                }.start();
            }
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_chat);
        ButterKnife.bind(this);activityState = 1;// 设置当前activity状态为显示状态
        // Extras: userId is the chat id of the peer or group, userId2 the user id stored on the
        // cached peer, nickname and headportrait fill that cache, then the classroom ids, chatType
        // 0 or 1, and an optional search message id.
        targetUserId = getIntent().getStringExtra("userId");
        otherUserId = getIntent().getStringExtra("userId2");
        nickname = getIntent().getStringExtra("nickname");
        headPortrait = getIntent().getStringExtra("headportrait");
        classroomId = getIntent().getLongExtra("classroom_id", 0L);
        classroomCourseId = getIntent().getLongExtra("classroom_course_id", 0L);
        chatType = getIntent().getIntExtra("chatType", 0);
        searchMessageId = getIntent().getStringExtra("EXTRA_SEARCH_CUR_MESSAGE_ID");
        instance = this;
        // The adapter starts without data; the first appended message or send supplies
        // messageItems through setNewData.
        messageAdapter = new ChatMessageAdapter(null);
        rvChatChatConversation.setLayoutManager(new LinearLayoutManager(this));
        rvChatChatConversation.setAdapter(messageAdapter);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        EmojiPagerAdapter adapter = new EmojiPagerAdapter(getSupportFragmentManager());
        adapter.setEmojiPageListener(this);
        vpEmoji.setAdapter(adapter);
        indicatorEmoji.setViewPager(vpEmoji);

        etChatChatMessege.setOnEditorActionListener(this);
        etChatChatMessege.setHorizontallyScrolling(false);// 设置文字百折不挠～
        etChatChatMessege.setMaxLines(Integer.MAX_VALUE);// 设置文字百折不挠～
        etChatChatMessege.setOnFocusChangeListener(this);

        // Tapping the list closes the keyboard and all panels.
        rvChatChatConversation.setOnClickListener(v -> resetInputIcons());

        messageAdapter.setLongClickListener(this);
        messageAdapter.setListener(this);
        mAudioRecorderButton.setFinishRecorderCallBack(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Returning false leaves touches unconsumed, so the voice icon's normal click handling
        // still runs.
        tvVoiceTouch.setOnTouchListener((v, event) -> false);
        // Runs after binding because it writes to tvAction, and after the extras are read because
        // it uses targetUserId and the peer details.
        initChatUser();
        //监听键盘用，显示和隐藏的回调
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            // Opening the keyboard focuses the input and closes the emoji, extra and voice panels,
            // resetting their icons to normal.
            if (isOpen) {
                etChatChatMessege.requestFocus();
                llEmoji.setVisibility(View.GONE);
                llAdd.setVisibility(View.GONE);
                llVoice.setVisibility(View.GONE);
                tvEmoji.setText(R.string.iconfont_chat_emoji_normal);
                tvAdd.setText(R.string.iconfont_chat_add_normal);
                tvVoice.setText(R.string.iconfont_chat_voice_normal);
            }
        });
        // This registration also routes keyboard changes to onVisibilityChanged, which scrolls to
        // the newest row.
        KeyboardVisibilityEvent.setEventListener(this,this);
    }

    @Override
    public void pauseVideo() {
        // Both play-state methods update the icon even when the player was already in that state.
        if (videoView.isPlaying()) videoView.pause();
        tvVideoStateLand.setText(R.string.iconfont_train_video_start);
    }

    @Override
    public void startVideo() {
        if (!videoView.isPlaying()) videoView.start();
        tvVideoStateLand.setText(R.string.iconfont_train_video_stop);
    }

    protected boolean shouldPauseVideoOnStop() {
        return false;
    }

    public void loadMoreHistory() {
        // Nothing loads while no page is shown; the refresh spinner is stopped at the end in every
        // case.
        if (messages.size() != 0 && messages != null) {
            //以聊天记录第一条消息开始往上查pageSize条
            List<EMMessage> emMessages = conversation.loadMoreMsgFromDB(messages.get(0).getMsgId(), pageSize);
            // An empty result means local storage holds nothing older, and a toast says so.
            if(emMessages.size()==0) ToastUtils.show("没有更多消息了");
            else {
                emMessages = conversation.loadMoreMsgFromDB(messages.get(0).getMsgId(), pageSize);//MsgId 字符串
                //在消息记录中加入查询到的消息
                messages.addAll(0, emMessages);
                //将查询到的消息记录反序(按时间)循环处理
                Collections.reverse(emMessages);
                // messages was extended before the reversal, so it stays oldest-first, while
                // emMessages, now newest-first, is in the order the prepend logic in addMessages
                // expects.
                addMessages(emMessages, true);
            }
        }
        //完成后结束刷新
        swipeRefreshLayout.setRefreshing(false);
    }
    /*
    * 隐藏键盘就重置输入框区域部件图标
    * */
    public void resetInputIcons(){
        // Posts to the UI thread so it may be called from SDK callbacks; it hides the keyboard and
        // all three panels and greys their icons.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DensityUtil.hideKeyboard(ChatChatActivity.this);
                llEmoji.setVisibility(View.GONE);
                llAdd.setVisibility(View.GONE);
                llVoice.setVisibility(View.GONE);
                tvEmoji.setText(R.string.iconfont_chat_emoji_normal);
                tvEmoji.setTextColor(getResources().getColor(R.color.colorTintGray));
                tvAdd.setText(R.string.iconfont_chat_add_normal);
                tvAdd.setTextColor(getResources().getColor(R.color.colorTintGray));
                tvVoice.setText(R.string.iconfont_chat_voice_normal);
                tvVoice.setTextColor(getResources().getColor(R.color.colorTintGray));
            }
        });
    }
    /*
        * 跳转查看对方详情
        * */
    public void openUserProfile(){
        // Resolves the profile route for the current chat id and passes chatType along with it.
        profileIntent = AppRouter.resolve(this, "chat/user/profile/" + targetUserId);
        profileIntent.putExtra("chatType",chatType);
        startActivity(profileIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 256 is the request code used by onClickAlbum. Each selected non-empty path is sent as
        // its own image message, up to the 3 the picker allows.
        if (requestCode == 256 && resultCode ==RESULT_OK) {
            List<String> imagePaths = ImageLoader.getSelectedImagePaths(data);
            if(imagePaths.size() == 0) return;
            for(String path:imagePaths) {
                Log.d("chatdev_img",path);
                if (!TextUtils.isEmpty(path))
                 sendImageMessage(path);
            }
        }
    }

    @Override
    protected void onBack() {
        // When anything subscribes to BackPressedEvent, the event is posted and the default back
        // handling is skipped entirely.
        if (EventBus.getDefault().hasSubscriberForEvent(BackPressedEvent.class)) {
            EventBus.getDefault().post(new BackPressedEvent());
        } else {
            super.onBack();
        }
    }

    // ============================= 点击事件监听 =====================================

    /**
     * 点击额外功能键的逻辑.
     */
    @OnClick(R.id.iTV_chat_add)
    public void onClickAdd() {
        // The extra, emoji and voice panels exclude one another. Opening one hides the keyboard
        // and the other two and turns its icon green; tapping its icon again closes it and scrolls
        // the list down through onVisibilityChanged(true). The other two icons are greyed in both
        // cases.
        if (llAdd.getVisibility() == View.VISIBLE) {
            llAdd.setVisibility(View.GONE);
            tvAdd.setTextColor(getResources().getColor(R.color.colorTintGray));
            onVisibilityChanged(true);
        } else {
            tvAdd.setTextColor(getResources().getColor(R.color.colorGreen));
            DensityUtil.hideKeyboard(this);
            llAdd.setVisibility(View.VISIBLE);
            llEmoji.setVisibility(View.GONE);
            llVoice.setVisibility(View.GONE);
        }
        tvEmoji.setTextColor(getResources().getColor(R.color.colorTintGray));
        tvVoice.setTextColor(getResources().getColor(R.color.colorTintGray));
    }

    /**
     * 点击表情时图标状态变化逻辑.
     */
    @OnClick(R.id.iTV_chat_emoji)
    public void onClickEmoji() {
        // Same toggle for the emoji panel, except that closing it puts focus back in the input.
        if (llEmoji.getVisibility() == View.VISIBLE) {
            llEmoji.setVisibility(View.GONE);
            etChatChatMessege.requestFocus();
            tvEmoji.setTextColor(getResources().getColor(R.color.colorTintGray));
            onVisibilityChanged(true);
        } else {
            tvEmoji.setTextColor(getResources().getColor(R.color.colorGreen));
            DensityUtil.hideKeyboard(this);
            llEmoji.setVisibility(View.VISIBLE);
            llAdd.setVisibility(View.GONE);
            llVoice.setVisibility(View.GONE);
            // The send button mirrors the input: grey when empty, dark otherwise.
            if(TextUtils.isEmpty(etChatChatMessege.getText().toString())){
                btnSendEmoji.setBackgroundResource(R.drawable.rect_corner3_grayc);
            }else
                btnSendEmoji.setBackgroundResource(R.drawable.rect_corner3_black);
        }
        tvAdd.setTextColor(getResources().getColor(R.color.colorTintGray));
        tvVoice.setTextColor(getResources().getColor(R.color.colorTintGray));
    }
    @OnClick(R.id.btn_send_emoji)
    public void onClickSendEmoji(){
        // Sends the current text; the input itself is cleared later, on the UI thread, by
        // sendTextMessage.
        sendTextMessage(etChatChatMessege.getText().toString());
        btnSendEmoji.setBackgroundResource(R.drawable.rect_corner3_grayc);
    }
    /**
     * 点击语音时图标状态变化.
     */
    @OnClick(R.id.iTV_chat_voice)
    public void onClickVoice() {
        // Same toggle as onClickAdd, for the voice panel.
        if (llVoice.getVisibility() == View.VISIBLE) {
            llVoice.setVisibility(View.GONE);
            tvVoice.setTextColor(getResources().getColor(R.color.colorTintGray));
            onVisibilityChanged(true);
        } else {
            tvVoice.setTextColor(getResources().getColor(R.color.colorGreen));
            DensityUtil.hideKeyboard(this);
            llVoice.setVisibility(View.VISIBLE);
            llEmoji.setVisibility(View.GONE);
            llAdd.setVisibility(View.GONE);
        }
        tvAdd.setTextColor(getResources().getColor(R.color.colorTintGray));
        tvEmoji.setTextColor(getResources().getColor(R.color.colorTintGray));
    }

    /**
     * 从相册选择图片.
     * 限制：选择图片或拍摄单张最多不超过3张.
     */
    @OnClick(R.id.iTV_chat_album)
    public void onClickAlbum() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        // Multi-select picker with the camera offered, capped at 3 images; the result comes back
        // to onActivityResult with request code 256.
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 3);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
        startActivityForResult(intent, 256);
    }

    @OnClick(R.id.iTV_chat_shoot)
    public void onClickShoot() {

    }

    /**
     * 发送信件
     */
    @OnClick(R.id.btn_chat_send)
    public void onSendLetter() {
        sendTextMessage(etChatChatMessege.getText().toString());
    }

    /**
     * 关闭视频窗口.
     */
    @OnClick(R.id.ll_chat_video_close)
    public void onCloseVideo() {
        // Releases the player and hides its container.
        if (videoView != null) {
            videoView.release();
            clVideo.setVisibility(View.GONE);
        }
    }

    /**
     * 暂停/播放视频.
     */
    @OnClick({R.id.tv_video_state_land, R.id.cpv_video_land})
    public void onPauseOrResumeVideo() {
        // Play and pause requests go to the presenter's onStart and onStop rather than to the
        // player directly.
        if (videoView.isPlaying()) {
            presenter.onStop();
        } else {
            presenter.onStart();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh loads the next older page.
        loadMoreHistory();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The video area is shown and its listeners attached only when both classroom ids arrived
        // in the intent; loadSchoolroom then asks the presenter for the course.
        if (classroomId != 0 && classroomCourseId != 0) {
            clVideo.setVisibility(View.VISIBLE);
            // 视频播放支持.
            videoView.setScaleType(ScaleType.NONE);
            videoView.setOnCompletionListener(this);
            videoView.setOnPreparedListener(this);
            videoView.setOnSeekCompletionListener(this);
            videoView.setPreviewImage(R.drawable.default_train_loading);
            progressVideoLand.setMinValueAllowed(0f);
            if (presenter != null) presenter.loadSchoolroom(classroomId, classroomCourseId);
        }
    }
    /**
     * Opens the SDK conversation for targetUserId, asks the server for its history, then builds
     * the first page from local storage. The finally block runs even when the SDK throws, so
     * whatever is stored locally is still shown.
     */
    private void loadConversation(){
        try{
            if (!StringUtils.isEmpty(ChatChatActivity.targetUserId)) {
                if(chatType==1){
                    // For chatType 1 the group object is fetched as well; both branches pass true
                    // so that a missing conversation is created.
                    conversation = EMClient.getInstance().chatManager().getConversation(ChatChatActivity.targetUserId,
                            ChatUtils.toConversationType(chatType), true);
                    group = EMClient.getInstance().groupManager().getGroup(ChatChatActivity.targetUserId);
                }else {
                    conversation = EMClient.getInstance().chatManager().getConversation(ChatChatActivity.targetUserId,
                            ChatUtils.toConversationType(chatType), true);
                }
                tvTitle.setText(getIntent().getStringExtra("nickname"));
                // Asks the server for up to pageSize history messages of this conversation; a
                // failure lands in the catch below.
                EMClient.getInstance().chatManager().fetchHistoryMessages(
                        ChatChatActivity.targetUserId, ChatUtils.toConversationType(chatType), pageSize, "");
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Without a conversation there is nothing to show and the method ends here.
            if (conversation == null) return;
            List<EMMessage> m = conversation.getAllMessages();
            int msgcount = m != null ? m.size() : 0;
            // Tops up memory from the database. For example, with 5 messages in memory, 50 stored
            // and pageSize 20, 15 more are loaded before the oldest in-memory message.
            if (msgcount < conversation.getAllMsgCount() && msgcount < pageSize) {
                String msgId = null;
                if (m != null && m.size() > 0) {
                    msgId = m.get(0).getMsgId();
                    Log.d("chatdev_msgid", "msgid=" + msgId);
                }
                conversation.loadMoreMsgFromDB(msgId, pageSize - msgcount);
            }

            // Builds the first page: up to 19 messages before the last one, then the last itself,
            // giving at most 20 in time order. They are appended and the conversation is marked
            // read.
            if (conversation.getLastMessage() != null) {
                messages.addAll(conversation.loadMoreMsgFromDB(conversation.getLastMessage().getMsgId(), pageSize - 1));
                messages.add(conversation.getLastMessage());
                addMessages(messages, false);
                conversation.markAllMessagesAsRead();
            }
        }
    }
    @Override
    public void hideLoading() {
        // Tied to this view callback: nothing else in this class calls loadConversation.
        loadConversation();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Together with onResume, this limits live message delivery to the span between onResume
        // and onStop.
        EMClient.getInstance().chatManager().removeMessageListener(this);
        if (shouldPauseVideoOnStop() && videoView.isPlaying() && videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers for live messages and resumes the shared AudioPlayer, which onPause pauses and
        // onDestroy releases.
        EMClient.getInstance().chatManager().addMessageListener(this);
        AudioPlayer.resume();
        // The send button is made visible only when the network is reachable at resume.
        if (ChatNetworkUtils.isNetworkAvailable(getApplicationContext())) {
            tvSend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityState = 2;
        AudioPlayer.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityState = 0;
        // Clears instance only if it still points here, so a newer screen created before this one
        // is destroyed keeps its reference.
        if (instance == this) instance = null;
        EMClient.getInstance().chatManager().removeMessageListener(this);
        AudioPlayer.release();
        if (videoView != null) videoView.release();
    }

    @NonNull
    @Override
    protected PresenterProvider<ClassroomPresenterContract> createPresenterProvider() {
        return presenterProvider;
    }

    @Override
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    @Override
    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    @Override
    public void showLoading() {
        // Reads the player position on the UI thread and pushes it, in milliseconds, to both
        // progress views, the duration label and the presenter's stored position.
        runOnUiThread(() -> {
            int currentPosition = videoView.getCurrentPosition();
            progressBarCourse.setProgress(currentPosition);
            progressVideoLand.setValue(currentPosition);
            tvCourseDuration.setText(TimeUtils.formatDuration(currentPosition));
            if (presenter != null) presenter.setPlayDuration(currentPosition);
        });
    }

    @Override
    public void onMessageReceived(List<EMMessage> emMessages) {
        // Only messages whose conversation id equals targetUserId are shown. Each adds an optional
        // TimeEvent and a row on the UI thread; a second posted block then announces the rows and,
        // after 1 s, scrolls to the bottom and marks the conversation read.
        for (EMMessage message : emMessages) {
            //如果收到的消息的userId是正在聊天的userId
            String username;
            username = message.conversationId();
            if(username.equals(targetUserId)){
                // For text, the sender is parsed from the message itself and both own and received
                // rows need it. Own messages become a plain ChatMessageEvent, while received ones
                // follow textType: 0 plain, 1 or 2 share.
                if(message.getType()== EMMessage.Type.TXT) {
                    runOnUiThread(() -> {
                        ChatUserDo user = ChatUserParser.parseUser(message);
                        Log.d("chatdev", "我在ChatActivity收到消息:" + ((EMTextMessageBody) message.getBody()).getMessage());
                        Log.d("chatdev_message", message.getFrom() + ",myuserid=" + myUserId);
                        int textType = message.getIntAttribute("textType", 0);
                        if (messageItems.size() == 0) messageItems.add(new TimeEvent(message.getMsgTime()));
                        else {
                            EMMessage last = messageItems.get(messageItems.size() - 1).getMessage();
                            if (last == null || !DateUtils.isCloseEnough(message.getMsgTime(), last.getMsgTime()))
                                messageItems.add(new TimeEvent(message.getMsgTime()));
                        }
                        if (message.getFrom().equals(myUserId)) {
                            if (user != null) messageItems.add(new ChatMessageEvent(message, false));
                        } else if (user != null) {
                            switch (textType) {
                                case 0:
                                    messageItems.add(new ChatMessageEvent(message, true));
                                    break;
                                case 1:
                                case 2:
                                    messageItems.add(new ShareMessageEvent(message, true));
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }else if(message.getType()== EMMessage.Type.IMAGE) {
                    // Image and voice parse the sender on the calling thread, then post the row
                    // insertion; the flag follows getFrom() compared with myUserId.
                    ChatUserDo user = ChatUserParser.parseUser(message);
                    runOnUiThread(() -> {
                        if (messageItems.size() == 0) messageItems.add(new TimeEvent(message.getMsgTime()));
                        else {
                            EMMessage last = messageItems.get(messageItems.size() - 1).getMessage();
                            if (last == null || !DateUtils.isCloseEnough(message.getMsgTime(), last.getMsgTime()))
                                messageItems.add(new TimeEvent(message.getMsgTime()));
                        }
                        if (message.getFrom().equals(myUserId)) {
                            if (user != null) messageItems.add(new ImageMessageEvent(message, false));
                        } else if (user != null) messageItems.add(new ImageMessageEvent(message, true));
                    });
                }
                else if(message.getType()== EMMessage.Type.VOICE) {
                    ChatUserDo user = ChatUserParser.parseUser(message);
                    runOnUiThread(() -> {
                        if (messageItems.size() == 0) messageItems.add(new TimeEvent(message.getMsgTime()));
                        else {
                            EMMessage last = messageItems.get(messageItems.size() - 1).getMessage();
                            if (last == null || !DateUtils.isCloseEnough(message.getMsgTime(), last.getMsgTime()))
                                messageItems.add(new TimeEvent(message.getMsgTime()));
                        }
                        if (message.getFrom().equals(myUserId)) {
                            if (user != null) messageItems.add(new GroupMessageEvent(message, false));
                        } else if (user != null) messageItems.add(new GroupMessageEvent(message, true));
                    });
                }
                else if(message.getType()== EMMessage.Type.VIDEO);
                else if(message.getType()== EMMessage.Type.LOCATION);
                else if(message.getType()== EMMessage.Type.FILE);
                else if(message.getType()== EMMessage.Type.CMD);
                // 通知列表刷新，滚动到底部并标记已读
                runOnUiThread(() -> {
                    // With more than two rows, the header position is announced only if the row
                    // before the new one is not a close-in-time message, and the new last row is
                    // announced in every case; otherwise the whole list is set.
                    if (messageItems.size() > 2) {
                        EMMessage last = messageItems.get(messageItems.size() - 2).getMessage();
                        if (last == null || !DateUtils.isCloseEnough(message.getMsgTime(), last.getMsgTime()))
                            messageAdapter.notifyItemInserted(messageItems.size() - 2);
                        messageAdapter.notifyItemInserted(messageItems.size() - 1);
                    } else messageAdapter.setNewData(messageItems);
                    rvChatChatConversation.postDelayed(() -> {
                        rvChatChatConversation.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
                        conversation.markAllMessagesAsRead();
                    }, 1000L);
                });
            }
        }
    }
    @Override
    public void onCmdMessageReceived(List<EMMessage> emMessages) {}
    @Override
    public void onMessageRead(List<EMMessage> emMessages) {}
    @Override
    public void onMessageDelivered(List<EMMessage> emMessages) {}
    @Override
    public void onMessageRecalled(List<EMMessage> emMessages) {}
    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {}
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                sendTextMessage(textView.getText().toString());
                break;
        }
        return false;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focusing the input closes the emoji panel and resets its icon; losing focus hides the
        // keyboard.
        if (v == etChatChatMessege && hasFocus) {
            llEmoji.setVisibility(View.GONE);
            tvEmoji.setText(R.string.iconfont_chat_emoji_normal);
        } else if (v == etChatChatMessege && !hasFocus) {
            DensityUtil.hideKeyboard(this);
        }
    }

}
