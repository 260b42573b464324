/*
 * Search results list for chat: one adapter draws five row kinds from DataEvent items and picks a
 * layout by item type. The kinds are section titles, per-conversation record summaries, contacts,
 * groups and single message hits. The library calls convert for each row, which casts the item and
 * hands it to bindItem, and bindItem fills the views and attaches click handling. Contact and
 * group clicks go to an outside OnSearchItemClickListener. Record-summary and message-hit clicks
 * go through RecordClickListener and ChatClickListener back into openRecordSearch and openChat,
 * which build a routed Intent in the shared intent field and start it from mContext.
 */
package com.ixvitix.ukee.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.chat.easemob.ChatUserParser;
import com.ixvitix.ukee.chat.easemob.ChatUserStore;
import com.ixvitix.ukee.chat.easemob.ChatUtils;
import com.ixvitix.ukee.chat.easemob.GroupUtils;
import com.ixvitix.ukee.chat.event.DataEvent;
import com.ixvitix.ukee.chat.event.GroupDataEvent;
import com.ixvitix.ukee.chat.event.MessageDataEvent;
import com.ixvitix.ukee.chat.event.MessageListEvent;
import com.ixvitix.ukee.chat.event.TextDataEvent;
import com.ixvitix.ukee.chat.event.UserDataEvent;
import com.ixvitix.ukee.chat.ninegrid.NineGridAdapter;
import com.ixvitix.ukee.chat.ninegrid.NineGridImageView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.StringUtils;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Used by both open methods; each call replaces it before starting the activity, so it only
     * holds the most recent navigation.
     */
    Intent intent;

    /**
     * The item type of each DataEvent picks the layout: 0 title, 1 conversation record summary, 2
     * contact, 3 group, 4 message hit. Types 1 and 4 share one layout, which is why their bind
     * branches write the same view ids.
     */
    public SearchAdapter(List data) {
        super(data);
        addItemType(0, R.layout.item_search_title);
        addItemType(1, R.layout.item_search_record);
        addItemType(2, R.layout.item_search_contact);
        addItemType(3, R.layout.item_search_group);
        addItemType(4, R.layout.item_search_record);
    }

    /**
     * Colours every literal, case-sensitive occurrence of keyword green; Pattern.quote keeps
     * characters like '.' or '*' from acting as regex syntax. For text "hello hello" and keyword
     * "llo" the loop finds [2,5) and [8,11) and adds one span for each.
     */
    private SpannableString highlightKeyword(String text, String keyword) {
        SpannableString spannableString = new SpannableString(text);

        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ForegroundColorSpan span = new ForegroundColorSpan(Color.GREEN);
            // 设置span带来的显示样式
            spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return spannableString;
    }

    /**
     * Opens the record search screen for one conversation. The event must be a MessageListEvent,
     * since its conversation id and title are read after a cast; the title is passed on as the
     * search keyword.
     */
    void openRecordSearch(EMConversation conversation, DataEvent event) {
        intent = AppRouter.resolve(mContext, "chat/search/record/" + " ");
        // Only single chats map to chatType 0; every other conversation type, groups and chat
        // rooms alike, is sent as 1.
        if (conversation.getType() == EMConversation.EMConversationType.Chat) {
            intent.putExtra("chatType", 0);
        } else {
            intent.putExtra("chatType", 1);
        }
        intent.putExtra("ChatUserId", ((MessageListEvent) event).getConversation().conversationId());
        intent.putExtra("EXTRA_SEARCH_KEYWORD", ((MessageListEvent) event).getTitle());
        mContext.startActivity(intent);

    }

    /**
     * Opens the chat that holds a matched message. The event must be a MessageDataEvent: its text
     * is the conversation id used in the route, and its position picks the chat kind, 0 single, 1
     * group, 2 chat room. Any other position starts the routed intent with no extras.
     */
    void openChat(DataEvent event) {
        intent = AppRouter.resolve(mContext, "chat/chat/" + ((MessageDataEvent) event).getText());
        if (((MessageDataEvent) event).getPosition() == 0) {
            // Profile extras are added only when a user can be resolved from the id and message;
            // otherwise the intent carries just the message id and chat type.
            ChatUserDo cud = ChatUserParser.getOrParseUser(((MessageDataEvent) event).getText(), ((MessageDataEvent) event).getMessage());
            if(cud!=null){
                intent.putExtra("nickname", cud.getNickName());
                intent.putExtra("userId2", cud.getUserId());
                intent.putExtra("headportrait",cud.getHeadPortrait());
            }
            // Each known kind passes the matched message's id alongside its chatType.
            intent.putExtra("EXTRA_SEARCH_CUR_MESSAGE_ID", ((MessageDataEvent) event).getMessage().getMsgId());
            intent.putExtra("chatType", 0);
        } else if (((MessageDataEvent) event).getPosition() == 1) {
            intent.putExtra("nickname", GroupUtils.getGroupDisplayName(EMClient.getInstance().groupManager().getGroup(((MessageDataEvent) event).getText())));
            intent.putExtra("EXTRA_SEARCH_CUR_MESSAGE_ID", ((MessageDataEvent) event).getMessage().getMsgId());
            intent.putExtra("chatType", 1);
        } else if (((MessageDataEvent) event).getPosition() == 2) {
            // Chat rooms get a fixed display name rather than one looked up from the SDK.
            intent.putExtra("nickname", "聊天室名称");
            intent.putExtra("EXTRA_SEARCH_CUR_MESSAGE_ID", ((MessageDataEvent) event).getMessage().getMsgId());
            intent.putExtra("chatType", 2);
        }
        mContext.startActivity(intent);

    }

    /**
     * Fills one row according to item.getItemType(). Each branch except the title sits in a try
     * block: a failed cast or missing data prints the stack trace and leaves the row partly bound
     * instead of ending the bind with an exception.
     */
    protected void bindItem(BaseViewHolder helper, DataEvent item) {

        switch (item.getItemType()) {
            case 0:
                // Type 0 items must be TextDataEvent; the text becomes the section header.
                TextDataEvent textDataEvent = (TextDataEvent) item;
                helper.setText(R.id.tvSearchTitle, textDataEvent.getText());
                break;
            case 1:
                try {
                    MessageListEvent messageListEvent = (MessageListEvent) item;
                    EMConversation conversation = messageListEvent.getConversation();
                    // Single chats show the peer's stored nickname and avatar; both are set only
                    // when the store knows the conversation id.
                    if (conversation.getType() == EMConversation.EMConversationType.Chat) {
                        ChatUserDo cud = ChatUserStore.getInstance().findByEasemobUser(conversation.conversationId());
                        if(cud!=null){
                            helper.setText(R.id.tvChatFriendName, cud.getNickName());
                            // The nine-grid view needs an adapter that knows how to load a path;
                            // empty paths are skipped so no load is made, and non-empty ones get
                            // the "!120x120" suffix appended before loading.
                            NineGridAdapter<String> nineGridAdapter = new NineGridAdapter<String>() {
                                @Override
                                protected ImageView createImageView(Context context) {
                                    return super.createImageView(context);
                                }

                                @Override
                                protected void displayImage(Context context, ImageView imageView, String file) {
                                    if (!StringUtils.isEmpty(file)) {
                                        ImageLoader.displayImage(imageView, file + "!120x120");
                                    }
                                }
                            };
                            NineGridImageView ngiv = helper.getView(R.id.ivChatFriendAvatar);
                            ngiv.setAdapter(nineGridAdapter);
                            // A one-element list makes the grid show the single avatar.
                            List ngivData = new ArrayList();
                            ngivData.add(cud.getHeadPortrait());
                            ngiv.setImagesData(ngivData);
                        }
                    } else {
                        // Any conversation that is not a single chat is drawn as a group: a fixed
                        // group background is set and the grid's images are cleared, so a reused
                        // row does not keep an earlier friend's picture.
                        EMGroup group = EMClient.getInstance().groupManager().getGroup(conversation.conversationId());
                        helper.setBackgroundRes(R.id.ivChatFriendAvatar, R.mipmap.chat_group_avatar);
                        ((NineGridImageView) helper.getView(R.id.ivChatFriendAvatar)).setImagesData(null);
                        helper.setText(R.id.tvChatFriendName, GroupUtils.getGroupDisplayName(group));
                    }
                    // Shows how many messages matched in this conversation, e.g. 3 hits gives
                    // "3条相关聊天记录".
                    helper.setText(R.id.tvChatFriendMessage, messageListEvent.getMessages().size() + "条相关聊天记录");
                    // Set inside the try, so a row whose binding threw gets no click handler from
                    // this bind.
                    helper.getConvertView().setOnClickListener(RecordClickListener.create(this, conversation,item));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 2:
                try {
                    UserDataEvent userDataEvent = (UserDataEvent) item;
                    UserVO userInfo = userDataEvent.getUserInfo();
                    ImageView imageView = helper.getView(R.id.ivContactAvatar);
                    // Contact avatars use the same size suffix as the chat rows.
                    ImageLoader.displayImage(imageView, userInfo.getUser().getHeadPortrait() + "!120x120");
                    helper.setText(R.id.tvContactName, userInfo.getUser().getNickname());
                    // Contact and group clicks go to the outside listener; until setListener is
                    // called they do nothing.
                    helper.itemView.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onUserClick(userInfo);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 3:
                try {
                    GroupDataEvent groupDataEvent = (GroupDataEvent) item;
                    EMGroup group = groupDataEvent.getGroup();
                    helper.setText(R.id.tvContactName, GroupUtils.getGroupDisplayName(group));
                    // Group rows load no image; the avatar is always the group background.
                    helper.setBackgroundRes(R.id.ivContactAvatar, R.mipmap.chat_group_avatar);
                    helper.itemView.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onGroupClick(group);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 4:
                try {
                    MessageDataEvent messageDataEvent = (MessageDataEvent) item;
                    // Position 0 is a single chat looked up in the user store; any other position,
                    // including 2, is drawn as a group here, though openChat treats 2 as a chat
                    // room.
                    if (messageDataEvent.getPosition() == 0) {

                        ChatUserDo user = ChatUserStore.getInstance().findByEasemobUser(messageDataEvent.getText());
                        if (user != null) {
                            helper.setText(R.id.tvChatFriendName, user.getNickName());
                            NineGridAdapter<String> nineGridAdapter = new NineGridAdapter<String>() {
                                @Override
                                protected ImageView createImageView(Context context) {
                                    return super.createImageView(context);
                                }

                                @Override
                                protected void displayImage(Context context, ImageView imageView, String file) {
                                    if (!StringUtils.isEmpty(file)) {
                                        // Unlike type 1 rows, this loader shows a default avatar
                                        // placeholder while the image loads.
                                        ImageLoader.displayImageWithPlaceholder(imageView, file + "!120x120", R.mipmap.defalut_avatar_rectangle);
                                    }
                                }
                            };
                            NineGridImageView ngiv = helper.getView(R.id.ivChatFriendAvatar);
                            ngiv.setAdapter(nineGridAdapter);
                            List ngivData = new ArrayList();
                            ngivData.add(user.getHeadPortrait());
                            ngiv.setImagesData(ngivData);
                        }
                    } else {
                        EMGroup group = EMClient.getInstance().groupManager().getGroup(messageDataEvent.getText());
                        helper.setBackgroundRes(R.id.ivChatFriendAvatar, R.mipmap.chat_group_avatar);
                        ((NineGridImageView) helper.getView(R.id.ivChatFriendAvatar)).setImagesData(null);
                        helper.setText(R.id.tvChatFriendName, GroupUtils.getGroupDisplayName(group));
                    }
                    helper.setVisible(R.id.tvChatFriendTime, true);
                    // The hit message's timestamp is shown relative to now.
                    helper.setText(R.id.tvChatFriendTime, TimeUtils.formatTimeAgo(messageDataEvent.getMessage().getMsgTime()));
                    // The message summary is highlighted with this hit's own search keyword.
                    helper.setText(R.id.tvChatFriendMessage, highlightKeyword(ChatUtils.getMessageSummary(messageDataEvent.getMessage(), mContext), messageDataEvent.getKeyword()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside the try, so message-hit rows get a click handler even when binding
                // failed; ChatClickListener sends the click back to openChat.
                helper.getConvertView().setOnClickListener(ChatClickListener.create(this, item));
            default:
                break;
        }
    }


    /**
     * Receives contact and group clicks; null until setListener.
     */
    OnSearchItemClickListener listener;

    public interface OnSearchItemClickListener {
        void onUserClick(UserVO user);

        void onGroupClick(EMGroup group);
    }

    public void setListener(OnSearchItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Library callback for every row; each item in the data list must be a DataEvent or the cast
     * throws before binding.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (DataEvent) item);
    }
}
