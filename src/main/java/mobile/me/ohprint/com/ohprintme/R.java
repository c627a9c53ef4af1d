package mobile.me.ohprint.com.ohprintme;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int fontName = 2130772356;
  }

  public static final class color {
    private color() {}

    public static int colorAccent = 2131034159;

    public static int colorPrimary = 2131034160;

    public static int colorPrimaryDark = 2131034161;
  }

  public static final class drawable {
    private drawable() {}

    public static int btn_close_2020 = 2131165276;

    public static int btn_switch_off = 2131165281;

    public static int btn_switch_on = 2131165282;

    public static int error_image = 2131165289;

    public static int ic_launcher_background = 2131165294;

    public static int ic_launcher_foreground = 2131165295;

    public static int launcher_android = 2131165300;

    public static int loading_01 = 2131165301;

    public static int loading_01_noback = 2131165302;

    public static int loading_02 = 2131165303;

    public static int loading_02_noback = 2131165304;

    public static int loading_03 = 2131165305;

    public static int loading_03_noback = 2131165306;

    public static int progress_animation = 2131165342;

    public static int swich_setting = 2131165345;
  }

  public static final class id {
    private id() {}

    public static int btn_add_server = 2131230819;

    public static int btn_close = 2131230821;

    public static int btn_no = 2131230825;

    public static int btn_ok = 2131230826;

    public static int btn_push = 2131230827;

    public static int btn_re_try = 2131230828;

    public static int btn_switch = 2131230829;

    public static int btn_update = 2131230830;

    public static int divider = 2131230893;

    public static int error_page = 2131230918;

    public static int linearLayout_switch = 2131230985;

    public static int logoView = 2131230988;

    public static int message = 2131231012;

    public static int progressbar = 2131231086;

    public static int relativeLayout = 2131231090;

    public static int text_view_agree = 2131231198;

    public static int text_view_date = 2131231199;

    public static int text_view_server_des = 2131231200;

    public static int text_view_server_url = 2131231201;

    public static int text_view_version = 2131231202;

    public static int text_view_version_des = 2131231203;

    public static int title = 2131231211;

    public static int tv_content = 2131231226;

    public static int webView = 2131231249;
  }

  public static final class layout {
    private layout() {}

    public static int activity_intro = 2131427356;

    public static int activity_main = 2131427357;

    public static int activity_setting = 2131427359;

    public static int first_push_agree_popup = 2131427385;

    public static int notice_popup = 2131427429;

    public static int os_push_setting_popup = 2131427436;

    public static int popup_permission = 2131427437;

    public static int push_agree_popup = 2131427438;

    public static int sns_webivew_layout = 2131427442;

    public static int store_popup = 2131427443;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131492864;

    public static int ic_launcher_round = 2131492865;

    public static int icon_push_1 = 2131492866;

    public static int icon_push_blue = 2131492867;

    public static int ohprintme_icon = 2131492868;

    public static int ohprintme_icon2 = 2131492869;
  }

  public static final class string {
    private string() {}

    public static int allow = 2131623963;

    public static int app_dev_name = 2131623964;

    public static int app_from = 2131623965;

    public static int app_name = 2131623966;

    public static int app_send_alarm = 2131623967;

    public static int app_send_alert_sound_icon = 2131623968;

    public static int application_name = 2131623970;

    public static int auto_login = 2131623971;

    public static int cancel = 2131623974;

    public static int com_crashlytics_android_build_id = 2131623980;

    public static int confirm = 2131623982;

    public static int confirm_back_key_exit_app = 2131623983;

    public static int confirm_move_to_setting = 2131623984;

    public static int current_version = 2131623985;

    public static int date_format_yyyy_mm_dd = 2131623986;

    public static int default_web_client_id = 2131623987;

    public static int deny = 2131623988;

    public static int facebook_login = 2131623993;

    public static int firebase_database_url = 2131623995;

    public static int font_name_ygt_740 = 2131623996;

    public static int font_name_ygt_760 = 2131623997;

    public static int gcm_defaultSenderId = 2131623998;

    public static int google_api_key = 2131623999;

    public static int google_app_id = 2131624000;

    public static int google_crash_reporting_api_key = 2131624001;

    public static int google_login = 2131624002;

    public static int google_storage_bucket = 2131624003;

    public static int login = 2131624008;

    public static int logout = 2131624009;

    public static int naver_login = 2131624065;

    public static int need_to_permission_accept_for_get_phone_pictures = 2131624066;

    public static int network_error_message_please_wait = 2131624067;

    public static int newest_version_description = 2131624069;

    public static int noti_on_fail_description = 2131624070;

    public static int notice = 2131624071;

    public static int notice_addition = 2131624072;

    public static int notice_description = 2131624073;

    public static int notice_setting = 2131624074;

    public static int old_version_description = 2131624075;

    public static int payment = 2131624081;

    public static int project_id = 2131624082;

    public static int public_certification_alert_message = 2131624083;

    public static int push_alert_title = 2131624084;

    public static int push_allow_date = 2131624085;

    public static int push_allow_result = 2131624086;

    public static int push_authorized_alert_message = 2131624087;

    public static int push_denied_alert_message = 2131624088;

    public static int push_deny_result = 2131624089;

    public static int push_sender = 2131624090;

    public static int saved_cropped_image = 2131624092;

    public static int setting = 2131624094;

    public static int setting_push_on_off = 2131624095;

    public static int try_again = 2131624097;

    public static int update = 2131624098;

    public static int update_version_alert_message = 2131624099;

    public static int updateinfo_fail_alert_message = 2131624100;

    public static int user_account = 2131624101;

    public static int version_info = 2131624102;

    public static int web_fail_description = 2131624103;

    public static int web_fail_title = 2131624104;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131689480;
  }

  public static final class styleable {
    private styleable() {}

    public static int FButton_fontName = 0;

    public static int FTextView_fontName = 0;

    public static int[] FButton = {
      2130772356
    };

    public static int[] FTextView = {
      2130772356
    };
  }
}
