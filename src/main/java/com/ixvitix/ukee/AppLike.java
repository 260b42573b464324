/*
 * Acts as the Tinker application delegate that prepares the process before any screen runs.
 * onBaseContextAttached installs MultiDex and then Tinker. onCreate sets up crash reporting,
 * builds the static user component that other classes read through getAppComponent, then sets up
 * image loading, logging, routing, the Realm database with its migration, the downloader, and the
 * map and chat SDKs, and last relocates the download folder. The relocation comes after the
 * default Realm configuration is set because its background tasks open the default Realm.
 * AppMigration upgrades stored schemas one step at a time up to the version declared in onCreate.
 */
package com.ixvitix.ukee;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.mzule.activityrouter.router.RouterCallback;
import com.github.mzule.activityrouter.router.RouterCallbackProvider;
import com.github.mzule.activityrouter.router.SimpleRouterCallback;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.pingplusplus.android.Pingpp;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.loader.app.DefaultApplicationLike;
import com.ixvitix.ukee.api.model.BgMusicDO;
import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.chat.easemob.EaseMobHelper;
import com.ixvitix.ukee.config.AppInfoComponentImpl;
import com.ixvitix.ukee.config.AppModule;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.data.BackgroundExecutor;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.AppUtils;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmResults;
import io.realm.RealmSchema;

import java.io.File;

import timber.log.Timber;

public class AppLike extends DefaultApplicationLike implements RouterCallbackProvider{
    private static final String TAG = "Ukee";

    /**
     * Set once in onCreate, so getAppComponent returns null before that; the CommentAdapter
     * injector builder rejects a null component, so adapters must be created after onCreate has
     * run.
     */
    private static CurrentUserProvider mAppComponent;

    @NonNull
    public static CurrentUserProvider getAppComponent() {
        return mAppComponent;
    }

    public AppLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    @TargetApi(14)
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // Loads the secondary dex files before Tinker is installed, since classes outside the
        // primary dex cannot load until this runs.
        MultiDex.install(base);
        // 安装tinker
        Beta.installTinker(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //bugly
        Bugly.init(getApplication(), "YOUR_BUGLY_APP_ID", false);
        Bugly.setIsDevelopmentDevice(getApplication(), false);//true代表是开发设备
        Bugly.setAppChannel(getApplication(), "统一渠道");//App的本包渠道信息设置
        // Builds the component with an AppModule over the Application, which must be the App
        // subclass or this cast throws.
        mAppComponent = AppInfoComponentImpl.newBuilder()
                .appModule(new AppModule((App)getApplication()))
                .build();
        Fresco.initialize(getApplication());
        // LogLevel.NONE keeps Logger from printing, and because the Timber tree below forwards
        // every call to Logger, Timber output is silenced too; methodCount and methodOffset only
        // take effect once the level is raised.
        Logger.init(TAG).methodCount(3).hideThreadInfo().methodOffset(5).logLevel(LogLevel.NONE);
        Timber.plant(new Timber.Tree(){
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                Logger.log(priority, tag, message, t);
            }
        });

        // Passes a fresh callback from provideRouterCallback, so opening a route logs its uri
        // through Timber.
        AppRouter.setup("ukee",provideRouterCallback());
        Realm.init(getApplication());
        // Realm.init must run before this builder. Schema version 4 matches the last step in
        // AppMigration (3 to 4), so raising it means adding a matching step there.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .schemaVersion(4)
                .migration(new AppMigration())
                .build();
        Realm.setDefaultConfiguration(config);

        FileDownloader.setup(getApplication());

        SDKInitializer.initialize(getApplication());

        EaseMobHelper.init2(getApplication());
        //将下载目录转移到外部存储空间中
        moveDownloadFile();

