/*
 * Static helpers around the app's package and the system. They read the app's version code and
 * name, check whether a package is installed, move a file by renaming it, and launch the install,
 * SMS, call and clipboard actions. The package lookups use the application object from
 * App.getApp(), while the launching helpers need a Context from the caller.
 */
package com.ixvitix.ukee.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.ixvitix.ukee.App;
import com.ixvitix.ukee.view.dialog.UAlertDialog;

import java.io.File;

public class AppUtils {
    /**
     * Reads versionCode from the app's own PackageInfo, returning -1 if the package lookup throws
     * NameNotFoundException.
     */
    public static int getVersionCode() {
        int versionCode;
        PackageManager packageManager = App.getApp().getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(App.getApp()
                    .getPackageName(), android.content.pm.PackageManager.GET_CONFIGURATIONS);
            versionCode = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            versionCode = -1;
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Moves a regular file into a folder under its own name and returns the new path, or null if
     * the source is not an existing file or the rename fails. For example, "/a/b.txt" with "/c"
     * gives "/c/b.txt".
     */
    public static String moveFile(String srcFilePath, String targetFolderPath) {
        String result = null;
        File file = new File(srcFilePath);
        if (file.exists() && file.isFile()) {
            File targetFolder = new File(targetFolderPath);
            if (!targetFolder.exists()) {
                // mkdir creates only the last folder level, so a target whose parent is missing is
                // not created and the rename then fails.
                targetFolder.mkdir();
            }
            File targetFile = new File(targetFolderPath + File.separator + file.getName());
            // File.renameTo can fail, for example across file systems, and this method then
            // returns null without copying.
            boolean renameTo = file.renameTo(targetFile);
            if (renameTo) {
                timber.log.Timber.d("move file [" + srcFilePath + "] to [" + targetFolderPath + File.separator + file.getName() + "] success !");
                result = targetFolderPath + File.separator + file.getName();
            }
        }
        return result;
    }

    public static void installApk(Context context, String apkPathOrUrl) {
        // Does nothing for an empty path or a file that does not exist. It starts the package
        // installer only for an existing local file.
        if (!TextUtils.isEmpty(apkPathOrUrl)) {
            File file = new File(apkPathOrUrl);
            if(file!=null && file.exists()){
                Intent intentInstall = new Intent(Intent.ACTION_VIEW);
                Uri data = Uri.fromFile(file);
                intentInstall.setDataAndType(data, "application/vnd.android.package-archive");
                context.startActivity(intentInstall);
            }
        }
    }

    public static void sendSms(Context context, String phoneNumber, String smsContent) {
        // An smsto: URI with ACTION_SENDTO opens a messaging app addressed to the number, with the
        // body pre-filled. The user still sends the message.
        Uri uri = Uri.parse("smsto:" + phoneNumber);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", smsContent);
        context.startActivity(intent);
    }

    /**
     * The argument is a package name. Any exception from the lookup counts as not installed.
     */
    public static boolean isAppInstalled(String uri) {
        try {
            PackageManager pm = App.getApp().getPackageManager();
            pm.getPackageInfo(uri, 0);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Same lookup as getVersionCode, but returns the version name, or "" on failure.
     */
    public static String getVersionName() {
        String versionName;
        PackageManager packageManager = App.getApp().getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(App.getApp()
                    .getPackageName(), android.content.pm.PackageManager.GET_CONFIGURATIONS);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
            e.printStackTrace();
        }
        return versionName;
    }

    public static void showCallDialog(Context context, String phone) {
        UAlertDialog dialog = new UAlertDialog(context);
        dialog.setTitleText("拨打电话");
        dialog.setAcceptText("确定");
        dialog.setCancelText("取消");
        dialog.setMessageText("是否拨打电话: " + phone + " ?");
        // Accepting the dialog runs CallClickListener, which places the call to the same number
        // shown in the message.
        dialog.setAcceptListener(CallClickListener.create(phone, context));
        dialog.show();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Uses the text as both the clip label and its content.
        ClipData clipData = ClipData.newPlainText(text, text);
        cmb.setPrimaryClip(clipData);
    }
}
