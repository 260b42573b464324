/*
 * Gives each group a display name and checks whether the avatar member ids stored in its
 * description match its real membership. Both methods build one list with the owner first,
 * followed by the members. The display name uses the group name when one is set; otherwise it
 * joins nicknames from ChatUserStore for the first three entries at most. The match check parses
 * the description as a JSON object and compares the two id sets.
 */
package com.ixvitix.ukee.chat.easemob;

import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class GroupUtils {

    /**
     * A null group gives an empty string.
     */
    public static String getGroupDisplayName(EMGroup group) {
        String display = "";
        if (group != null) {
            if (StringUtils.isEmpty(group.getGroupName())) {
                try {
                    // Because the owner is added first, the owner's nickname always leads the
                    // joined name.
                    List<String> members = Collections.synchronizedList(new ArrayList<>());
                    members.add(group.getOwner());
                    members.addAll(group.getMembers());

                    // For example, an owner with two members gives three entries and takes the
                    // default branch. A larger group still shows only the first three names. An
                    // entry with no stored user or an empty nickname adds a single space, as in
                    // "Ann, ,Bo".
                    switch (members.size()) {
                        case 0:
                            display = "0成员";
                            break;
                        case 1:
                            display = ChatUserStore.getInstance().findByEasemobUser(members.get(0)) == null
                                    || StringUtils.isEmpty(ChatUserStore.getInstance().findByEasemobUser(members.get(0)).getNickName()) ? " " : ChatUserStore.getInstance().findByEasemobUser(members.get(0)).getNickName();
                            break;
                        case 2:
                            display = (ChatUserStore.getInstance().findByEasemobUser(members.get(0)) == null
                                    || StringUtils.isEmpty(ChatUserStore.getInstance().findByEasemobUser(members.get(0)).getNickName()) ? " " : ChatUserStore.getInstance().findByEasemobUser(members.get(0)).getNickName())
                                    + "," + (ChatUserStore.getInstance().findByEasemobUser(members.get(1)) == null
                                    || StringUtils.isEmpty(ChatUserStore.getInstance().findByEasemobUser(members.get(1)).getNickName()) ? " " : ChatUserStore.getInstance().findByEasemobUser(members.get(1)).getNickName());
                            break;
                        default:
                            display = (ChatUserStore.getInstance().findByEasemobUser(members.get(0)) == null
                                    || StringUtils.isEmpty(ChatUserStore.getInstance().findByEasemobUser(members.get(0)).getNickName()) ? " " : ChatUserStore.getInstance().findByEasemobUser(members.get(0)).getNickName())
                                    + "," + (ChatUserStore.getInstance().findByEasemobUser(members.get(1)) == null
                                    || StringUtils.isEmpty(ChatUserStore.getInstance().findByEasemobUser(members.get(1)).getNickName()) ? " " : ChatUserStore.getInstance().findByEasemobUser(members.get(1)).getNickName())
                                    + "," + (ChatUserStore.getInstance().findByEasemobUser(members.get(2)) == null
                                    || StringUtils.isEmpty(ChatUserStore.getInstance().findByEasemobUser(members.get(2)).getNickName()) ? " " : ChatUserStore.getInstance().findByEasemobUser(members.get(2)).getNickName());
                            break;
                    }
                } catch (Exception e) {
                    display = "群名称";
                    e.printStackTrace();
                }

            } else {
                display = group.getGroupName();
            }
        }
        return display;
    }


    /**
     * 判断群聊头像显示的成员和群聊成员是否匹配
     */
    public static boolean isAvatarMembersMatch(EMGroup group) throws JSONException {
        boolean falseGetEmGroupMemberEqual = false;
        // A null group, a null description or an empty description returns false. A description
        // that is not valid JSON throws JSONException to the caller.
        if (group == null || group.getDescription() == null) {
            Timber.d("falsegetEmGroupMemberEqual" + (group != null ? group.getDescription() : null));
            return falseGetEmGroupMemberEqual;
        }
        if (!StringUtils.isEmpty(group.getDescription())) {
            JSONObject object = new JSONObject(group.getDescription());
            List<String> list1 = new ArrayList<String>();
            List<String> list2 = new ArrayList<String>();
            list1.add(group.getOwner());
            list1.addAll(group.getMembers());
            // The avatar_userIds value is read as a string. If it contains a comma, it is parsed
            // as JSON array text such as ["a","b"]. Otherwise the whole string counts as one id,
            // so a missing key gives optString's empty default as the only entry.
            if (object.optString("avatar_userIds").contains(",")) {
                JSONArray jsonArray = new JSONArray(object.optString("avatar_userIds"));
                for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                    list2.add(jsonArray.get(i).toString());
                }

            } else {
                list2.add(object.optString("avatar_userIds"));
            }
            // The comparison is mutual containsAll, so order and repeated ids do not affect the
            // result; for example, [a,b,b] matches [b,a].
            Collections.sort(list1);
            Collections.sort(list2);
            if (list1.containsAll(list2) && list2.containsAll(list1)) {
                falseGetEmGroupMemberEqual = true;
            } else {
                falseGetEmGroupMemberEqual = false;
            }

            Timber.d("对比结果：" + falseGetEmGroupMemberEqual + "  " + list1.toString() + "222222==" + list2.toString());

        } else {
            return falseGetEmGroupMemberEqual;
        }

        return falseGetEmGroupMemberEqual;
    }
}
