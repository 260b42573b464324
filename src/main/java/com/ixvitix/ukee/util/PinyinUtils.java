package com.ixvitix.ukee.util;

public class PinyinUtils {

    /**
     * Trims the input, then turns each character in U+4E00–U+9FA5 into its first pinyin reading.
     * Other characters are copied as they are.
     */
    public static String toPinyin(String chinese) {
        net.a.a.a.b_2 format = new net.a.a.a.b_2();
        format.a(net.a.a.a.a_2.b);
        format.a(net.a.a.a.c_2.b);
        format.a(net.a.a.a.d_2.b);
        char[] input = chinese.trim().toCharArray();
        String output = "";
        try {
            for (char curChar : input) {
                if (java.lang.Character.toString(curChar).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = net.a.a.c_2.a(curChar, format);
                    output += temp[0];
                } else
                    output += java.lang.Character.toString(curChar);
            }
        } catch (net.a.a.a.a.a_2 e) {
            e.printStackTrace();
        }
        return output;
    }
}
