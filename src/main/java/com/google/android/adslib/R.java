package com.google.android.adslib;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034152;
        public static final int blue_alpha = 2131034163;
        public static final int blue_text_rate = 2131034167;
        public static final int colorApp = 2131034186;
        public static final int cross_bg_base = 2131034222;
        public static final int cross_bg_dialogexit = 2131034223;
        public static final int cross_bg_ripple = 2131034224;
        public static final int cross_bg_stroke = 2131034225;
        public static final int cross_bg_transparent = 2131034226;
        public static final int cross_btn_install = 2131034227;
        public static final int gray_alpha_click = 2131034255;
        public static final int gray_click = 2131034256;
        public static final int orange = 2131034389;
        public static final int red_text_rate = 2131034399;
        public static final int spots_dialog_color = 2131034406;
        public static final int transparent = 2131034422;
        public static final int white = 2131034438;
        public static final int white_light = 2131034441;
        public static final int yellow = 2131034443;

        private color() {
        }
    }

    public static final class dimen {
        public static final int progress_margin = 2131099950;
        public static final int progress_width = 2131099951;
        public static final int spot_size = 2131099955;
        public static final int title_margin = 2131099966;
        public static final int title_padding = 2131099967;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ad_watermark_top = 2131165278;
        public static final int ads_icon = 2131165282;
        public static final int adtopleft = 2131165283;
        public static final int bg_banner_ads = 2131165298;
        public static final int bg_border_ads = 2131165299;
        public static final int bg_border_ads_blue = 2131165300;
        public static final int bg_border_ads_style_5 = 2131165301;
        public static final int bg_border_ads_style_6 = 2131165302;
        public static final int bg_btn_ad_black_alpha = 2131165305;
        public static final int bg_btn_ad_orange = 2131165306;
        public static final int bg_btn_ad_red = 2131165307;
        public static final int bg_btn_alpha_loading = 2131165309;
        public static final int bg_btn_blue_ad = 2131165318;
        public static final int bg_btn_blue_ad_full = 2131165319;
        public static final int bg_btn_click_item_rate = 2131165333;
        public static final int bg_btn_click_item_rate_unselect = 2131165334;
        public static final int bg_btn_click_transparent = 2131165335;
        public static final int bg_btn_click_transparent_5dp = 2131165336;
        public static final int bg_btn_install_01 = 2131165341;
        public static final int bg_btn_install_ads = 2131165342;
        public static final int bg_button_dialog_blue = 2131165364;
        public static final int bg_button_dialog_rate = 2131165365;
        public static final int bg_cross_border_bg = 2131165375;
        public static final int bg_cross_border_exit = 2131165376;
        public static final int bg_cross_button_close = 2131165377;
        public static final int bg_cross_button_install = 2131165378;
        public static final int bg_white_10 = 2131165418;
        public static final int cross_ripple = 2131165495;
        public static final int ic_cross_arrow_back_white = 2131165573;
        public static final int ic_cross_popup_download = 2131165574;
        public static final int ic_cross_popup_rating = 2131165575;
        public static final int ic_crossads_bottomleft = 2131165576;
        public static final int ic_crossads_bottomright = 2131165577;
        public static final int ic_crossads_closeads = 2131165578;
        public static final int ic_crossads_topleft = 2131165579;
        public static final int ic_crossads_topright = 2131165580;
        public static final int ic_default_app = 2131165585;
        public static final int ic_googleplay_prism = 2131165615;
        public static final int ic_greate = 2131165616;
        public static final int ic_launcher_round = 2131165640;
        public static final int ic_next = 2131165671;
        public static final int ic_normal = 2131165672;
        public static final int ic_notgood = 2131165673;
        public static final int ic_seeall = 2131165760;
        public static final int ic_selected_rate = 2131165762;
        public static final int ic_top_14days = 2131165834;
        public static final int ic_top_detail_forecast = 2131165835;
        public static final int ic_top_expand48hours = 2131165836;
        public static final int ic_top_historical_forecast = 2131165837;
        public static final int ic_top_unlockradar = 2131165844;
        public static final int ic_top_unlockwind = 2131165845;
        public static final int rounded_corners_left = 2131166723;
        public static final int shine_drawable = 2131166724;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_app_icon = 2131296342;
        public static final int ad_body = 2131296343;
        public static final int ad_call_to_action = 2131296344;
        public static final int ad_choices_container = 2131296345;
        public static final int ad_headline = 2131296346;
        public static final int ad_media = 2131296347;
        public static final int ad_options_view = 2131296349;
        public static final int ad_stars = 2131296350;
        public static final int advertiser_textView = 2131296354;
        public static final int body_text_view = 2131296382;
        public static final int bounder = 2131296389;
        public static final int btnCrossBack = 2131296396;
        public static final int cta_button = 2131296574;
        public static final int cta_remove_Ad = 2131296575;
        public static final int crossBanner = 2131296567;
        public static final int crossExitView = 2131296568;
        public static final int crossIconView = 2131296569;
        public static final int crossMoreView = 2131296570;
        public static final int crossNative = 2131296571;
        public static final int crossPopupView = 2131296572;
        public static final int crossViewParent = 2131296573;
        public static final int dialog_container_native = 2131296593;
        public static final int dialog_title = 2131296594;
        public static final int icCloseCross = 2131296743;
        public static final int icon_image_view = 2131296747;
        public static final int ivLogo = 2131296770;
        public static final int ivPromotion = 2131296771;
        public static final int ivWatermarkTopLeft = 2131296772;
        public static final int imageView = 2131296753;
        public static final int iv_select_good = 2131296818;
        public static final int iv_select_normal = 2131296819;
        public static final int iv_select_not_good = 2131296820;
        public static final int iv_thumbnail = 2131296841;
        public static final int layout_skip_ads = 2131296860;
        public static final int linearLayout = 2131296871;
        public static final int ll_content = 2131296890;
        public static final int media_view_container = 2131297131;
        public static final int native_ad_body = 2131297141;
        public static final int native_ad_call_to_action = 2131297142;
        public static final int native_ad_icon = 2131297143;
        public static final int native_ad_media = 2131297144;
        public static final int native_ad_social_context = 2131297145;
        public static final int native_ad_sponsored_label = 2131297146;
        public static final int native_ad_title = 2131297147;
        public static final int oneBannerContainer = 2131297168;
        public static final int oneBannerTag = 2131297169;
        public static final int oneCrossBanner = 2131297170;
        public static final int oneCrossNative = 2131297171;
        public static final int oneNativeContainer = 2131297172;
        public static final int oneNativeTag = 2131297173;
        public static final int pb_loading = 2131297187;
        public static final int prLoadingAds = 2131297192;
        public static final int ratingBar = 2131297205;
        public static final int rlDetailCustom = 2131297227;
        public static final int rvCrossIcon = 2131297230;
        public static final int rvCrossMore = 2131297231;
        public static final int scrollHome = 2131297267;
        public static final int shimmer = 2131297293;
        public static final int showCrossExit = 2131297295;
        public static final int showCrossMore = 2131297296;
        public static final int showCrossPopup = 2131297297;
        public static final int textView = 2131297369;
        public static final int text_choose = 2131297370;
        public static final int text_content = 2131297371;
        public static final int text_title = 2131297374;
        public static final int title = 2131297384;
        public static final int title_text_view = 2131297394;
        public static final int tvActionCall = 2131297425;
        public static final int tvActionClose = 2131297426;
        public static final int tvActionRemoveAds = 2131297427;
        public static final int tvAdvertiser = 2131297428;
        public static final int tvCrossIconSeeAll = 2131297429;
        public static final int tvCrossIconTitle = 2131297430;
        public static final int tvCrossPopupDownload = 2131297431;
        public static final int tvCrossPopupRating = 2131297432;
        public static final int tvCrossTitle = 2131297433;
        public static final int tvDesc = 2131297434;
        public static final int tvHeadline = 2131297435;
        public static final int tvTitleCross = 2131297436;
        public static final int tv_again = 2131297451;
        public static final int tv_dismiss = 2131297492;
        public static final int tv_no = 2131297546;
        public static final int tv_ok = 2131297549;
        public static final int tv_remove_ad = 2131297581;
        public static final int tv_timer = 2131297649;
        public static final int tv_title = 2131297650;
        public static final int view_good = 2131297741;
        public static final int view_normal = 2131297754;
        public static final int view_not_good = 2131297755;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_cross_list = 2131492893;
        public static final int activity_test_home = 2131492911;
        public static final int ad_banner_container = 2131492913;
        public static final int ad_native_banner_facebook = 2131492914;
        public static final int ad_native_container = 2131492915;
        public static final int ad_native_container_small = 2131492916;
        public static final int cross_banner_view = 2131492966;
        public static final int cross_dialog_exit = 2131492967;
        public static final int cross_dialog_popup = 2131492968;
        public static final int cross_exit_view = 2131492969;
        public static final int cross_icon_view = 2131492970;
        public static final int cross_icon_view_child = 2131492971;
        public static final int cross_more_view = 2131492972;
        public static final int cross_more_view_child = 2131492973;
        public static final int cross_native_view = 2131492974;
        public static final int cross_native_view_small = 2131492975;
        public static final int cross_popup_view = 2131492976;
        public static final int dialog_ad = 2131492992;
        public static final int dialog_rate_beauty = 2131493001;
        public static final int layout_adsnative_facebook = 2131493037;
        public static final int layout_adsnative_facebook1 = 2131493038;
        public static final int layout_adsnative_facebook2 = 2131493039;
        public static final int layout_adsnative_facebook3 = 2131493040;
        public static final int layout_adsnative_facebook_high = 2131493041;
        public static final int layout_adsnative_facebook_small = 2131493042;
        public static final int layout_adsnative_google = 2131493043;
        public static final int layout_adsnative_google1 = 2131493044;
        public static final int layout_adsnative_google2 = 2131493045;
        public static final int layout_adsnative_google_full_screen = 2131493046;
        public static final int layout_adsnative_google_high = 2131493047;
        public static final int layout_adsnative_google_high_style_1 = 2131493048;
        public static final int layout_adsnative_google_high_style_4 = 2131493049;
        public static final int layout_adsnative_google_high_style_app_open = 2131493050;
        public static final int layout_adsnative_google_open = 2131493051;
        public static final int layout_adsnative_google_small = 2131493052;
        public static final int layout_adsnative_google_small_style_2 = 2131493053;
        public static final int layout_dialog_exitads = 2131493065;
        public static final int layout_dialog_loading_ads = 2131493066;
        public static final int layout_loading_ads = 2131493071;
        public static final int native_applovin_small = 2131493156;
        public static final int native_custom_ad_view = 2131493157;

        private layout() {
        }
    }

    public static final class string {
        public static final int action_cancel = 2131755036;
        public static final int action_later = 2131755037;
        public static final int action_ok = 2131755038;
        public static final int click_switch_for_enable_auto_run = 2131755060;
        public static final int data_default_av = 2131755163;
        public static final int des_loading_ad = 2131755173;
        public static final int des_video_ad = 2131755174;
        public static final int lbl_air_quality_index = 2131755285;
        public static final int lbl_calculator = 2131755297;
        public static final int lbl_compass = 2131755310;
        public static final int lbl_continue_to_app = 2131755314;
        public static final int lbl_des_fake_icons_1 = 2131755331;
        public static final int lbl_des_fake_icons_2 = 2131755332;
        public static final int lbl_des_good = 2131755333;
        public static final int lbl_des_good_2 = 2131755334;
        public static final int lbl_des_normal = 2131755337;
        public static final int lbl_des_normal_2 = 2131755338;
        public static final int lbl_des_not_good = 2131755339;
        public static final int lbl_des_not_good_2 = 2131755340;
        public static final int lbl_detail_forecast = 2131755346;
        public static final int lbl_enjoining = 2131755360;
        public static final int lbl_expand_14_day = 2131755364;
        public static final int lbl_expand_48_hours = 2131755365;
        public static final int lbl_explorer_widget = 2131755367;
        public static final int lbl_fake_icons = 2131755369;
        public static final int lbl_great = 2131755386;
        public static final int lbl_historical = 2131755389;
        public static final int lbl_mess_update_app = 2131755414;
        public static final int lbl_more_data_source = 2131755422;
        public static final int lbl_never = 2131755427;
        public static final int lbl_normal = 2131755434;
        public static final int lbl_not_good = 2131755435;
        public static final int lbl_ok_send_feedback = 2131755439;
        public static final int lbl_ok_sure = 2131755440;
        public static final int lbl_open_with = 2131755443;
        public static final int lbl_radar = 2131755458;
        public static final int lbl_restart = 2131755470;
        public static final int lbl_send_feedback = 2131755480;
        public static final int lbl_start_video = 2131755485;
        public static final int lbl_title_rates = 2131755503;
        public static final int lbl_wind_forecast = 2131755536;
        public static final int negative_button_text = 2131755624;
        public static final int title_loading_ad = 2131755755;
        public static final int video_starting_in_text = 2131755900;

        private string() {
        }
    }

    public static final class style {
        public static final int AdsAppTheme = 2131820544;
        public static final int AmoSdkAppTheme = 2131820547;
        public static final int AmoSdkAppTheme_NoActionBar = 2131820548;
        public static final int AppTheme_Ads = 2131820555;
        public static final int CrossDialogExit = 2131820754;
        public static final int ThemeDialogExit = 2131820994;

        private style() {
        }
    }
}
