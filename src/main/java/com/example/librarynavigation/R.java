package com.example.librarynavigation;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int black=2131099699;

    public static final int ic_launcher_background=2131099824;

    public static final int purple_200=2131100333;

    public static final int purple_500=2131100334;

    public static final int purple_700=2131100335;

    public static final int teal_200=2131100369;

    public static final int teal_700=2131100370;

    public static final int theme_progress_header_1=2131100385;

    public static final int theme_progress_header_2=2131100386;

    public static final int white=2131100391;

    private color() {
    }
  }

  public static final class drawable {
    public static final int curved_progress_bar_orange=2131231002;

    public static final int curved_progress_bar_purple=2131231003;

    public static final int ic_arrow_left=2131231353;

    public static final int ic_launcher_background=2131231403;

    public static final int ic_launcher_foreground=2131231404;

    public static final int recurso_5=2131231594;

    private drawable() {
    }
  }

  public static final class font {
    public static final int airbnbcereal_w_bk=2131296256;

    private font() {
    }
  }

  public static final class id {
    public static final int confirmTokenFragment=2131362230;

    public static final int constraint_progress=2131362240;

    public static final int constraint_toolbar=2131362241;

    public static final int contentLoadingProgressBar=2131362244;

    public static final int deepLink=2131362278;

    public static final int go_to_confimr_token=2131362408;

    public static final int go_to_create_pass=2131362409;

    public static final int go_to_forgot_pass=2131362411;

    public static final int go_to_instructions=2131362412;

    public static final int go_to_loginMail=2131362413;

    public static final int go_to_login_pass=2131362414;

    public static final int go_to_pass=2131362415;

    public static final int go_to_signup=2131362416;

    public static final int go_to_webview=2131362418;

    public static final int graph_main=2131362421;

    public static final int imageButton=2131362468;

    public static final int loginFragment=2131362691;

    public static final int loginFrontUrbanoFragment=2131362692;

    public static final int loginPasswordFragment=2131362693;

    public static final int main_fragment=2131362708;

    public static final int recoverPassFragment=2131362911;

    public static final int recoverPassIndicationsFragment=2131362912;

    public static final int registerPasswordFragment=2131362916;

    public static final int singUpFragment=2131362995;

    public static final int text_progress=2131363093;

    public static final int toolbar=2131363115;

    public static final int webViewFragment=2131363313;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_main_sdk=2131558431;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher=2131755008;

    public static final int ic_launcher_foreground=2131755010;

    public static final int ic_launcher_round=2131755011;

    private mipmap() {
    }
  }

  public static final class navigation {
    public static final int graph_main=2131820544;

    private navigation() {
    }
  }

  public static final class string {
    public static final int app_name=2132017230;

    public static final int hello_blank_fragment=2132017496;

    public static final int title_data=2132017927;

    private string() {
    }
  }

  public static final class style {
    public static final int Theme_LoginRegisterModule=2132083257;

    public static final int Toolbar_TextAppearance=2132083438;

    private style() {
    }
  }

  public static final class xml {
    public static final int backup_rules=2132213760;

    public static final int data_extraction_rules=2132213761;

    private xml() {
    }
  }
}
