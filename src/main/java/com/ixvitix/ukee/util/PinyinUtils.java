/*
 * Converts a string to toneless, lowercase Hanyu Pinyin, one character at a time, with pinyin4j.
 * Characters in U+4E00 to U+9FA5 become their pinyin, and all other characters are copied
 * unchanged.
 */
package com.ixvitix.ukee.util;

public class PinyinUtils {

    public static String toPinyin(String chinese) {
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat format = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        format.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(net.sourceforge.pinyin4j.format.HanyuPinyinVCharType.WITH_V);
        // Surrounding whitespace is trimmed before conversion. A null argument throws here.
        char[] input = chinese.trim().toCharArray();
        String output = "";
        try {
            for (char curChar : input) {
                // Each character is tested alone against the CJK range, so mixed text keeps its
                // letters and digits in place.
                if (java.lang.Character.toString(curChar).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(curChar, format);
                    // Takes the first reading only, so a character with several readings always
                    // maps to the first one pinyin4j returns.
                    output += temp[0];
                } else
                    output += java.lang.Character.toString(curChar);
            }
        } catch (net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination e) {
            // On a format error the text converted so far is returned, without the rest of the
            // string.
            e.printStackTrace();
        }
        return output;
    }
}
