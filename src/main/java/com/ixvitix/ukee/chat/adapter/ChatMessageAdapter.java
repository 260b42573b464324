/*
 * Binds chat rows of nine view types to Hyphenate messages wrapped in ChatEvent items, with one
 * layout per item type registered in the constructor. convert casts each item to ChatEvent and
 * hands it to bindMessage. bindMessage reads the message body or attributes and loads the sender's
 * avatar, plus the nickname in group and chat-room chats. It also wires click handlers that report
 * through the ChatActionListener and ItemLongClickListener set by the host. Voice rows go through
 * playVoice, which keeps the last started animation view in a field shared by every row, so
 * starting one voice stops the previous row's animation.
 */
package com.ixvitix.ukee.chat.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.chat.audio.AudioPlayer;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.chat.easemob.ChatUserParser;
import com.ixvitix.ukee.chat.event.ChatEvent;
import com.ixvitix.ukee.chat.event.TimeEvent;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.StringUtils;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.List;

public class ChatMessageAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Animation view of the voice row started most recently, shared by all rows; null until the
     * first playVoice call and never reset to null afterwards.
     */
    View voiceAnimView;
    /**
     * Read when a handler fires, not when the row is bound, so a listener set later still reaches
     * rows already on screen; while it is null, avatar, image, share and voice clicks do nothing.
     */
    ChatActionListener listener;
    /**
     * Optional handler that only text rows (types 1 and 2) attach to; no other row type gets a
     * long-press handler here.
     */
    ItemLongClickListener longClickListener;

    /**
     * Overwritten on every bind, so it holds only the sender of the row being bound; click
     * handlers parse the sender again rather than read this field, since by click time it may
     * belong to another row.
     */
    private ChatUserDo senderUser;

    /**
     * Type 0 is a time separator; each later pair is left then right, so odd types 1, 3, 5, 7 use
     * left layouts and even types 2, 4, 6, 8 use right ones, and each ChatEvent's getItemType must
     * return one of these numbers.
     */
    public ChatMessageAdapter(List data) {
        super(data);
        //会话时间
        addItemType(0, R.layout.item_conversation_time);
        //会话文字
        addItemType(1, R.layout.item_conversation_letter_left);
        addItemType(2, R.layout.item_conversation_letter_right);
        //会话图片
        addItemType(3, R.layout.item_conversation_image_left);
        addItemType(4, R.layout.item_conversation_image_right);
        //分享文字
        addItemType(5, R.layout.item_conversation_share_left);
        addItemType(6, R.layout.item_conversation_share_right);
        //会话语音
        addItemType(7, R.layout.item_conversation_voice_left);
        addItemType(8, R.layout.item_conversation_voice_right);
    }

    /**
     * Each case trusts the item type to match the content: 0 must be a TimeEvent, 1–2 need a text
     * body, 3–4 an image body and 7–8 a voice body, or the cast throws ClassCastException; types
     * outside 0–8 bind nothing.
     */
    protected void bindMessage(final BaseViewHolder holder, final ChatEvent message) {
        switch (message.getItemType()) {
            //会话时间
            case 0:
                holder.setText(R.id.tvConversationTime, TimeUtils.formatDayAndTime(((TimeEvent) message).getTime()));
                break;
            //会话文字
            case 1:
            case 2:
                //设置文本内容
                EMTextMessageBody textBody = (EMTextMessageBody) message.getMessage().getBody();
                holder.setText(R.id.tvLetter, textBody.getMessage());

                //设置头像
                senderUser = ChatUserParser.getOrParseUser(message.getMessage().getFrom(), message.getMessage());
                if (senderUser != null) {
                    // A fixed suffix is appended to the stored portrait URL as it stands, so the
                    // portrait must be a URL that accepts such a suffix.
                    ImageLoader.displayImage((ImageView) holder.getView(R.id.ivAvatar), senderUser.getHeadPortrait() + "!120x120");
                    if (message.getMessage().getChatType() == EMMessage.ChatType.GroupChat || message.getMessage().getChatType() == EMMessage.ChatType.ChatRoom) {
                        //设置昵称
                        holder.setVisible(R.id.tvNickname, true);
                        holder.setText(R.id.tvNickname, senderUser.getNickName());
                    }
                }
                //长按消息
                holder.getView(R.id.tvLetter).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (longClickListener != null) {
                            longClickListener.onItemLongClick(message);
                        }
                        // Returning false leaves the long press unconsumed, so Android may still
                        // run its own long-click handling on the text view after the listener is
                        // told.
                        return false;
                    }
                });
                //点击头像
                holder.getView(R.id.ivAvatar).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Parsed again at click time from the captured message, so the user
                            // reported is this row's sender even after senderUser moved on to
                            // other rows.
                            ChatUserDo senderUser = ChatUserParser.getOrParseUser(message.getMessage().getFrom(), message.getMessage());
                            if (senderUser != null) {
                                Log.d("silver_click=", senderUser.getUserId() + "," + message.getMessage().toString());
                                // The listener receives the Easemob user name, not the app's
                                // ChatUserDo.
                                listener.onUserClick(senderUser.getEasemobUser());
                            }
                        }
                    }
                });
                break;
            //会话图片
            case 3:
            case 4:
                final EMImageMessageBody body = (EMImageMessageBody) message.getMessage().getBody();
                // A non-empty ChatEvent content is shown in preference to the body's remote URL,
                // for example a local path of an image just sent; otherwise the remote URL is
                // loaded.
                if (!StringUtils.isEmpty(message.getContent())) {
                    ImageLoader.displayImageWithPlaceholder((ImageView) holder.getView(R.id.ivLocalImage), message.getContent(), R.mipmap.defalut_avatar_rectangle);
                } else {
                    ImageLoader.displayImageWithPlaceholder((ImageView) holder.getView(R.id.ivLocalImage), body.getRemoteUrl(), R.mipmap.defalut_avatar_rectangle);
                }
                //设置头像
                senderUser = ChatUserParser.getOrParseUser(message.getMessage().getFrom(), message.getMessage());
                if (senderUser != null) {
                    ImageLoader.displayImage((ImageView) holder.getView(R.id.ivAvatar), senderUser.getHeadPortrait() + "!120x120");
                    if (message.getMessage().getChatType() == EMMessage.ChatType.GroupChat || message.getMessage().getChatType() == EMMessage.ChatType.ChatRoom) {
                        //设置昵称
                        holder.setVisible(R.id.tvNickname, true);
                        holder.setText(R.id.tvNickname, senderUser.getNickName());
                    }
                }
                //点击打开图片
                holder.getView(R.id.ivLocalImage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Opening always passes the remote URL, even when the row is showing
                            // the local content.
                            listener.onImageClick(body.getRemoteUrl());
                        }
                    }
                });
                //点击头像
                holder.getView(R.id.ivAvatar).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            ChatUserDo senderUser = ChatUserParser.getOrParseUser(message.getMessage().getFrom(), message.getMessage());
                            if (senderUser != null) {
                                listener.onUserClick(senderUser.getEasemobUser());
                            }
                        }
                    }
                });
                break;
            //会话分享
            case 5:
            case 6:
                // A missing share attribute clears its field; the others and the avatar binding
                // below still run.
                try {
                    holder.setText(R.id.tvTitle, message.getMessage().getStringAttribute("shareTitle", ""));
                    holder.setText(R.id.tvDesc, message.getMessage().getStringAttribute("shareDesc", ""));
                    // A null default tells a missing image apart from a present one, and the else
                    // branch clears the image so a recycled row does not keep an earlier share's
                    // picture.
                    String shareImgURL = message.getMessage().getStringAttribute("shareImgURL", null);
                    if (shareImgURL != null) {
                        ImageLoader.displayImage((ImageView) holder.getView(R.id.ivLocalImage), shareImgURL);
                    } else {
                        ((ImageView) holder.getView(R.id.ivLocalImage)).setImageDrawable(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //设置头像
                senderUser = ChatUserParser.getOrParseUser(message.getMessage().getFrom(), message.getMessage());
                if (senderUser != null) {
                    ImageLoader.displayImage((ImageView) holder.getView(R.id.ivAvatar), senderUser.getHeadPortrait() + "!120x120");
                    if (message.getMessage().getChatType() == EMMessage.ChatType.GroupChat || message.getMessage().getChatType() == EMMessage.ChatType.ChatRoom) {
                        //设置昵称
                        holder.setVisible(R.id.tvNickname, true);
                        holder.setText(R.id.tvNickname, senderUser.getNickName());
                    }
                }
                //点击头像
                holder.getView(R.id.ivAvatar).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            ChatUserDo senderUser = ChatUserParser.getOrParseUser(message.getMessage().getFrom(), message.getMessage());
                            if (senderUser != null) {
                                listener.onUserClick(senderUser.getEasemobUser());
                            }
                        }
                    }
                });
                //点击分享内容
                holder.getView(R.id.rlLetter).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            try {
                                // The one-argument getStringAttribute and getIntAttribute throw
                                // HyphenateException when an attribute is absent, so a share
                                // lacking shareURL or any other field is logged here and onShare
                                // is not called.
                                if (message.getMessage().getStringAttribute("shareURL") != null) {
                                    listener.onShare(message.getMessage().getIntAttribute("textType"), message.getMessage().getStringAttribute("shareId"), message.getMessage().getStringAttribute("shareURL"), message.getMessage().getStringAttribute("shareTitle"), message.getMessage().getStringAttribute("shareDesc"), message.getMessage().getStringAttribute("shareImgURL"));
                                }
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                break;
            //会话语音
            case 7:
            case 8:
                final EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getMessage().getBody();


                //设置语音长度
                holder.setText(R.id.id_recoder_time, voiceBody.getLength() + "\"");
                //设置头像
                senderUser = ChatUserParser.getOrParseUser(message.getMessage().getFrom(), message.getMessage());
                if (senderUser != null) {
                    ImageLoader.displayImage((ImageView) holder.getView(R.id.ivAvatar), senderUser.getHeadPortrait() + "!120x120");
                    if (message.getMessage().getChatType() == EMMessage.ChatType.GroupChat || message.getMessage().getChatType() == EMMessage.ChatType.ChatRoom) {
                        //设置昵称
                        holder.setVisible(R.id.tvNickname, true);
                        holder.setText(R.id.tvNickname, senderUser.getNickName());
                    }
                }


                //点击播放语音
                holder.getView(R.id.rlLetter).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Playback starts only when a listener is set, although playVoice itself
                        // never uses the listener.
                        if (listener != null) {
                            Log.d("silver_voice", voiceBody.getLength() + "," + voiceBody.getRemoteUrl());
                            // Type 7 is the left-hand voice row and passes true, which selects the
                            // left animation and left end frame in playVoice; type 8 passes false.
                            if (message.getItemType() == 7) {
                                playVoice(holder, voiceBody.getRemoteUrl(), true);
                            } else {
                                playVoice(holder, voiceBody.getRemoteUrl(), false);
                            }
                        }
                    }
                });
                //点击头像
                holder.getView(R.id.ivAvatar).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            ChatUserDo senderUser = ChatUserParser.getOrParseUser(message.getMessage().getFrom(), message.getMessage());
                            if (senderUser != null) {
                                Log.d("silver_click=", senderUser.getUserId() + "," + message.getMessage().toString());
                                listener.onUserClick(senderUser.getEasemobUser());
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Starts the frame animation on this row's view and plays url, then swaps in a static frame on
     * completion. A true autoAnimate selects the left drawables. voiceAnimView is replaced on
     * every call after its previous animation is stopped; the completion callback acts on the
     * view started by the same call.
     */
    public void playVoice(final BaseViewHolder holder, String url, final boolean autoAnimate) {
        // The instanceof check skips a view whose background has already been swapped to a static
        // frame on completion, so stop is called only on a view that still holds an animation.
        if (voiceAnimView != null && voiceAnimView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) voiceAnimView.getBackground()).stop();
        }
        voiceAnimView = holder.getView(R.id.id_recoder_anim);
        final View animView = voiceAnimView;
        //播放动画
        if (autoAnimate) {
            voiceAnimView.setBackgroundResource(R.drawable.play_anim_left);
        } else {
            voiceAnimView.setBackgroundResource(R.drawable.play_anim);
        }
        // Both resources set just above are assumed to be frame animations; if one were not, this
        // cast would throw.
        AnimationDrawable animation = (AnimationDrawable) voiceAnimView.getBackground();
        animation.start();
        AudioPlayer.play(url, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Replacing the background here discards the running animation and leaves the
                // matching static frame for the row's side.
                if (autoAnimate) {
                    animView.setBackgroundResource(R.drawable.voice_left3);
                } else {
                    animView.setBackgroundResource(R.drawable.v_anim3);
                }
            }
        });
    }

    /**
     * Host callbacks: onUserClick receives the sender's Easemob user name, onImageClick the
     * image's remote URL, and onShare the share type and fields read from the message attributes.
     */
    public interface ChatActionListener {
        void onUserClick(String username);

        void onImageClick(String picUrl);

        void onShare(int shareType, String shareId, String url, String title, String desc, String imgUrl);
    }

    public interface ItemLongClickListener {
        void onItemLongClick(ChatEvent message);
    }

    /**
     * Replaces any earlier listener; handlers already bound pick up the new one on their next
     * click.
     */
    public void setListener(ChatActionListener listener) {
        this.listener = listener;
    }

    public void setLongClickListener(ItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * Every item in the data list must be a ChatEvent, since the cast here throws for anything
     * else.
     */
    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindMessage(holder, (ChatEvent) item);
    }
}
