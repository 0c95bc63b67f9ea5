package com.fb.module;

public final class R {

    public static final class color {
        public static final int black_color = 2131230732;
        public static final int blue = 2131230733;
        public static final int border_color = 2131230734;
        public static final int bottom_bak_color = 2131230735;
        public static final int corner_color = 2131230766;
        public static final int red = 2131230885;
        public static final int red_light = 2131230886;
        public static final int white_color = 2131230976;
        public static final int yes_btn_color = 2131230977;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131296324;
        public static final int activity_vertical_margin = 2131296325;
        public static final int app_icon_height = 2131296326;
        public static final int app_icon_width = 2131296327;
    }

    public static final class drawable {
        public static final int cancel = 2130837588;
        public static final int ic_loading = 2130837683;
        public static final int skip_bg = 2130837947;
    }

    public static final class id {
        public static final int adcancle_btn = 2131427544;
        public static final int countdown_skip = 2131427547;
        public static final int countdown_text = 2131427546;
        public static final int native_ad_call_to_action = 2131427542;
        public static final int native_ad_container = 2131427536;
        public static final int native_ad_content = 2131427540;
        public static final int native_ad_icon = 2131427538;
        public static final int native_ad_mediaview = 2131427537;
        public static final int native_ad_title = 2131427539;
        public static final int rel = 2131427541;
        public static final int skip_ads = 2131427545;
        public static final int yes_btn = 2131427543;
    }

    public static final class layout {
        public static final int native_ads_layout = 2130903097;
    }

    public static final class string {
        public static final int action_settings = 2131558435;
        public static final int app_name = 2131558440;
        public static final int hello_world = 2131558474;
        public static final int title_activity_loading_animation = 2131558532;
        public static final int title_activity_main = 2131558533;
        public static final int title_activity_progress_bar_loading = 2131558534;
    }

    public static final class style {
        public static final int AppLoadingUI = 2131623940;
        public static final int Presage_Theme_Transparent = 2131624092;
    }
}
