/* Stand-in for ShareSDK (cn.sharesdk, MobTech), not served by Maven Central: only the members this app calls. */
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.HashMap;

/**
 * A social platform. This stand-in talks to no platform: share() reports what it was handed to the
 * listener's onComplete (and ShareSDK keeps it as that platform's last share); showUser() answers
 * with this device's account on the platform.
 */
public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    /** What to share: each set value, by its name. */
    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<>();

        private void set(String key, Object value) {
            values.put(key, value);
        }

        public void setTitle(String title) {
            set("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            set("titleUrl", titleUrl);
        }

        public void setText(String text) {
            set("text", text);
        }

        public void setUrl(String url) {
            set("url", url);
        }

        public void setImageUrl(String imageUrl) {
            set("imageUrl", imageUrl);
        }

        public void setAddress(String address) {
            set("address", address);
        }

        public void setSite(String site) {
            set("site", site);
        }

        public void setShareType(int shareType) {
            set("shareType", shareType);
        }

        /** A copy of the values set so far. */
        public HashMap<String, Object> toMap() {
            return new HashMap<>(values);
        }
    }

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Forgets the authorised account. */
    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    /**
     * Shares: the values handed over go to the listener's onComplete and become ShareSDK's last
     * share. An image share without an image, or a web page share without a URL, fails instead.
     */
    public void share(ShareParams params) {
        HashMap<String, Object> shared = params.toMap();
        Object type = shared.get("shareType");
        String missing = null;
        if (Integer.valueOf(SHARE_IMAGE).equals(type) && shared.get("imageUrl") == null) {
            missing = "imageUrl";
        } else if (Integer.valueOf(SHARE_WEBPAGE).equals(type) && shared.get("url") == null) {
            missing = "url";
        }
        if (missing != null) {
            if (listener != null) {
                listener.onError(this, ACTION_SHARE, new IllegalArgumentException(getName() + ": no " + missing + " to share"));
            }
            return;
        }
        ShareSDK.recordShare(this, shared);
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, shared);
        }
    }

    /**
     * Authorises and asks for the user's profile. The account is this device's on the platform: an
     * id and a name made from the platform's name and the device's ANDROID_ID (else its build),
     * kept in getDb() and answered to onComplete. onCancel when the user backs out (see
     * ShareSDK.cancelNextAuthorisation), onError before ShareSDK.initSDK.
     */
    public void showUser(String account) {
        Context context = ShareSDK.context();
        if (context == null) {
            if (listener != null) {
                listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("ShareSDK.initSDK was not called"));
            }
            return;
        }
        if (ShareSDK.takeCancel()) {
            if (listener != null) {
                listener.onCancel(this, ACTION_USER_INFOR);
            }
            return;
        }
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (device == null) {
            device = Integer.toHexString(Build.FINGERPRINT.hashCode());
        }
        db.setAccount(getName().toLowerCase() + "_" + device, getName() + " " + device, "m", null);
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("id", db.getUserId());
        profile.put("nickname", db.getUserName());
        profile.put("gender", db.getUserGender());
        if (listener != null) {
            listener.onComplete(this, ACTION_USER_INFOR, profile);
        }
    }
}
