/*
 * Loads images into views and handles the result of the image picker. Display goes through one
 * method: it skips empty URLs, strips known size suffixes from some remote URLs, and skips a view
 * that already shows the same URL. It then hands the URL to Fresco for SimpleDraweeView and to
 * Universal Image Loader for any other ImageView. The picker is started for result with request
 * code 256, and the returned Intent is read through the getSelected methods.
 */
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
     * This builder is shared by every placeholder call, and each call changes it. The placeholders
     * stay on the builder until the next call replaces them.
     */
    private static com.nostra13.universalimageloader.core.DisplayImageOptions.Builder displayOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true)
            .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565);
    private static com.nostra13.universalimageloader.core.DisplayImageOptions defaultOptions;
    private static com.nostra13.universalimageloader.core.ImageLoader imageLoader;

    static {
        // Runs once, when the class is first used. It sets up the Universal Image Loader singleton
        // with its default configuration, using the application context.
        com.nostra13.universalimageloader.core.ImageLoaderConfiguration config = com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(App.getApp().getApplicationContext());
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        imageLoader.init(config);

        // Used for plain displayImage calls: it caches in memory and on disk, uses RGB_565, and
        // applies no scaling.
        defaultOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.NONE).build();
    }

    public static String getSelectedImage(Intent data) {
        com.facebook.common.internal.Preconditions.checkNotNull(data);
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
        com.facebook.common.internal.Preconditions.checkNotNull(activity);
        // A count below 1 returns without opening the picker.
        if (maxSelectCount < 1) {
            return;
        }
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        // Mode 0 is used when the maximum is 1, and mode 1 otherwise. For example, a maximum of 9
        // gives mode 1.
        intent.putExtra("select_count_mode", maxSelectCount<=1?0:1);
        intent.putExtra("max_select_count", maxSelectCount);
        // The caller's onActivityResult must match request code 256 and pass the returned Intent
        // to a getSelected method.
        activity.startActivityForResult(intent, 256);
    }

    public static void displayImage(ImageView imageView, String imageUrl) {
        com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions = defaultOptions;
        displayImageWithOptions(imageView, imageUrl, displayOptions);
    }

    public static void displayImageWithPlaceholder(ImageView imageView, String imageUrl, @DrawableRes int resId) {
        displayImageWithOptions(imageView, imageUrl, displayOptions.showImageForEmptyUri(resId).showImageOnLoading(resId).showImageOnFail(resId).build());
    }

    public static void displayImageWithOptions(ImageView imageView, String imageUrl, com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions) {
        // Null and empty URLs are ignored, and the view keeps whatever it showed before.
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

        // The view's tag holds the last URL loaded into it, so a repeated call with the same URL
        // does nothing. The tag replaces anything else stored on the view.
        if (!imageUrl.equals(imageView.getTag())) {
            imageView.setTag(imageUrl);
            if (imageView instanceof SimpleDraweeView) {
                ((SimpleDraweeView) imageView).setImageURI(imageUrl);
            } else {
                imageLoader.displayImage(imageUrl, imageView, displayOptions);
            }
        }
    }


    public static List<String> getSelectedImageUris(Intent data) {
        com.facebook.common.internal.Preconditions.checkNotNull(data);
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

    /**
     * Same as getSelectedImageUris, but returns the raw paths without adding any prefix.
     */
    public static List<String> getSelectedImagePaths(Intent data) {
        com.facebook.common.internal.Preconditions.checkNotNull(data);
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
