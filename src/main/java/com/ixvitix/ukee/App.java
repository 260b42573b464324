package com.ixvitix.ukee;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * The Application in the manifest. Tinker creates AppLike, its delegate, which does the start-up
 * work.
 */
public class App extends TinkerApplication {

    private static App app;

    public App() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.ixvitix.ukee.AppLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
        app = this;
    }

    public static App getApp() {
        return app;
    }
}
