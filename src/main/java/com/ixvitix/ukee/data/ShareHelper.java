/*
 * Fills a caller-supplied ShareSDK ShareParams and shares it to the named platform. The three
 * entry points share the app's invite page, a single image, or any web page. Each call initialises
 * the SDK first, mutates the passed params in place, and turns any exception into a toast plus a
 * stack trace, so callers get no failure signal.
 */
package com.ixvitix.ukee.data;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ixvitix.ukee.App;
import com.ixvitix.ukee.util.PreferenceHelper;
import com.ixvitix.ukee.util.ToastUtils;

public class ShareHelper {

    public static void shareApp(String platformName, Platform.ShareParams sp) {
        try {
            // Initialises the SDK on every call, so a share works whether or not anything set the
            // SDK up earlier.
            ShareSDK.initSDK(App.getApp());

            // For WechatMoments the title is read from the content preference, not the title
            // preference. The other platforms use the title preference. Both fall back to the
            // built-in invite text when the key is unset.
            sp.setTitle(PreferenceHelper.getString(platformName.equals(WechatMoments.NAME)?"share_user_content":"share_user_title","邀请你一起加入球友圈"));
            // The title link and the page URL both come from the same preference key, with the
            // same default.
            sp.setTitleUrl(PreferenceHelper.getString("share_user_url","https://www.share.example")); // 标题的超链接
            sp.setUrl(PreferenceHelper.getString("share_user_url","https://www.share.example"));
            sp.setText(PreferenceHelper.getString("share_user_content","一起来球友圈训练羽毛球运动吧！"));
            sp.setAddress("https://www.share.example/");
            sp.setSite("球友圈");
            sp.setImageUrl("http://media.example/admin/cover/2017-04-12/bab11452-23e9-492c-82b2-fdf0cabf7fc1/logo2.png");
            // Marks the params as a web page, so title, text, URL and image are shared together as
            // one link card.
            sp.setShareType(Platform.SHARE_WEBPAGE);

            Platform platform = ShareSDK.getPlatform(platformName);
            platform.share(sp);
        } catch (Exception e) {
            ToastUtils.show("分享失败，请重试");
            e.printStackTrace();
        }
    }

    public static void shareImage(String platformName, Platform.ShareParams sp, String imageUrl) {
        try {
            ShareSDK.initSDK(App.getApp());

            sp.setImageUrl(imageUrl);
            sp.setAddress("https://www.share.example/");
            sp.setSite("球友圈");
            // Image shares set only the image URL, address and site. Any title or text is whatever
            // the caller already put on sp.
            sp.setShareType(Platform.SHARE_IMAGE);

            Platform platform = ShareSDK.getPlatform(platformName);
            platform.share(sp);
        } catch (Exception e) {
            ToastUtils.show("分享失败，请重试");
            e.printStackTrace();
        }
    }

    public static void shareWebPage(String platformName, Platform.ShareParams sp, String title, String content, String image, String url) {
        try {
            ShareSDK.initSDK(App.getApp());

            // Unlike shareApp, every field here comes from the arguments, so nothing is read from
            // preferences.
            sp.setTitle(title);
            sp.setTitleUrl(url); // 标题的超链接
            sp.setUrl(url);
            sp.setText(content);
            sp.setAddress("https://www.share.example/");
            sp.setImageUrl(image);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setSite("球友圈");

            Platform platform = ShareSDK.getPlatform(platformName);
            platform.share(sp);
        } catch (Exception e) {
            ToastUtils.show("分享失败，请重试");
            e.printStackTrace();
        }
    }
}
