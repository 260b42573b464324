package com.ixvitix.ukee.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.App;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class ImageLoader {

    /**
     * This builder is shared. displayImageWithPlaceholder sets its placeholders on every call and
     * builds from it.
     */
    private static com.d.a.b.c_2.a_2 displayOptions = new com.d.a.b.c_2.a_2().a(true)
            .b(true).a(Bitmap.Config.RGB_565);
    private static com.d.a.b.c_2 defaultOptions;
    private static com.d.a.b.d_2 imageLoader;

    static {
        com.d.a.b.e_2 config = com.d.a.b.e_2.a(App.getApp().getApplicationContext());
        imageLoader = com.d.a.b.d_2.a();
        imageLoader.a(config);

        // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, with no alpha channel.
        defaultOptions = new com.d.a.b.c_2.a_2().a(true).b(true)
                .a(Bitmap.Config.RGB_565).a(com.d.a.b.a.d_2.NONE).a();
    }

    public static String getSelectedImage(Intent data) {
        com.facebook.common.d.i.a(data);
        List<String> paths = data.getStringArrayListExtra("select_result");
        if (paths == null) {
            return null;
        } else {
            String uri = paths.get(0);
            if (!uri.startsWith("file://")) {
                uri = "file://" + uri;
            }
            return uri;
        }
    }

    public static void pickImages(Activity activity, int maxSelectCount) {
        com.facebook.common.d.i.a(activity);
        // A count below 1 opens nothing.
        if (maxSelectCount < 1) {
            return;
        }
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        // Mode 0 picks one image and mode 1 picks several. The result comes back with request code
        // 256.
        intent.putExtra("select_count_mode", maxSelectCount<=1?0:1);
        intent.putExtra("max_select_count", maxSelectCount);
        activity.startActivityForResult(intent, 256);
    }

    public static void displayImage(ImageView imageView, String imageUrl) {
        com.d.a.b.c_2 displayOptions = defaultOptions;
        displayImageWithOptions(imageView, imageUrl, displayOptions);
    }

    public static void displayImageWithPlaceholder(ImageView imageView, String imageUrl, @DrawableRes int resId) {
        displayImageWithOptions(imageView, imageUrl, displayOptions.b(resId).a(resId).c(resId).a());
    }

    public static void displayImageWithOptions(ImageView imageView, String imageUrl, com.d.a.b.c_2 displayOptions) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        // Strip the size suffix from remote image URLs not served from the media host
        if ((imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) && !imageUrl.contains("media.example")) {
            if (imageUrl.endsWith("!120x120") ||
                    imageUrl.endsWith("!160x160") ||
                    imageUrl.endsWith("!240x180") ||
                    imageUrl.endsWith("!240x240") ||
                    imageUrl.endsWith("!400x240") ||
                    imageUrl.endsWith("!400x400") ||
                    imageUrl.endsWith("!400x280") ||
                    imageUrl.endsWith("!1440x600") ||
                    imageUrl.endsWith("!1440x660")) {
                imageUrl = imageUrl.substring(0, imageUrl.lastIndexOf("!"));
            }
        }

        // The view tag holds the last (already stripped) URL, so repeat calls with the same URL
        // skip reloading.
        if (!imageUrl.equals(imageView.getTag())) {
            imageView.setTag(imageUrl);
            // A SimpleDraweeView loads through its own setImageURI. Other views use the static
            // loader with the given options.
            if (imageView instanceof SimpleDraweeView) {
                ((SimpleDraweeView) imageView).setImageURI(imageUrl);
            } else {
                imageLoader.a(imageUrl, imageView, displayOptions);
            }
        }
    }


    public static List<String> getSelectedImageUris(Intent data) {
        com.facebook.common.d.i.a(data);
        List<String> paths = data.getStringArrayListExtra("select_result");
        List<String> uris = null;
        if (paths != null) {
            uris = new ArrayList<>();
            for (String path : paths) {
                if (!path.startsWith("file://")) {
                    path = "file://" + path;
                }
                uris.add(path);
            }
        }
        return uris;
    }

    public static List<String> getSelectedImagePaths(Intent data) {
        com.facebook.common.d.i.a(data);
        List<String> paths = data.getStringArrayListExtra("select_result");
        List<String> uris = null;
        if (paths != null) {
            uris = new ArrayList<>();
            for (String path : paths) {
                uris.add(path);
            }
        }
        return uris;
    }
}
