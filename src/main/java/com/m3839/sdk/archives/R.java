package com.m3839.sdk.archives;

public final class R {

    private R() {}

    public static final class attr {
        public static final int hykb_max_height = 2130771980;

        private attr() {}
    }

    public static final class drawable {
        public static final int hkyb_keyboard_delete = 2130968576;
        public static final int hykb_bg_default_dialog = 2130968583;
        public static final int hykb_bg_default_dialog_left_btn = 2130968584;
        public static final int hykb_bg_default_dialog_right_btn = 2130968585;
        public static final int hykb_bg_default_dialog_single_btn = 2130968586;
        public static final int hykb_bg_disable_button = 2130968587;
        public static final int hykb_bg_edit = 2130968588;
        public static final int hykb_bg_enable_button = 2130968589;
        public static final int hykb_bg_network_bad = 2130968595;
        public static final int hykb_keyboard_delete = 2130968609;
        public static final int hykb_keyboard_delete_normal = 2130968610;
        public static final int hykb_keyboard_delete_pressed = 2130968611;

        private drawable() {}
    }

    public static final class id {
        public static final int bettermovementmethod_highlight_background_span = 2131034123;
        public static final int bottom_layout = 2131034126;
        public static final int btn_paste = 2131034131;
        public static final int btn_send = 2131034132;
        public static final int cancel_txt = 2131034135;
        public static final int common_dialog_web_webView = 2131034142;
        public static final int confirm_txt = 2131034143;
        public static final int content_txt = 2131034144;
        public static final int dialog_all_layout = 2131034146;
        public static final int dialog_bottom_layout = 2131034147;
        public static final int dialog_content_layout = 2131034149;
        public static final int divider_view = 2131034150;
        public static final int edit_input = 2131034152;
        public static final int ll_input = 2131034195;
        public static final int tip_txt = 2131034216;
        public static final int title_txt = 2131034218;
        public static final int tv_public_policy = 2131034236;
        public static final int tv_warm_tip = 2131034243;

        private id() {}
    }

    public static final class layout {
        public static final int hykb_common_dialog_abstract_body = 2131165199;
        public static final int hykb_common_dialog_abstract_bottom = 2131165200;
        public static final int hykb_common_dialog_abstract_web = 2131165201;
        public static final int hykb_common_dialog_network_bad = 2131165202;
        public static final int hykb_common_dialog_tip = 2131165203;
        public static final int hykb_digit_keyboard = 2131165204;
        public static final int hykb_widget_float_pop = 2131165208;

        private layout() {}
    }

    public static final class string {
        public static final int hykb_common_anti_major = 2131296274;
        public static final int hykb_common_exit = 2131296275;
        public static final int hykb_common_login_exit_game = 2131296276;
        public static final int hykb_common_login_reset = 2131296277;
        public static final int hykb_common_login_switch = 2131296278;
        public static final int hykb_common_network_bad = 2131296279;
        public static final int hykb_common_network_bad_content = 2131296280;
        public static final int hykb_common_network_bad_tips = 2131296281;
        public static final int hykb_common_not_init = 2131296282;
        public static final int hykb_common_not_login = 2131296283;
        public static final int hykb_common_param_error = 2131296284;
        public static final int hykb_common_pay_dialog_close = 2131296285;
        public static final int hykb_common_pay_good = 2131296286;
        public static final int hykb_common_pay_good_long = 2131296287;
        public static final int hykb_common_pay_limit_dialog_close = 2131296288;
        public static final int hykb_common_pay_money = 2131296289;
        public static final int hykb_common_pay_money_long = 2131296290;
        public static final int hykb_common_pay_order_id = 2131296291;
        public static final int hykb_common_pay_order_id_long = 2131296292;
        public static final int hykb_common_pay_retry_dialog_close = 2131296293;
        public static final int hykb_common_server_exception = 2131296294;

        private string() {}
    }

    public static final class style {
        public static final int CommonDlgBottomTheme = 2131361793;
        public static final int CommonDlgTheme = 2131361794;

        private style() {}
    }

    public static final class styleable {
        public static final int HykbMaxHeightView_hykb_max_height = 0;
        public static final int[] HykbMaxHeightView = {2130771980};

        private styleable() {}
    }

    public static final class xml {
        public static final int network_security_config = 2131492865;

        private xml() {}
    }

}
