package com.yang.picker;

public final class R {
    public static final class anim {
        public static final int loading_animation=0x7f050010;
        public static final int push_bottom_in=0x7f050011;
        public static final int push_bottom_out=0x7f050012;
    }
    public static final class color {
        public static final int text_color=0x7f0d00c0;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020760;
        public static final int loading=0x7f020777;
        public static final int progress_dialog_bg=0x7f0207c4;
        public static final int wheel_hight_bg=0x7f020845;
    }
    public static final class id {
        public static final int cancel=0x7f0e0238;
        public static final int citiesWheel=0x7f0e023b;
        public static final int countiesWheel=0x7f0e023c;
        public static final int dialog_view=0x7f0e0372;
        public static final int done=0x7f0e0239;
        public static final int img=0x7f0e0373;
        public static final int provinceWheel=0x7f0e023a;
        public static final int tipTextView=0x7f0e0374;
        public static final int wheelView=0x7f0e0245;
    }
    public static final class layout {
        public static final int dialog_city_picker=0x7f04008f;
        public static final int dialog_one_picker=0x7f040095;
        public static final int loading_dialog=0x7f040124;
        public static final int wheel_text=0x7f040158;
    }
    public static final class style {
        public static final int AnimBottom=0x7f0a00a9;
        public static final int AppBaseTheme=0x7f0a000c;
        public static final int AppTheme=0x7f0a00e4;
        public static final int loading_dialog=0x7f0a01df;
    }
}
