/* Stand-in for ShareSDK (cn.sharesdk, MobTech), not served by Maven Central: only the members this app calls. */
package cn.sharesdk.wechat.utils;

/** A message WeChat hands to the app: a title, a description and a media object. */
public class WXMediaMessage {
    /** The content of a WXMediaMessage. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