        Pingpp.DEBUG = false;
    }

    /**
     * Returns a new callback on each call. Its before-open, after-open and not-found hooks only
     * log the uri through Timber, and its error hook only prints the stack trace.
     */
    @Override
    public RouterCallback provideRouterCallback() {
        return new SimpleRouterCallback(){

            @Override
            public void beforeOpen(Context context, Uri uri) {
                Timber.d("before open uri = " + uri.toString());
            }

            @Override
            public void afterOpen(Context context, Uri uri) {
                Timber.d("after open uri = " + uri.toString());
            }

            @Override
            public void error(Context context, Uri uri, Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void notFound(Context context, Uri uri) {
                Timber.d("uri not found, uri = " + uri.toString());
            }
        };
    }

    /**
     * Forwards to the Application; the lifecycle-callback API exists from API 14, hence the
     * annotation.
     */
    @TargetApi(14)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks){
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    /**
     * Steps chain: each block upgrades one version and increments oldVersion, so the next block
     * picks up from there. For example, a database at version 2 gets BgMusicDO (2 to 3) and then
     * the UserDO fields and three new classes (3 to 4). A database at version 1 runs the last
     * three blocks.
     */
    private class AppMigration implements RealmMigration{

        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            RealmSchema schema = realm.getSchema();
            // Version 0 to 1 replaces MotionDO's trainingId with two JSON string fields; whatever
            // trainingId held is dropped.
            if (oldVersion == 0){
                schema.get("MotionDO")
                        .removeField("trainingId")
                        .addField("playJson", String.class)
                        .addField("playTimeJson", String.class);
                oldVersion++;
            }
            if (oldVersion == 1){
                schema.get("UserDO")
                        .addField("identity", int.class);
                oldVersion++;
            }
            if (oldVersion == 2){
                // The fields created here must line up with the BgMusicDO model that
                // moveDownloadFile queries by musicPath, since Realm checks the schema against the
                // model class.
                schema.create("BgMusicDO")
                        .addField("id", long.class)
                        .addPrimaryKey("id")
                        .addField("name", String.class)
                        .addField("url", String.class)
                        .addField("musicPath", String.class);
                oldVersion++;
            }
            // Version 3 to 4 extends UserDO and adds three classes; ChatUserDo is keyed by a
            // String userId while the other two use long ids.
            if (oldVersion == 3){
                schema.get("UserDO")
                        .addField("easemobUser", String.class)
                        .addField("studentIdentity", int.class)
                        .addField("flevel", int.class);
                schema.create("ChatUserDo")
                        .addField("userId", String.class)
                        .addPrimaryKey("userId")
                        .addField("easemobUser", String.class)
                        .addField("nickName", String.class)
                        .addField("headPortrait", String.class);
                schema.create("ClassroomMotionDO")
                        .addField("id", long.class)
                        .addPrimaryKey("id")
                        .addField("name", String.class)
                        .addField("video", String.class)
                        .addField("videoPath", String.class)
                        .addField("energyPoint", int.class)
                        .addField("advanceEnergyPoint", int.class)
                        .addField("analysis", String.class)
                        .addField("playJson", String.class)
                        .addField("playTimeJson", String.class)
                        .addField("finish", boolean.class)
                        .addField("finishTime", long.class);
                schema.create("ClassroomSchoolroom")
                        .addField("id", long.class)
                        .addPrimaryKey("id")
                        .addField("classroomId", long.class)
                        .addField("video", String.class)
                        .addField("videoPlayDuration", int.class);
                oldVersion++;
            }

        }
    }

    /**
     * Acts only when external storage has a non-empty path and write permission is granted;
     * otherwise the downloader keeps its default root and nothing moves. It points the default
     * save root at an "ixvitix" folder under external storage, then queues two background tasks
     * that move already stored files.
     */
    private void moveDownloadFile(){
        if (Environment.getExternalStorageDirectory() != null && !TextUtils.isEmpty(Environment.getExternalStorageDirectory().getAbsolutePath())
                && FileDownloadUtils.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            // Captured before setDefaultSaveRootPath changes it, so the tasks can recognise files
            // still under the previous root.
            String old = FileDownloadUtils.getDefaultSaveRootPath();
            String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ixvitix";
            File file = new File(dir);
            if (!file.exists() || !file.isDirectory()){//判断文件目录是否存在
                // mkdir creates only this last folder, whose parent is the external storage root.
                file.mkdir();
            }
            FileDownloadUtils.setDefaultSaveRootPath(dir);
            Timber.d("old download file direction = " + old + "\nnew download file direction = " + dir);
            // Each task opens its own default Realm on the background thread and closes it in
            // finally, since a Realm instance belongs to the thread that opened it; the query and
            // the transaction both run on that thread.
            BackgroundExecutor.execute(()->{
                Realm db = Realm.getDefaultInstance();
                try {
                RealmResults<MotionDO> results = db.where(MotionDO.class).isNotNull("videoPath").findAll();
                if (results != null && !results.isEmpty()){
                    db.executeTransaction(realm -> {
                        for (MotionDO motion : results) {
                            // Only paths that begin with the old root are moved. For example, with
                            // old root R, the path R/x.mp4 goes to moveFile with the new folder.
                            // The record is rewritten only when moveFile returns a non-empty path,
                            // so a failed move leaves the old path stored.
                            if (motion.getVideoPath() != null && motion.getVideoPath().startsWith(old)) {
                                String path = AppUtils.moveFile(motion.getVideoPath(), dir);
                                if (!TextUtils.isEmpty(path)){
                                    motion.setVideoPath(path);
                                }
                            }
                        }
                    });
                }
                } finally {
                    db.close();
                }
            });

            // Repeats the same steps for background music paths as a separate task with its own
            // Realm instance.
            BackgroundExecutor.execute(()->{
                Realm db = Realm.getDefaultInstance();
                try {
                RealmResults<BgMusicDO> results = db.where(BgMusicDO.class).isNotNull("musicPath").findAll();
                if (results != null && !results.isEmpty()){
                    db.executeTransaction(realm -> {
                        for (BgMusicDO motion : results){
                            if (motion.getMusicPath() != null && motion.getMusicPath().startsWith(old)){
                                String path = AppUtils.moveFile(motion.getMusicPath(), dir);
                                if (!TextUtils.isEmpty(path)){
                                    motion.setMusicPath(path);
                                }
                            }
                        }
                    });
                }
                } finally {
                    db.close();
                }
            });
        }
    }
}
