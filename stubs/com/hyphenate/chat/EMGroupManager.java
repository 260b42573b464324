/* Stand-in for the Hyphenate (EaseMob) chat SDK 3.x (com.hyphenate:hyphenate-sdk), not served by Maven Central: only the members this app calls. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Groups. All groups live in this process (there is no chat server); the "local" groups of a user
 * are those they own or belong to. The async calls answer before they return.
 */
public class EMGroupManager {
    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    private final EMClient client;
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private final AtomicLong nextGroupId = new AtomicLong(10000000000001L);

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /** Groups live in memory only, so there is nothing to load. */
    public void loadAllGroups() {
    }

    /** The groups the logged-in user owns or belongs to, oldest first (empty when logged out). */
    public List<EMGroup> getAllGroups() {
        String user = client.getCurrentUser();
        List<EMGroup> joined = new ArrayList<>();
        if (user == null) {
            return joined;
        }
        synchronized (groups) {
            for (EMGroup group : groups.values()) {
                if (group.hasMember(user)) {
                    joined.add(group);
                }
            }
        }
        return joined;
    }

    /** The group, if the logged-in user is in it; otherwise null. */
    public EMGroup getGroup(String groupId) {
        EMGroup group = find(groupId);
        String user = client.getCurrentUser();
        return group != null && user != null && group.hasMember(user) ? group : null;
    }

    EMGroup find(String groupId) {
        synchronized (groups) {
            return groupId == null ? null : groups.get(groupId);
        }
    }

    public EMGroup getGroupFromServer(String groupId, boolean fetchMembers) throws HyphenateException {
        loggedInUser();
        return existing(groupId);
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        try {
            callback.onSuccess(getGroupFromServer(groupId, true));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    public void asyncGetJoinedGroupsFromServer(EMValueCallBack<List<EMGroup>> callback) {
        try {
            loggedInUser();
            callback.onSuccess(getAllGroups());
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    /**
     * One page of the members other than the owner. The cursor is where the page starts (null or
     * empty: the first page); the result's cursor is where the next page starts, null after the last.
     */
    public void asyncFetchGroupMembers(String groupId, String cursor, int pageSize,
                                       EMValueCallBack<EMCursorResult<String>> callback) {
        try {
            loggedInUser();
            List<String> members = existing(groupId).getMembers();
            int start = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
            int from = Math.min(start, members.size());
            int end = Math.min(members.size(), from + Math.max(pageSize, 0));
            String next = end < members.size() ? String.valueOf(end) : null;
            callback.onSuccess(new EMCursorResult<>(new ArrayList<>(members.subList(from, end)), next));
        } catch (NumberFormatException e) {
            callback.onError(EMError.GENERAL_ERROR, "bad cursor: " + cursor);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    /**
     * Creates a group owned by the logged-in user with allMembers in it (invitees join at once:
     * there is no invitation flow here).
     */
    public void asyncCreateGroup(String groupName, String desc, String[] allMembers, String reason,
                                 EMGroupOptions option, EMValueCallBack<EMGroup> callback) {
        try {
            String owner = loggedInUser();
            EMGroupOptions options = option != null ? option : new EMGroupOptions();
            List<String> invited = allMembers == null ? new ArrayList<String>() : Arrays.asList(allMembers);
            EMGroup group = new EMGroup(String.valueOf(nextGroupId.getAndIncrement()), groupName, desc, owner, options);
            for (String member : invited) {
                if (member != null && !member.isEmpty()) {
                    group.addMember(member);
                }
            }
            if (group.getMemberCount() > options.maxUsers) {
                throw new HyphenateException(EMError.GROUP_MEMBERS_FULL,
                        group.getMemberCount() + " users, more than the maximum " + options.maxUsers);
            }
            synchronized (groups) {
                groups.put(group.getGroupId(), group);
            }
            callback.onSuccess(group);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    /** Renames the group; only its owner may. */
    public void asyncChangeGroupName(String groupId, String changedGroupName, EMCallBack callback) {
        try {
            ownedGroup(groupId).setGroupName(changedGroupName);
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    /** Takes a member out of the group; only its owner may. */
    public void asyncRemoveUserFromGroup(String groupId, String username, EMCallBack callback) {
        try {
            EMGroup group = ownedGroup(groupId);
            if (!group.removeMember(username)) {
                throw new HyphenateException(EMError.GROUP_NOT_JOINED, username + " is not a member of " + groupId);
            }
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    /** The logged-in user leaves the group; its owner can't (it can destroy it). */
    public void asyncLeaveGroup(String groupId, EMCallBack callback) {
        try {
            String user = loggedInUser();
            EMGroup group = existing(groupId);
            if (group.getOwner().equals(user)) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "the owner can't leave the group");
            }
            if (!group.removeMember(user)) {
                throw new HyphenateException(EMError.GROUP_NOT_JOINED, user + " is not a member of " + groupId);
            }
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    /** Deletes the group; only its owner may. */
    public void asyncDestroyGroup(String groupId, EMCallBack callback) {
        try {
            ownedGroup(groupId);
            synchronized (groups) {
                groups.remove(groupId);
            }
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    /**
     * What the chat server's API does for the app's backend, which the stand-in server calls: puts
     * the users into the group. False when there is no such group.
     */
    public boolean addMembersFromServer(String groupId, List<String> usernames) {
        EMGroup group = find(groupId);
        if (group == null) {
            return false;
        }
        for (String username : usernames) {
            group.addMember(username);
        }
        return true;
    }

    private String loggedInUser() throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return user;
    }

    private EMGroup existing(String groupId) throws HyphenateException {
        EMGroup group = find(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "no group " + groupId);
        }
        return group;
    }

    private EMGroup ownedGroup(String groupId) throws HyphenateException {
        String user = loggedInUser();
        EMGroup group = existing(groupId);
        if (!group.getOwner().equals(user)) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, user + " does not own group " + groupId);
        }
        return group;
    }
}
