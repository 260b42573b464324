package com.ixvitix.ukee.chat.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.chat.ChatConstants;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.chat.easemob.ChatUserParser;
import com.ixvitix.ukee.chat.easemob.ChatUserStore;
import com.ixvitix.ukee.chat.easemob.ChatUtils;
import com.ixvitix.ukee.chat.easemob.EaseMobHelper;
import com.ixvitix.ukee.chat.easemob.GroupUtils;
import com.ixvitix.ukee.chat.event.ConversationEvent;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.StringUtils;
import com.ixvitix.ukee.util.TimeUtils;
import com.ixvitix.ukee.util.ToastUtils;

import java.util.List;

import org.json.JSONException;

/**
 * Conversation list. Type 0 is the search box and type 1 a conversation row.
 */
public class ChatListAdapter extends BaseMultiItemQuickAdapter {
    /**
     * A single field reused by every row; each tap overwrites it before starting the activity.
     */
    Intent chatIntent;
    ChatItemLongClickListener longClickListener;
    ChatSearchListener searchListener;

    public ChatListAdapter(List data) {
        super(data);
        addItemType(0, R.layout.item_common_search);
        addItemType(1, R.layout.item_chat_list_content);
    }

    /**
     * Group row: the avatar is always the shared group icon, and the name comes from GroupUtils.
     */
    private void bindGroupChatItem(BaseViewHolder viewHolder, ConversationEvent event, EMGroup group) throws JSONException {

        viewHolder.setImageResource(R.id.ivChatFriendAvatar, R.mipmap.chat_group_avatar);
        viewHolder.setText(R.id.tvChatFriendName, GroupUtils.getGroupDisplayName(group));
        // A group whose id appears in ChatConstants.blank counts as muted. It shows the no-disturb
        // marker and tvUnreadDirsturb instead of the numeric unread badge.
        if(!StringUtils.isEmpty(ChatConstants.blank) && ChatConstants.blank.contains(group.getGroupId())){//如果屏蔽了群组
            viewHolder.setVisible(R.id.tvNoDisturbing,true);
            viewHolder.setVisible(R.id.tvUnreadTipsNum,false);
            if(event.getConversation().getUnreadMsgCount() != 0){
                viewHolder.setVisible(R.id.tvUnreadDirsturb,true);
            }else{
                viewHolder.setVisible(R.id.tvUnreadDirsturb,false);
            }
        }else{
            viewHolder.setVisible(R.id.tvNoDisturbing, false);
            viewHolder.setVisible(R.id.tvUnreadDirsturb, false);
            if (event.getConversation().getUnreadMsgCount() != 0) {
                viewHolder.setVisible(R.id.tvUnreadTipsNum, true);
                viewHolder.setText(R.id.tvUnreadTipsNum, "" + event.getConversation().getUnreadMsgCount());
            } else {
                viewHolder.setVisible(R.id.tvUnreadTipsNum, false);
            }
        }
    }

