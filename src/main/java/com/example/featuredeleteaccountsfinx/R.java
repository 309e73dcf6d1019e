package com.example.featuredeleteaccountsfinx;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int basic_black=2131099693;
    public static final int basic_blue=2131099694;
    public static final int basic_gray=2131099695;
    public static final int basic_green=2131099696;
    public static final int basic_red=2131099697;
    public static final int basic_white=2131099698;
    public static final int border_input_layout_gray=2131099700;
    public static final int border_input_layout_purple=2131099701;
    public static final int color_gray_button_disable=2131099728;
    public static final int color_gray_text_disable=2131099729;
    public static final int dark_grey_transparent=2131099763;
    public static final int disabled_button=2131099810;
    public static final int gray_dialog=2131099819;
    public static final int info_pass2=2131099826;
    public static final int red_disable=2131100354;
    public static final int text_input_layout_stroke_color=2131100378;
    public static final int text_input_layout_stroke_color_green=2131100379;
    public static final int text_input_layout_stroke_color_red=2131100380;
    public static final int title_indigo=2131100387;
    public static final int txt_delate_1=2131100390;

    private color() {}
  }

  public static final class dimen {
    public static final int font_size_m=2131166087;
    public static final int font_size_s=2131166088;
    public static final int font_size_xxs=2131166092;
    public static final int qro_red_button_padding_small=2131166615;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ahorro_blue_button=2131230912;
    public static final int baseline_arrow_back_24=2131230927;
    public static final int checkbox_gradient=2131230954;
    public static final int close=2131230956;
    public static final int close_24px_copy=2131230957;
    public static final int group_100=2131231328;
    public static final int ic_back_white=2131231356;
    public static final int ic_outline_close=2131231448;
    public static final int ic_oval_failed_register=2131231450;
    public static final int ic_visibility=2131231467;
    public static final int ic_visibility_off=2131231468;
    public static final int newcheckbox=2131231551;
    public static final int password_toggle_drawable=2131231582;
    public static final int red_button=2131231595;
    public static final int selected_icon=2131231603;
    public static final int tick_circle=2131231634;
    public static final int unselected_icon=2131231639;
    public static final int warrning_botom_dialog=2131231640;

    private drawable() {}
  }

  public static final class font {
    public static final int rams=2131296266;
    public static final int ramsbold=2131296267;
    public static final int ramslt=2131296268;
    public static final int roboto_med=2131296269;
    public static final int roboto_regular=2131296270;

    private font() {}
  }

  public static final class id {
    public static final int bAccept=2131362065;
    public static final int bottom_options=2131362098;
    public static final int btConfirmDrop=2131362109;
    public static final int bt_continue_confirm=2131362114;
    public static final int bt_continue_delete=2131362115;
    public static final int btn_continue=2131362120;
    public static final int cancel=2131362139;
    public static final int cancelDrop=2131362140;
    public static final int cancel_action=2131362141;
    public static final int check_continue_delite_acount=2131362161;
    public static final int check_text=2131362162;
    public static final int closeFragment=2131362196;
    public static final int constraintLayoutInput=2131362239;
    public static final int continue_delite_message=2131362250;
    public static final int deleteAccountFragmentCS=2131362286;
    public static final int edt_pass=2131362329;
    public static final int edt_pass_txt=2131362330;
    public static final int header_delateAccount=2131362431;
    public static final int im_close_dialog=2131362465;
    public static final int imgCheck=2131362489;
    public static final int img_close_2=2131362491;
    public static final int layout_request_pass=2131362552;
    public static final int layout_request_pass2=2131362553;
    public static final int main_animation=2131362707;
    public static final int msg_call_hola_center=2131362746;
    public static final int msg_result_operation_drop=2131362748;
    public static final int nav_delete_account_fragment=2131362777;
    public static final int passwordToggle=2131362866;
    public static final int progress=2131362887;
    public static final int progressBar=2131362888;
    public static final int tvErrorMsg=2131363156;
    public static final int tv_content=2131363233;
    public static final int tv_content_bottom=2131363235;
    public static final int tv_title=2131363250;
    public static final int txt_1_step1=2131363262;
    public static final int txt_2_step1=2131363264;
    public static final int webContentDisplay=2131363312;

    private id() {}
  }

  public static final class layout {
    public static final int bottom_sheet_fragment_msg_cs=2131558440;
    public static final int dialog_confirm_drop_account_fragment_cs=2131558506;
    public static final int dialog_loader_fragment_cs=2131558520;
    public static final int dialog_message_result_drop_account_fragment_cs=2131558522;
    public static final int dialog_pasword_request_fragment_cs=2131558526;
    public static final int fragment_delete_account_cs=2131558547;
    public static final int generic_error_dialog=2131558600;

    private layout() {}
  }

  public static final class navigation {
    public static final int nav_delete_account_fragment_cs=2131820545;

    private navigation() {}
  }

  public static final class raw {
    public static final int phonecheck=2131951663;

    private raw() {}
  }

  public static final class string {
    public static final int Cancel=2132017156;
    public static final int Confirm=2132017160;
    public static final int Confirm_and_ontinue=2132017161;
    public static final int accept=2132017205;
    public static final int action_required_continue=2132017208;
    public static final int buttom_erro_mit=2132017252;
    public static final int call_hola_center=2132017254;
    public static final int cancel_button=2132017255;
    public static final int change_pass_title2=2132017275;
    public static final int confirm_drop=2132017342;
    public static final int content_button_bottom_dialog=2132017345;
    public static final int content_error_increase_balance=2132017346;
    public static final int content_error_increase_balance_accreditation=2132017347;
    public static final int content_error_mit_erro=2132017348;
    public static final int content_succes_add_car=2132017351;
    public static final int dialog_bottomsheet_content_bottom=2132017390;
    public static final int dop_account_operation_error=2132017402;
    public static final int dop_account_operation_succes=2132017403;
    public static final int enter_password=2132017421;
    public static final int error_accreditation_msg=2132017423;
    public static final int message_confirm_pass_drop_account=2132017603;
    public static final int title_error_add_card=2132017928;
    public static final int title_success_add_card=2132017942;
    public static final int tittle_error_increase_balance=2132017948;
    public static final int tittle_error_increase_balance_accreditation=2132017949;
    public static final int tittle_error_mit=2132017950;
    public static final int txt_continue=2132017960;
    public static final int txt_continue_elimination_account=2132017961;
    public static final int txt_dialogStep1_1=2132017963;
    public static final int txt_dialogStep1_2=2132017964;
    public static final int txt_dialogStep1_3=2132017965;
    public static final int txt_dialogStep1_4=2132017966;
    public static final int txt_dialogStep2_1=2132017967;
    public static final int txt_error_password_length=2132017977;
    public static final int txt_error_password_not_special_characters=2132017978;
    public static final int txt_error_password_one_capitalize=2132017979;
    public static final int txt_error_password_one_number=2132017980;
    public static final int txt_helper_1=2132017983;
    public static final int txt_title_delete_account=2132018004;
    public static final int txt_validate=2132018007;
    public static final int txt_validate_delet_account=2132018008;

    private string() {}
  }

  public static final class style {
    public static final int AhorroBlueButtonStyle=2132082688;
    public static final int RedButtonStyle=2132083030;

    private style() {}
  }
}
