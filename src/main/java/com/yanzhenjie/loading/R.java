package com.yanzhenjie.loading;

public final class R {
    public static final class id {
        public static final int loading_tv_message=0x7f0e0376;
        public static final int loading_view=0x7f0e0375;
    }
    public static final class layout {
        public static final int loading_wait_dialog=0x7f040125;
    }
    public static final class string {
        public static final int loading_default_messsage=0x7f08007b;
    }
    public static final class style {
        public static final int loadingDialog=0x7f0a01dd;
        public static final int loadingDialog_Loading=0x7f0a01de;
    }
}