    protected void bindChatItem(BaseViewHolder viewHolder, ConversationEvent event) {
        switch (event.getItemType()) {
            case 0: // 搜索框
                viewHolder.itemView.setOnClickListener(v -> {
                    if (searchListener != null) {
                        searchListener.onSearchClick();
                    }
                });
                break;
            case 1: // 会话
                try {
                    if (event.getConversation().getType() == EMConversation.EMConversationType.Chat) {
                        // The peer's name and avatar come from the conversation id plus the latest
                        // message from others. When the result is null, those views are not set
                        // here.
                        final ChatUserDo cud = ChatUserParser.getOrParseUser(event.getConversation().conversationId(), event.getConversation().getLatestMessageFromOthers());

                        if (cud != null) {
                            ImageLoader.displayImageWithPlaceholder((ImageView) viewHolder.getView(R.id.ivChatFriendAvatar), cud.getHeadPortrait(), R.mipmap.defalut_avatar_rectangle);
                            viewHolder.setText(R.id.tvChatFriendName, cud.getNickName());
                        }

                        if (event.getConversation().getUnreadMsgCount() != 0) {
                            viewHolder.setVisible(R.id.tvUnreadTipsNum, true);
                            viewHolder.setText(R.id.tvUnreadTipsNum, "" + event.getConversation().getUnreadMsgCount());
                        } else {
                            viewHolder.setVisible(R.id.tvUnreadTipsNum, false);
                        }
                    } else if (event.getConversation().getType() == EMConversation.EMConversationType.GroupChat) {
                        EMGroup group = EMClient.getInstance().groupManager().getGroup(event.getConversation().conversationId());
                        bindGroupChatItem(viewHolder, event, group);

                    } else if (event.getConversation().getType() == EMConversation.EMConversationType.ChatRoom) {
                        //聊天室不做处理
                    }

                    // Only group and chat-room rows prefix the summary with the sender's nickname,
                    // e.g. "昵称:[图片]". One-to-one rows show the bare summary.
                    final ChatUserDo cud = ChatUserStore.getInstance().findByEasemobUser(event.getConversation().getLastMessage().getFrom());
                    String ext = "";
                    if(cud!=null && event.getConversation().getType() != EMConversation.EMConversationType.Chat){
                        ext=cud.getNickName()+":";
                    }

                    // Only text goes through getMessageSummary. The other known types show a fixed
                    // bracketed label, and an unknown type clears the text, prefix included.
                    if (event.getConversation().getLastMessage().getType() == EMMessage.Type.TXT) {

                        viewHolder.setText(R.id.tvChatFriendMessage,ext + ChatUtils.getMessageSummary(event.getConversation().getLastMessage(), mContext));
                    }else if(event.getConversation().getLastMessage().getType() == EMMessage.Type.IMAGE){
                        viewHolder.setText(R.id.tvChatFriendMessage, ext+"[图片]");
                    }else if(event.getConversation().getLastMessage().getType() == EMMessage.Type.FILE){
                        viewHolder.setText(R.id.tvChatFriendMessage,ext + "[文件]");
                    }else if(event.getConversation().getLastMessage().getType() == EMMessage.Type.VOICE){
                        viewHolder.setText(R.id.tvChatFriendMessage,ext +"[语音]");
                    }else if(event.getConversation().getLastMessage().getType() == EMMessage.Type.VIDEO){
                        viewHolder.setText(R.id.tvChatFriendMessage,ext+  "[视频]");
                    }else if(event.getConversation().getLastMessage().getType() == EMMessage.Type.LOCATION){
                        viewHolder.setText(R.id.tvChatFriendMessage,ext +"[位置]");
                    }else if(event.getConversation().getLastMessage().getType() == EMMessage.Type.CMD){
                        viewHolder.setText(R.id.tvChatFriendMessage,ext +"[CMD]");
                    }else{
                        viewHolder.setText(R.id.tvChatFriendMessage, "");
                    }
                    //设置聊天时间
                    viewHolder.setText(R.id.tvChatFriendTime, TimeUtils.formatTimeAgo(event.getConversation().getLastMessage().getMsgTime()));

                    viewHolder.itemView.setOnClickListener(v -> {
                        try{
                            // The chat opens only while the client is connected. Otherwise the tap
                            // shows a toast and starts a login with the event's user, and the user
                            // must tap again once connected.
                            if (EMClient.getInstance().isConnected()) {
                                chatIntent = AppRouter.resolve(mContext, "chat/chat/" + event.getConversation().conversationId());
                                if (event.getConversation().getType() == EMConversation.EMConversationType.Chat) {
                                    // The peer is looked up again at tap time rather than reusing
                                    // the value read at bind.
                                    final ChatUserDo chatUser = ChatUserParser.getOrParseUser(event.getConversation().conversationId(), event.getConversation().getLatestMessageFromOthers());
                                    if (chatUser != null) {
                                        chatIntent.putExtra("nickname", chatUser.getNickName());
                                        chatIntent.putExtra("userId2", chatUser.getUserId());
                                        chatIntent.putExtra("headportrait", chatUser.getHeadPortrait());
                                    }
                                    // chatType is 0 for one-to-one, 1 for group and 2 for chat
                                    // room. These codes and the extra keys must match what the
                                    // chat screen reads.
                                    chatIntent.putExtra("chatType", 0);
                                } else if (event.getConversation().getType() == EMConversation.EMConversationType.GroupChat) {
                                    chatIntent.putExtra("nickname", GroupUtils.getGroupDisplayName(EMClient.getInstance().groupManager().getGroup(event.getConversation().conversationId())));
                                    chatIntent.putExtra("chatType", 1);
                                } else if (event.getConversation().getType() == EMConversation.EMConversationType.ChatRoom) {
                                    chatIntent.putExtra("nickname", "聊天室名称");
                                    chatIntent.putExtra("chatType", 2);
                                }
                                mContext.startActivity(chatIntent);
                            } else {
                                ToastUtils.show("您已经断开连接，请检查网络是否正常");
                                EaseMobHelper.login2(event.getUser());
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    });

                    viewHolder.itemView.setOnLongClickListener(v -> {
                        if (longClickListener != null) {
                            longClickListener.onChatItemLongClick(event);
                        }
                        // Returning true consumes the long press, so the tap handler does not also
                        // fire.
                        return true;
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void setLongClickListener(ChatItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setSearchListener(ChatSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindChatItem(helper, (ConversationEvent) item);
    }

    public interface ChatItemLongClickListener {
        void onChatItemLongClick(ConversationEvent conversationEvent);
    }

    public interface ChatSearchListener {
        void onSearchClick();//点击搜索框
    }
}
