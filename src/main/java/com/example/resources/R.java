package com.example.resources;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int basic_black = 2131099693;
        public static final int basic_gray = 2131099695;
        public static final int basic_white = 2131099698;
        public static final int colorPrimary = 2131099721;
        public static final int color_gray_button_disable = 2131099728;
        public static final int color_gray_text_disable = 2131099729;
        public static final int color_hint = 2131099730;
        public static final int color_outline_login = 2131099731;
        public static final int color_text_black_subtitle = 2131099732;
        public static final int color_text_login = 2131099733;
        public static final int color_text_verification_code = 2131099735;
        public static final int color_txt_characters = 2131099736;
        public static final int color_txt_login = 2131099737;
        public static final int color_txt_red = 2131099738;
        public static final int disabled_button = 2131099810;
        public static final int theme_color_progress_1 = 2131100381;
        public static final int theme_color_progress_2 = 2131100382;
        public static final int theme_login_register_1 = 2131100383;
        public static final int theme_login_register_2 = 2131100384;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ado_red = 2131230911;
        public static final int background_overlay = 2131230924;
        public static final int banner_login = 2131230926;
        public static final int checkbox = 2131230952;
        public static final int checkbox_blue = 2131230953;
        public static final int checkbox_gradient = 2131230954;
        public static final int close_circle = 2131230958;
        public static final int close_circle2 = 2131230959;
        public static final int curved_progress_bar = 2131231000;
        public static final int curved_progress_bar2 = 2131231001;
        public static final int custom_edittext_border = 2131231004;
        public static final int eye = 2131231073;
        public static final int eye_slash = 2131231074;
        public static final int flecha_01 = 2131231325;
        public static final int group_100 = 2131231328;
        public static final int group_100_blue = 2131231329;
        public static final int group_101 = 2131231330;
        public static final int group_66 = 2131231331;
        public static final int group_744 = 2131231332;
        public static final int group_88 = 2131231333;
        public static final int group_88__1_ = 2131231334;
        public static final int group_89 = 2131231335;
        public static final int group_89__1_ = 2131231336;
        public static final int group_90 = 2131231337;
        public static final int group_90__1_ = 2131231338;
        public static final int group_91 = 2131231339;
        public static final int group_91__1_ = 2131231340;
        public static final int ic_ahorrobus_logo = 2131231351;
        public static final int ic_autobuses_ado = 2131231354;
        public static final int ic_hide_password = 2131231387;
        public static final int ic_logo_dialog_oval = 2131231429;
        public static final int ic_mobility_ado = 2131231436;
        public static final int ic_oval_failed_register = 2131231450;
        public static final int ic_qrobus_logo = 2131231455;
        public static final int loaderahorrobus2 = 2131231486;
        public static final int loaderavanza = 2131231487;
        public static final int login_header = 2131231489;
        public static final int logoahorrobus_1 = 2131231490;
        public static final int modular = 2131231510;
        public static final int page_1 = 2131231580;
        public static final int recurso_1_2 = 2131231593;
        public static final int selector_button_disable = 2131231604;
        public static final int selector_button_login = 2131231605;
        public static final int selector_button_login_large_rec = 2131231606;
        public static final int selector_button_login_purple = 2131231607;
        public static final int selector_button_login_urb_inter = 2131231608;
        public static final int selector_button_login_white = 2131231609;
        public static final int selector_button_purple2 = 2131231610;
        public static final int selector_button_serv_esp = 2131231611;
        public static final int selector_edittext = 2131231612;
        public static final int selector_outline = 2131231613;
        public static final int selector_outline_fu = 2131231614;
        public static final int selector_outline_fv = 2131231615;
        public static final int selector_outline_red = 2131231616;
        public static final int selector_outline_se = 2131231617;
        public static final int shape_dialogs = 2131231618;
        public static final int shape_withe = 2131231622;
        public static final int teper_logo_1 = 2131231632;
        public static final int tick_circle = 2131231634;

        private drawable() {
        }
    }

    public static final class font {
        public static final int gotha_pro_bla = 2131296258;
        public static final int gotha_pro_bol = 2131296259;
        public static final int gotha_pro_lig = 2131296260;
        public static final int gotha_pro_med = 2131296261;
        public static final int gotha_pro_reg = 2131296262;

        private font() {
        }
    }

    public static final class id {
        public static final int appCompatImageView = 2131362053;
        public static final int appCompatImageView2 = 2131362054;
        public static final int bRecoverPass = 2131362077;
        public static final int bResendIndications = 2131362079;
        public static final int bScreenPass = 2131362084;
        public static final int bSignUp = 2131362085;
        public static final int btn_login = 2131362122;
        public static final int buton_login_pass = 2131362128;
        public static final int button = 2131362129;
        public static final int button_continue_account = 2131362131;
        public static final int button_create_password = 2131362132;
        public static final int button_login_screen = 2131362133;
        public static final int button_select = 2131362134;
        public static final int button_signup_screen = 2131362135;
        public static final int cbPromo = 2131362149;
        public static final int cbTerms = 2131362150;
        public static final int cl_header = 2131362189;
        public static final int close_fragment = 2131362197;
        public static final int confirmTokenFragment = 2131362230;
        public static final int constraintLayout = 2131362234;
        public static final int constraintLayout2 = 2131362235;
        public static final int deepLink = 2131362278;
        public static final int email_set = 2131362333;
        public static final int etEmailRecoverPass = 2131362353;
        public static final int et_email = 2131362363;
        public static final int et_employeeNnumber = 2131362364;
        public static final int et_lastname = 2131362365;
        public static final int et_login_password = 2131362366;
        public static final int et_name = 2131362367;
        public static final int et_password = 2131362368;
        public static final int existing_user_fragment = 2131362369;
        public static final int fragmentExisitng = 2131362393;
        public static final int go_to_confimr_token = 2131362408;
        public static final int go_to_create_pass = 2131362409;
        public static final int go_to_forgot_pass = 2131362411;
        public static final int go_to_instructions = 2131362412;
        public static final int go_to_loginMail = 2131362413;
        public static final int go_to_login_pass = 2131362414;
        public static final int go_to_pass = 2131362415;
        public static final int go_to_signup = 2131362416;
        public static final int go_to_singup = 2131362417;
        public static final int go_to_webview = 2131362418;
        public static final int graph_main = 2131362421;
        public static final int guideline2 = 2131362428;
        public static final int guideline3 = 2131362429;
        public static final int im_close_dialog = 2131362465;
        public static final int imageView = 2131362471;
        public static final int imageView2 = 2131362472;
        public static final int imageView3 = 2131362473;
        public static final int imageView4 = 2131362474;
        public static final int imageView5 = 2131362475;
        public static final int imageView6 = 2131362476;
        public static final int imageView7 = 2131362477;
        public static final int image_banner_login = 2131362481;
        public static final int image_character = 2131362482;
        public static final int image_lowercase = 2131362485;
        public static final int image_numbers = 2131362486;
        public static final int image_uppercase = 2131362488;
        public static final int imgage_ovalerror = 2131362494;
        public static final int includeFragment = 2131362499;
        public static final int inviteButton = 2131362510;
        public static final int layout_employee = 2131362549;
        public static final int linearLayout = 2131362643;
        public static final int linearLayout2 = 2131362644;
        public static final int linearLayout3 = 2131362645;
        public static final int linearLayout4 = 2131362646;
        public static final int linearLayout6 = 2131362647;
        public static final int ll_emailSet = 2131362686;
        public static final int loginFragment = 2131362691;
        public static final int loginFrontUrbanoFragment = 2131362692;
        public static final int loginPasswordFragment = 2131362693;
        public static final int lost_pass = 2131362694;
        public static final int overlay = 2131362857;
        public static final int passwordToggle = 2131362866;
        public static final int password_toggle = 2131362867;
        public static final int pb = 2131362870;
        public static final int recoverPassFragment = 2131362911;
        public static final int recoverPassIndicationsFragment = 2131362912;
        public static final int registerPasswordFragment = 2131362916;
        public static final int singUpFragment = 2131362995;
        public static final int sms_code_view = 2131363002;
        public static final int spacer = 2131363013;
        public static final int textVie7 = 2131363068;
        public static final int textView = 2131363069;
        public static final int textView10 = 2131363070;
        public static final int textView12 = 2131363071;
        public static final int textView13 = 2131363072;
        public static final int textView14 = 2131363073;
        public static final int textView15 = 2131363074;
        public static final int textView2 = 2131363075;
        public static final int textView3 = 2131363076;
        public static final int textView4 = 2131363077;
        public static final int textView5 = 2131363078;
        public static final int textView6 = 2131363079;
        public static final int textView7 = 2131363080;
        public static final int textView8 = 2131363081;
        public static final int textView9 = 2131363082;
        public static final int text_indicator = 2131363089;
        public static final int text_title = 2131363095;
        public static final int timer = 2131363105;
        public static final int title_error = 2131363109;
        public static final int tv_label_lastname = 2131363238;
        public static final int tv_label_name = 2131363239;
        public static final int tv_valid_lastname = 2131363252;
        public static final int tv_valid_name = 2131363253;
        public static final int txt1 = 2131363256;
        public static final int txt2 = 2131363257;
        public static final int txtCode = 2131363258;
        public static final int txtPromo = 2131363259;
        public static final int txtTerms = 2131363260;
        public static final int txt_2 = 2131363263;
        public static final int txt_characters1 = 2131363265;
        public static final int txt_characters2 = 2131363266;
        public static final int txt_characters3 = 2131363267;
        public static final int txt_characters4 = 2131363268;
        public static final int txt_employee = 2131363270;
        public static final int txt_error = 2131363271;
        public static final int txt_error_tittle = 2131363272;
        public static final int txt_forget_mail = 2131363273;
        public static final int txt_indications = 2131363274;
        public static final int txt_validEmail = 2131363275;
        public static final int txt_validpass2 = 2131363276;
        public static final int txtfail = 2131363277;
        public static final int webViewFragment = 2131363313;
        public static final int wv_url = 2131363326;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_failed = 2131558511;
        public static final int dialog_failed_email = 2131558512;
        public static final int dialog_failed_forgot = 2131558513;
        public static final int dialog_failed_instructions = 2131558514;
        public static final int dialog_failed_internet = 2131558515;
        public static final int dialog_failed_signup = 2131558516;
        public static final int dialog_failed_token = 2131558517;
        public static final int dialog_no_enternet = 2131558524;
        public static final int dialog_success_login = 2131558529;
        public static final int dialog_success_register = 2131558530;
        public static final int existing_user_fragment = 2131558535;
        public static final int fragment_confirm_token = 2131558545;
        public static final int fragment_login = 2131558558;
        public static final int fragment_login_front_urbano = 2131558559;
        public static final int fragment_login_password = 2131558560;
        public static final int fragment_recover_pass = 2131558572;
        public static final int fragment_recover_pass_indications = 2131558573;
        public static final int fragment_register_password = 2131558575;
        public static final int fragment_sing_up = 2131558584;
        public static final int fragment_web_view = 2131558591;

        private layout() {
        }
    }

    public static final class navigation {
        public static final int graph_main = 2131820544;

        private navigation() {
        }
    }

    public static final class string {
        public static final int RegisterWords = 2132017171;
        public static final int continue_txt = 2132017353;
        public static final int email_demo = 2132017410;
        public static final int email_txt = 2132017414;
        public static final int email_txt_recover = 2132017415;
        public static final int employee_number = 2132017416;
        public static final int enter_mail = 2132017420;
        public static final int forget_pass = 2132017476;
        public static final int hint_lastname = 2132017498;
        public static final int hint_name = 2132017499;
        public static final int label_lastname = 2132017530;
        public static final int label_name = 2132017531;
        public static final int message_create_account = 2132017604;
        public static final int password_recovery_error_msg = 2132017753;
        public static final int password_recovery_error_msg_not_existing_email = 2132017754;
        public static final int privacy_words = 2132017789;
        public static final int promo_login = 2132017802;
        public static final int record_email_sesion = 2132017814;
        public static final int resendMail_words = 2132017830;
        public static final int terms_login = 2132017896;
        public static final int terms_words = 2132017897;
        public static final int text_Error_oportunity = 2132017899;
        public static final int text_Error_oportunity_problem = 2132017900;
        public static final int text_Error_oportunity_time = 2132017901;
        public static final int text_account_created = 2132017902;
        public static final int text_acept = 2132017903;
        public static final int text_back = 2132017904;
        public static final int text_button_create_pass = 2132017905;
        public static final int text_email_login = 2132017906;
        public static final int text_happy = 2132017908;
        public static final int text_incorrect_date = 2132017909;
        public static final int text_incorrect_date_1 = 2132017910;
        public static final int text_incorrect_date_2 = 2132017911;
        public static final int text_login_first_register = 2132017913;
        public static final int text_login_title = 2132017914;
        public static final int text_subtitle_in_email = 2132017916;
        public static final int text_validate_password = 2132017917;
        public static final int title_create_password = 2132017926;
        public static final int title_hint_enter_password = 2132017929;
        public static final int title_password = 2132017937;
        public static final int title_welcome_login_module_modal1 = 2132017946;
        public static final int title_welcome_login_module_modal2 = 2132017947;
        public static final int txt_OTP_max = 2132017952;
        public static final int txt_characters1 = 2132017953;
        public static final int txt_characters2 = 2132017954;
        public static final int txt_characters3 = 2132017955;
        public static final int txt_characters4 = 2132017956;
        public static final int txt_codeError = 2132017957;
        public static final int txt_codeError1 = 2132017958;
        public static final int txt_codeV = 2132017959;
        public static final int txt_continue_guest = 2132017962;
        public static final int txt_error_dialogs_1 = 2132017968;
        public static final int txt_error_dialogs_2 = 2132017969;
        public static final int txt_error_dialogs_3 = 2132017970;
        public static final int txt_error_dialogs_4 = 2132017971;
        public static final int txt_error_dialogs_5 = 2132017972;
        public static final int txt_error_dialogs_6 = 2132017973;
        public static final int txt_error_dialogs_7 = 2132017974;
        public static final int txt_error_dialogs_8 = 2132017975;
        public static final int txt_error_dialogs_9 = 2132017976;
        public static final int txt_existing_user = 2132017981;
        public static final int txt_existing_user2 = 2132017982;
        public static final int txt_last_steps = 2132017984;
        public static final int txt_login = 2132017985;
        public static final int txt_login_error = 2132017986;
        public static final int txt_mail = 2132017987;
        public static final int txt_message_dialog_error_web = 2132017988;
        public static final int txt_noEnternet_error = 2132017989;
        public static final int txt_pass_error = 2132017990;
        public static final int txt_pass_error_frag = 2132017991;
        public static final int txt_pass_error_max = 2132017992;
        public static final int txt_pass_ok = 2132017993;
        public static final int txt_recover_pass1 = 2132017994;
        public static final int txt_recover_pass3 = 2132017995;
        public static final int txt_recover_pass4 = 2132017996;
        public static final int txt_recover_passHeader = 2132017997;
        public static final int txt_recover_resend = 2132017998;
        public static final int txt_register = 2132017999;
        public static final int txt_remail = 2132018000;
        public static final int txt_remail2 = 2132018001;
        public static final int txt_server_error = 2132018002;
        public static final int txt_subtitle_dialog_error_web = 2132018003;
        public static final int txt_title_dialog_error = 2132018005;
        public static final int txt_title_dialog_error_web = 2132018006;
        public static final int txt_validationEmail = 2132018009;
        public static final int txt_validationLastname = 2132018010;
        public static final int txt_validationName = 2132018011;
        public static final int txt_validationpass1 = 2132018012;
        public static final int txt_validationpass2 = 2132018013;
        public static final int txt_verification = 2132018014;
        public static final int txt_verificationButton = 2132018015;
        public static final int txt_verification_mode = 2132018016;
        public static final int txt_verification_mode2 = 2132018017;
        public static final int user_login_title = 2132018034;
        public static final int user_sigin_title = 2132018041;
        public static final int write_pass_login = 2132018059;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomFullScreenDialogStyle = 2132082971;
        public static final int EditText = 2132082973;
        public static final int EditText_Empty = 2132082974;
        public static final int EditText_Fill = 2132082975;
        public static final int FormEditTextStyleModule = 2132082980;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132213764;

        private xml() {
        }
    }
}
