/* Stand-in for the Hyphenate (EaseMob) chat SDK 3.x (com.hyphenate:hyphenate-sdk), not served by Maven Central: only the members this app calls. */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Messages and conversations. There is no chat server: every user's conversations live in this
 * process. A sent message goes into the sender's conversation and a received copy into each
 * receiver's; when the receiver is the logged-in user the registered listeners are told at once,
 * otherwise the copy waits and the listeners are told after that user logs in.
 */
public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    /** user -> (conversation id -> conversation) */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    /** user -> (conversation id -> conversation taken off the list but whose messages were kept) */
    private final Map<String, Map<String, EMConversation>> hidden = new HashMap<>();
    /** user -> received messages not yet reported to listeners */
    private final Map<String, List<EMMessage>> undelivered = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Conversations live in memory only, so there is nothing to load. */
    public void loadAllConversations() {
    }

    /** The logged-in user's conversations by id (a copy; empty when logged out). */
    public Map<String, EMConversation> getAllConversations() {
        String user = client.getCurrentUser();
        synchronized (conversations) {
            Map<String, EMConversation> own = user == null ? null : conversations.get(user);
            return own == null ? new Hashtable<String, EMConversation>() : new Hashtable<>(own);
        }
    }

    /** The logged-in user's conversation with that id, or null. */
    public EMConversation getConversation(String id) {
        String user = client.getCurrentUser();
        synchronized (conversations) {
            Map<String, EMConversation> own = user == null ? null : conversations.get(user);
            return own == null || id == null ? null : own.get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String user = client.getCurrentUser();
        if (user == null || id == null) {
            return null;
        }
        return conversation(user, id, type, createIfNotExists);
    }

    private EMConversation conversation(String user, String id, EMConversation.EMConversationType type, boolean create) {
        synchronized (conversations) {
            Map<String, EMConversation> own = conversations.get(user);
            if (own == null) {
                if (!create) {
                    return null;
                }
                own = new HashMap<>();
                conversations.put(user, own);
            }
            EMConversation conversation = own.get(id);
            Map<String, EMConversation> kept = hidden.get(user);
            if (conversation == null && create && kept != null && kept.containsKey(id)) {
                conversation = kept.remove(id);
                own.put(id, conversation);
            }
            if (conversation == null && create) {
                conversation = new EMConversation(id, type);
                own.put(id, conversation);
            }
            return conversation;
        }
    }

    /**
     * Takes the logged-in user's conversation off the list. Without deleteMessages its messages are
     * kept and come back with the conversation when it is next opened or gets a message.
     */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        String user = client.getCurrentUser();
        if (user == null || id == null) {
            return false;
        }
        synchronized (conversations) {
            Map<String, EMConversation> own = conversations.get(user);
            EMConversation conversation = own == null ? null : own.remove(id);
            Map<String, EMConversation> kept = hidden.get(user);
            if (deleteMessages) {
                boolean wasKept = kept != null && kept.remove(id) != null;
                return conversation != null || wasKept;
            }
            if (conversation == null) {
                return false;
            }
            if (kept == null) {
                kept = new HashMap<>();
                hidden.put(user, kept);
            }
            kept.put(id, conversation);
            return true;
        }
    }

    /**
     * Sends from the logged-in user; the message's status callback is told the outcome. A group
     * or room message goes to every other member of the group with that id.
     */
    public void sendMessage(EMMessage message) {
        String sender = client.getCurrentUser();
        if (sender == null) {
            message.setFailed(EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        if (message.getTo() == null || message.getTo().isEmpty()) {
            message.setFailed(EMError.MESSAGE_INVALID, "the message has no receiver");
            return;
        }
        message.setFrom(sender);
        List<String> receivers = new ArrayList<>();
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            receivers.add(message.getTo());
        } else {
            EMGroup group = client.groupManager().find(message.getTo());
            if (group == null) {
                message.setFailed(EMError.GROUP_INVALID_ID, "no group " + message.getTo());
                return;
            }
            if (!group.hasMember(sender)) {
                message.setFailed(EMError.GROUP_NOT_JOINED, sender + " is not a member of " + message.getTo());
                return;
            }
            receivers.addAll(group.everyone());
            receivers.remove(sender);
        }
        if (message.getBody() instanceof EMFileMessageBody) {
            ((EMFileMessageBody) message.getBody()).upload();
        }
        message.setUnread(false);
        EMConversation.EMConversationType type = EMConversation.typeOf(message.getChatType());
        conversation(sender, message.conversationId(), type, true).insertMessage(message);
        for (String receiver : receivers) {
            EMMessage copy = message.receivedCopy();
            conversation(receiver, copy.conversationId(), type, true).insertMessage(copy);
            synchronized (undelivered) {
                List<EMMessage> waiting = undelivered.get(receiver);
                if (waiting == null) {
                    waiting = new ArrayList<>();
                    undelivered.put(receiver, waiting);
                }
                waiting.add(copy);
            }
        }
        message.setSent();
        deliver(client.getCurrentUser());
    }

    /** Tells the listeners of the messages that reached user, if user is logged in. */
    void deliver(String user) {
        if (user == null || !user.equals(client.getCurrentUser())) {
            return;
        }
        List<EMMessage> waiting;
        synchronized (undelivered) {
            waiting = undelivered.remove(user);
        }
        if (waiting == null || waiting.isEmpty()) {
            return;
        }
        List<EMMessage> messages = new ArrayList<>();
        List<EMMessage> commands = new ArrayList<>();
        for (EMMessage message : waiting) {
            (message.getType() == EMMessage.Type.CMD ? commands : messages).add(message);
        }
        for (EMMessageListener listener : listeners) {
            if (!messages.isEmpty()) {
                listener.onMessageReceived(Collections.unmodifiableList(messages));
            }
            if (!commands.isEmpty()) {
                listener.onCmdMessageReceived(Collections.unmodifiableList(commands));
            }
        }
    }

    /**
     * Takes back a message the logged-in user sent: it leaves every conversation that holds it,
     * and a logged-in receiver's listeners are told.
     */
    public void recallMessage(EMMessage message) throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        if (message == null || message.direct() != EMMessage.Direct.SEND || !user.equals(message.getFrom())) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "only a message the user sent can be recalled");
        }
        List<EMMessage> recalledHere = new ArrayList<>();
        synchronized (conversations) {
            for (Map.Entry<String, Map<String, EMConversation>> entry : conversations.entrySet()) {
                for (EMConversation conversation : entry.getValue().values()) {
                    EMMessage held = conversation.getMessage(message.getMsgId());
                    if (held != null) {
                        conversation.removeMessage(message.getMsgId());
                        if (entry.getKey().equals(user) && held.direct() == EMMessage.Direct.RECEIVE) {
                            recalledHere.add(held);
                        }
                    }
                }
            }
        }
        synchronized (undelivered) {
            for (List<EMMessage> waiting : undelivered.values()) {
                for (int i = waiting.size() - 1; i >= 0; i--) {
                    if (waiting.get(i).getMsgId().equals(message.getMsgId())) {
                        waiting.remove(i);
                    }
                }
            }
        }
        if (!recalledHere.isEmpty()) {
            for (EMMessageListener listener : listeners) {
                listener.onMessageRecalled(recalledHere);
            }
        }
    }

    /** Stores a message in the logged-in user's conversation without sending it. */
    public void saveMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (user == null || message == null || message.conversationId() == null) {
            return;
        }
        if (message.getFrom() == null && message.direct() == EMMessage.Direct.SEND) {
            message.setFrom(user);
        }
        conversation(user, message.conversationId(), EMConversation.typeOf(message.getChatType()), true)
                .insertMessage(message);
    }

    /**
     * Up to pageSize messages of the conversation older than startMsgId (the newest when it is
     * null or empty), oldest first; the cursor is the oldest one's id, null when there are no more.
     */
    public EMCursorResult<EMMessage> fetchHistoryMessages(String conversationId, EMConversation.EMConversationType type,
                                                          int pageSize, String startMsgId) throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        EMConversation conversation = getConversation(conversationId, type, true);
        List<EMMessage> page = conversation.loadMoreMsgFromDB(startMsgId, pageSize);
        String cursor = null;
        if (!page.isEmpty() && conversation.loadMoreMsgFromDB(page.get(0).getMsgId(), 1).size() > 0) {
            cursor = page.get(0).getMsgId();
        }
        return new EMCursorResult<>(page, cursor);
    }
}
