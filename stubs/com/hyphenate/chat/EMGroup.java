/* Stand-in for the Hyphenate (EaseMob) chat SDK 3.x (com.hyphenate:hyphenate-sdk), not served by Maven Central: only the members this app calls. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** A chat group: its owner, the other members, its name and description. */
public class EMGroup {
    private final String groupId;
    private final String owner;
    private final EMGroupOptions options;
    private final List<String> members = new ArrayList<>();
    private String groupName;
    private String description;

    EMGroup(String groupId, String groupName, String description, String owner, EMGroupOptions options) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        this.options = options;
    }

    public String getGroupId() {
        return groupId;
    }

    public synchronized String getGroupName() {
        return groupName;
    }

    synchronized void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public synchronized String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    /** The members other than the owner. */
    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    /** The owner and the other members. */
    public synchronized int getMemberCount() {
        return members.size() + 1;
    }

    public boolean isMemberAllowToInvite() {
        return options.style == EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
    }

    synchronized boolean hasMember(String username) {
        return owner.equals(username) || members.contains(username);
    }

    synchronized boolean addMember(String username) {
        if (hasMember(username)) {
            return false;
        }
        members.add(username);
        return true;
    }

    synchronized boolean removeMember(String username) {
        return members.remove(username);
    }

    /** Everyone in the group, owner first. */
    synchronized List<String> everyone() {
        List<String> all = new ArrayList<>();
        all.add(owner);
        all.addAll(members);
        return all;
    }

    @Override
    public String toString() {
        return groupName;
    }
}
