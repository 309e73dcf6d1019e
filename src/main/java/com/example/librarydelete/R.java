package com.example.librarydelete;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int basic_black=2131099693;

    public static final int basic_gray=2131099695;

    public static final int basic_green=2131099696;

    public static final int basic_red=2131099697;

    public static final int basic_white=2131099698;

    public static final int border_input_layout_gray=2131099700;

    public static final int border_input_layout_purple=2131099701;

    public static final int color_gray_button_disable=2131099728;

    public static final int color_gray_text_disable=2131099729;

    public static final int disabled_button=2131099810;

    public static final int gray_dialog=2131099819;

    public static final int red_disable=2131100354;

    public static final int title_indigo=2131100387;

    public static final int txt_delate_1=2131100390;

    private color() {
    }
  }

  public static final class id {
    public static final int main_fragment=2131362708;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_main_delete=2131558430;

    private layout() {
    }
  }

  public static final class style {
    public static final int Base_Theme_DelateAccountmodule=2132082781;

    public static final int EditText_Empty=2132082974;

    public static final int EditText_Fill=2132082975;

    public static final int FormEditTextStyleModule=2132082980;

    public static final int Theme_DelateAccountmodule=2132083250;

    private style() {
    }
  }
}
