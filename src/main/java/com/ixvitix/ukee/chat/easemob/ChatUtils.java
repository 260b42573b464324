/*
 * Turns chat messages into short preview text for a conversation list, and maps integer codes to
 * Easemob conversation types. getMessageSummary picks a string resource for each message type and
 * fills in or prefixes it for location and text messages. For any other type it logs an error and
 * returns an empty string.
 */
package com.ixvitix.ukee.chat.easemob;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.EMLog;
import com.ixvitix.ukee.R;

public class ChatUtils {

    /**
     * Maps 0 to Chat and 1 to GroupChat; every other value, including negatives, becomes ChatRoom.
     */
    public static EMConversation.EMConversationType toConversationType(int type) {
        return type == 0 ? EMConversation.EMConversationType.Chat :
                type == 1 ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.ChatRoom;
    }

    static String getString2(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * 得到会话列表中的item消息文字提示
     */
    public static String getMessageSummary(EMMessage message, Context context) {
        String digest = "";
        switch (message.getType()) {
            case LOCATION: // 位置消息
                // A received location fills the format placeholder with the sender id, while a
                // sent one uses a plain prefix with no formatting.
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    digest = getString2(context, R.string.location_recv);
                    digest = String.format(digest, message.getFrom());
                    break;
                } else {
                    digest = getString2(context, R.string.location_prefix);
                }
                break;
            case IMAGE: // 图片消息
                 digest = getString2(context, R.string.picture);
                break;
            case VOICE:// 语音消息
                digest = getString2(context, R.string.voice_prefix);
                break;
            case VIDEO: // 视频消息
                digest = getString2(context, R.string.video);
                break;
            case TXT: // 文本消息
                // The message text is kept. The flags are checked in the order voice call, video
                // call, big expression, so a message flagged as both a voice and a video call gets
                // only the voice label. A big expression falls back to its label only when the
                // text is empty.
                EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
                digest = txtBody.getMessage();
                if (message.getBooleanAttribute("is_voice_call",false)) {
                    digest = getString2(context, R.string.voice_call) + digest;
                } else if (message.getBooleanAttribute("is_video_call", false)) {
                    digest = getString2(context, R.string.video_call) + digest;
                } else if(message.getBooleanAttribute("em_is_big_expression", false)){
                    digest = TextUtils.isEmpty(digest) ? getString2(context, R.string.dynamic_expression) : digest;
                }
                break;
            case FILE: // 普通文件消息
                digest = getString2(context, R.string.file);
                break;
            // This covers any message type not handled above, such as commands.
            default:
                EMLog.e("CommonUtils", "error, unknow type");
                return "";
        }

        return digest;
    }

}
