package com.ixvitix.ukee.chat.easemob;

import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.util.PinyinUtils;

import java.util.Comparator;
import java.util.Locale;

/**
 * Orders contacts by the pinyin of their nicknames, ignoring case, so each first letter forms one
 * run. Nicknames whose pinyin does not start with a letter A-Z come after all lettered ones, in
 * the place the "#" entry of the letter bar stands for. A null nickname counts as empty.
 */
public class ChatUserComparator implements Comparator<UserVO> {

    @Override
    public int compare(UserVO lhs, UserVO rhs) {
        String left = pinyinOf(lhs);
        String right = pinyinOf(rhs);
        boolean leftLetter = startsWithLetter(left);
        boolean rightLetter = startsWithLetter(right);
        if (leftLetter != rightLetter) {
            return leftLetter ? -1 : 1;
        }
        return left.compareToIgnoreCase(right);
    }

    private static String pinyinOf(UserVO user) {
        String nickname = user.getUser() == null ? null : user.getUser().getNickname();
        return PinyinUtils.toPinyin(nickname == null ? "" : nickname);
    }

    private static boolean startsWithLetter(String pinyin) {
        if (pinyin.isEmpty()) {
            return false;
        }
        char first = pinyin.toUpperCase(Locale.ENGLISH).charAt(0);
        return first >= 'A' && first <= 'Z';
    }
}
