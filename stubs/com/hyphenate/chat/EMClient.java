/* Stand-in for the Hyphenate (EaseMob) chat SDK 3.x (com.hyphenate:hyphenate-sdk), not served by Maven Central: only the members this app calls. */
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat client, one per process. There is no chat server: accounts, conversations and groups
 * live in this process. An account is made at its first login and its password is checked after
 * that. Callbacks are called before the calls return.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMPushManager pushManager = new EMPushManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<EMClientListener> clientListeners = new CopyOnWriteArrayList<>();
    /** username -> password */
    private final Map<String, String> accounts = new HashMap<>();
    private volatile Context context;
    private volatile EMOptions options;
    private volatile boolean debugMode;
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context;
        this.options = options != null ? options : new EMOptions();
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null) {
            connectionListeners.add(listener);
            if (isConnected()) {
                listener.onConnected();
            }
        }
    }

    public void addClientListener(EMClientListener listener) {
        if (listener != null) {
            clientListeners.add(listener);
        }
    }

    /**
     * Logs in. The first login of a username makes its account; later logins must give the same
     * password. Messages that reached the user while logged out are then reported to the message
     * listeners.
     */
    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            callback.onError(EMError.INVALID_USER_NAME, "the username is empty");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            callback.onError(EMError.INVALID_PASSWORD, "the password is empty");
            return;
        }
        synchronized (accounts) {
            if (currentUser != null) {
                callback.onError(EMError.USER_ALREADY_LOGIN, currentUser + " is already logged in");
                return;
            }
            String known = accounts.get(username);
            if (known != null && !known.equals(password)) {
                callback.onError(EMError.USER_AUTHENTICATION_FAILED, "wrong password for " + username);
                return;
            }
            accounts.put(username, password);
            currentUser = username;
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        callback.onSuccess();
        chatManager.deliver(username);
    }

    /** Logs out; the user's conversations and groups stay for the next login. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * What the chat server does when it ends a session, with its error code (206: the account
     * logged in on another device; 207: the account was removed): the user is logged out and the
     * connection listeners are told. The app never calls it; a test does, as the server would.
     */
    public void disconnect(int error) {
        currentUser = null;
        for (EMConnectionListener listener : connectionListeners) {
            listener.onDisconnected(error);
        }
    }

    /** True while a user is logged in. */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** Connected means logged in: the server is this process. */
    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }
}
