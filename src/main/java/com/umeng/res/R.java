package com.umeng.res;

public final class R
{
  public static final class color
  {
    public static final int tb_munion_item_force = 2131230954;
  }

  public static final class drawable
  {
    public static final int tb_munion_icon = 2130837978;
    public static final int tb_munion_item_selector = 2130837979;
    public static final int umeng_common_gradient_green = 2130838034;
    public static final int umeng_common_gradient_orange = 2130838035;
    public static final int umeng_common_gradient_red = 2130838036;
    public static final int umeng_update_btn_check_off_focused_holo_light = 2130838037;
    public static final int umeng_update_btn_check_off_holo_light = 2130838038;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 2130838039;
    public static final int umeng_update_btn_check_on_focused_holo_light = 2130838040;
    public static final int umeng_update_btn_check_on_holo_light = 2130838041;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 2130838042;
    public static final int umeng_update_button_cancel_bg_focused = 2130838043;
    public static final int umeng_update_button_cancel_bg_normal = 2130838044;
    public static final int umeng_update_button_cancel_bg_selector = 2130838045;
    public static final int umeng_update_button_cancel_bg_tap = 2130838046;
    public static final int umeng_update_button_check_selector = 2130838047;
    public static final int umeng_update_button_close_bg_selector = 2130838048;
    public static final int umeng_update_button_ok_bg_focused = 2130838049;
    public static final int umeng_update_button_ok_bg_normal = 2130838050;
    public static final int umeng_update_button_ok_bg_selector = 2130838051;
    public static final int umeng_update_button_ok_bg_tap = 2130838052;
    public static final int umeng_update_close_bg_normal = 2130838053;
    public static final int umeng_update_close_bg_tap = 2130838054;
    public static final int umeng_update_dialog_bg = 2130838055;
    public static final int umeng_update_title_bg = 2130838056;
    public static final int umeng_update_wifi_disable = 2130838057;
  }

  public static final class id
  {
    public static final int ad_image = 2131427714;
    public static final int loading = 2131427508;
    public static final int progress_frame = 2131427716;
    public static final int promoter_frame = 2131427715;
    public static final int status_msg = 2131427717;
    public static final int umeng_common_icon_view = 2131427733;
    public static final int umeng_common_notification = 2131427737;
    public static final int umeng_common_notification_controller = 2131427734;
    public static final int umeng_common_progress_bar = 2131427740;
    public static final int umeng_common_progress_text = 2131427739;
    public static final int umeng_common_rich_notification_cancel = 2131427736;
    public static final int umeng_common_rich_notification_continue = 2131427735;
    public static final int umeng_common_title = 2131427738;
    public static final int umeng_update_content = 2131427744;
    public static final int umeng_update_frame = 2131427741;
    public static final int umeng_update_id_cancel = 2131427747;
    public static final int umeng_update_id_check = 2131427745;
    public static final int umeng_update_id_close = 2131427743;
    public static final int umeng_update_id_ignore = 2131427748;
    public static final int umeng_update_id_ok = 2131427746;
    public static final int umeng_update_wifi_indicator = 2131427742;
  }

  public static final class layout
  {
    public static final int tb_munion_aditem = 2130903167;
    public static final int tb_munion_adview = 2130903168;
    public static final int umeng_common_download_notification = 2130903177;
    public static final int umeng_update_dialog = 2130903178;
  }

  public static final class string
  {
    public static final int UMAppUpdate = 2131558400;
    public static final int UMBreak_Network = 2131558401;
    public static final int UMDialog_InstallAPK = 2131558402;
    public static final int UMGprsCondition = 2131558403;
    public static final int UMIgnore = 2131558404;
    public static final int UMNewVersion = 2131558405;
    public static final int UMNotNow = 2131558406;
    public static final int UMTargetSize = 2131558407;
    public static final int UMToast_IsUpdating = 2131558408;
    public static final int UMUpdateCheck = 2131558409;
    public static final int UMUpdateContent = 2131558410;
    public static final int UMUpdateNow = 2131558411;
    public static final int UMUpdateSize = 2131558412;
    public static final int UMUpdateTitle = 2131558413;
    public static final int tb_munion_tip_download_prefix = 2131558523;
    public static final int umeng_common_action_cancel = 2131558549;
    public static final int umeng_common_action_continue = 2131558550;
    public static final int umeng_common_action_info_exist = 2131558551;
    public static final int umeng_common_action_pause = 2131558552;
    public static final int umeng_common_download_failed = 2131558553;
    public static final int umeng_common_download_finish = 2131558554;
    public static final int umeng_common_download_notification_prefix = 2131558555;
    public static final int umeng_common_icon = 2131558556;
    public static final int umeng_common_info_interrupt = 2131558557;
    public static final int umeng_common_network_break_alert = 2131558558;
    public static final int umeng_common_patch_finish = 2131558559;
    public static final int umeng_common_pause_notification_prefix = 2131558560;
    public static final int umeng_common_silent_download_finish = 2131558561;
    public static final int umeng_common_start_download_notification = 2131558562;
    public static final int umeng_common_start_patch_notification = 2131558563;
  }
}
