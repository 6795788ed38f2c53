package com.example.vivo;

public final class R {

    private R() {}

    public static final class style {
        public static final int AppTheme=0x7f080000;

        private style() {}
    }
    public static final class string {

        public static final int app_name=0x7f070001;

        private string() {}
    }
    public static final class mipmap {

        public static final int ic_launcher=0x7f060002;

        private mipmap() {}
    }

    public static final class layout {
        public static final int activity_main=0x7f050002;

        private layout() {}
    }
    public static final class id {
        public static final int without_login_pay=0x7f040041;
        public static final int without_login_pay_aliPay=0x7f040042;
        public static final int without_login_pay_weiXin=0x7f040043;
        public static final int without_login_query_miss_order=0x7f040044;
        public static final int login=0x7f040020;
        public static final int fill_real_name=0x7f040018;
        public static final int login_pay=0x7f040021;

        private id() {}
    }
    public static final class drawable {
        public static final int ic_launcher_background=0x7f030006;

        private drawable() {}
    }
    public static final class color {
        public static final int colorAccent=0x7f020001;
        public static final int colorPrimary=0x7f020006;
        public static final int colorPrimaryDark=0x7f020007;

        private color() {}
    }
}
