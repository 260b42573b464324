/*
 * Shared chat settings held as public static non-final strings, so any code can reassign them at
 * runtime.
 */
package com.ixvitix.ukee.chat;

public class ChatConstants {

    /**
     * 设置免打扰的字段
     */
    public static String groupDisturbExtra = "EXTRA_GROUP_DISTURB";

    /**
     * 九宫格图片保存路径
     */
    public static String gridImageDir = "/sdcard/ixvitix/ninegrid";

    public static String blank = "";
}
