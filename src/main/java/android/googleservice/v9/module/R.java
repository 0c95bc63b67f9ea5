package android.googleservice.v9.module;

public final class R
{
  public static final class attr
  {
    public static final int adSize = 2130772003;
    public static final int adSizes = 2130772004;
    public static final int adUnitId = 2130772005;
    public static final int buttonSize = 2130772202;
    public static final int circleCrop = 2130772164;
    public static final int colorScheme = 2130772203;
    public static final int imageAspectRatio = 2130772163;
    public static final int imageAspectRatioAdjust = 2130772162;
    public static final int scopeUris = 2130772204;
  }
  public static final class color
  {
    public static final int common_google_signin_btn_text_dark = 2131231019;
    public static final int common_google_signin_btn_text_dark_default = 2131230749;
    public static final int common_google_signin_btn_text_dark_disabled = 2131230750;
    public static final int common_google_signin_btn_text_dark_focused = 2131230751;
    public static final int common_google_signin_btn_text_dark_pressed = 2131230752;
    public static final int common_google_signin_btn_text_light = 2131231020;
    public static final int common_google_signin_btn_text_light_default = 2131230753;
    public static final int common_google_signin_btn_text_light_disabled = 2131230754;
    public static final int common_google_signin_btn_text_light_focused = 2131230755;
    public static final int common_google_signin_btn_text_light_pressed = 2131230756;
    public static final int common_google_signin_btn_tint = 2131231021;
  }
  public static final class drawable
  {
    public static final int common_full_open_on_phone = 2130837590;
    public static final int common_google_signin_btn_icon_dark = 2130837591;
    public static final int common_google_signin_btn_icon_dark_focused = 2130837592;
    public static final int common_google_signin_btn_icon_dark_normal = 2130837593;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2130837594;
    public static final int common_google_signin_btn_icon_disabled = 2130837595;
    public static final int common_google_signin_btn_icon_light = 2130837596;
    public static final int common_google_signin_btn_icon_light_focused = 2130837597;
    public static final int common_google_signin_btn_icon_light_normal = 2130837598;
    public static final int common_google_signin_btn_icon_light_normal_background = 2130837599;
    public static final int common_google_signin_btn_text_dark = 2130837600;
    public static final int common_google_signin_btn_text_dark_focused = 2130837601;
    public static final int common_google_signin_btn_text_dark_normal = 2130837602;
    public static final int common_google_signin_btn_text_dark_normal_background = 2130837603;
    public static final int common_google_signin_btn_text_disabled = 2130837604;
    public static final int common_google_signin_btn_text_light = 2130837605;
    public static final int common_google_signin_btn_text_light_focused = 2130837606;
    public static final int common_google_signin_btn_text_light_normal = 2130837607;
    public static final int common_google_signin_btn_text_light_normal_background = 2130837608;
    public static final int googleg_disabled_color_18 = 2130837672;
    public static final int googleg_standard_color_18 = 2130837673;
  }
  public static final class id
  {
    public static final int adjust_height = 2131427364;
    public static final int adjust_width = 2131427365;
    public static final int auto = 2131427374;
    public static final int dark = 2131427375;
    public static final int icon_only = 2131427371;
    public static final int light = 2131427376;
    public static final int none = 2131427350;
    public static final int standard = 2131427372;
    public static final int wide = 2131427373;
  }
  public static final class integer
  {
    public static final int google_play_services_version = 2131492901;
  }
  public static final class string
  {
    public static final int accept = 2131558433;
    public static final int common_google_play_services_enable_button = 2131558442;
    public static final int common_google_play_services_enable_text = 2131558443;
    public static final int common_google_play_services_enable_title = 2131558444;
    public static final int common_google_play_services_install_button = 2131558445;
    public static final int common_google_play_services_install_text = 2131558446;
    public static final int common_google_play_services_install_title = 2131558447;
    public static final int common_google_play_services_notification_ticker = 2131558448;
    public static final int common_google_play_services_unknown_issue = 2131558449;
    public static final int common_google_play_services_unsupported_text = 2131558450;
    public static final int common_google_play_services_update_button = 2131558451;
    public static final int common_google_play_services_update_text = 2131558452;
    public static final int common_google_play_services_update_title = 2131558453;
    public static final int common_google_play_services_updating_text = 2131558454;
    public static final int common_google_play_services_wear_update_text = 2131558455;
    public static final int common_open_on_phone = 2131558456;
    public static final int common_signin_button_text = 2131558457;
    public static final int common_signin_button_text_long = 2131558458;
    public static final int create_calendar_message = 2131558460;
    public static final int create_calendar_title = 2131558461;
    public static final int debug_menu_ad_information = 2131558463;
    public static final int debug_menu_creative_preview = 2131558464;
    public static final int debug_menu_title = 2131558465;
    public static final int debug_menu_troubleshooting = 2131558466;
    public static final int decline = 2131558467;
    public static final int store_picture_message = 2131558517;
    public static final int store_picture_title = 2131558518;
  }
  public static final class style
  {
    public static final int Theme_IAPTheme = 2131624190;
  }
  public static final class styleable
  {
    public static final int[] AdsAttrs = { 2130772003, 2130772004, 2130772005 };
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
    public static final int[] LoadingImageView = { 2130772162, 2130772163, 2130772164 };
    public static final int LoadingImageView_circleCrop = 2;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    public static final int[] SignInButton = { 2130772202, 2130772203, 2130772204 };
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
  }
}
