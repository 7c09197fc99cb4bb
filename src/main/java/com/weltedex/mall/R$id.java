/*
 * Holds int identifiers as public static final fields of a final class that cannot be
 * instantiated, so other code can refer to each value by field name. Most fields are constant
 * expressions given in their declarations. The rest are blank finals that get their values in the
 * static block near the end, which runs once when the class is first initialized. Reading a
 * constant-initialized field is compiled into the reading class as a literal and does not
 * initialize this class; reading a blank-final field does. In the declarations checked, the values
 * of both groups form one rising sequence in the names' string order, for example
 * a_webview_webView 0x7f090017, about_layout 0x7f090018 and absolute 0x7f090019.
 */
package com.weltedex.mall;

/**
 * The class is final and its only constructor is private, so it can be neither extended nor
 * instantiated. Its fields are reached only as static members, for example R$id.about_layout, and
 * no field holds per-instance state.
 */
public final class R$id {
  /**
   * A constant variable: the initializer is a constant expression, so javac copies 0x7f090001
   * (2131296257 when printed in decimal) into each class that reads it. A new value here reaches
   * those classes only after they are recompiled. Reading this field does not trigger
   * initialization of R$id.
   */
  public static final int BOTTOM_END = 0x7f090001;
  
  /**
   * Every literal in the class lies between 0x7f090001 and 0x7f0908a2, both below
   * Integer.MAX_VALUE (0x7fffffff). Every value is therefore a positive int, and numeric
   * comparison or sorting of these values never hits a sign change.
   */
  public static final int BOTTOM_START = 0x7f090002;
  
  /**
   * Capitalized names sort before lowercase ones by character code ('N' is 0x4e, 'a' is 0x61).
   * That is why NO_DEBUG through TOP_START hold 0x7f090006 to 0x7f09000d, ahead of a_container at
   * 0x7f09000e.
   */
  public static final int NO_DEBUG = 0x7f090006;
  
  public static final int SHOW_ALL = 0x7f090008;
  
  public static final int SHOW_PATH = 0x7f090009;
  
  public static final int SHOW_PROGRESS = 0x7f09000a;
  
  public static final int TOP_END = 0x7f09000c;
  
  public static final int TOP_START = 0x7f09000d;
  
  /**
   * The a_ names come before about_layout because '_' (0x5f) sorts below 'b' (0x62) in the second
   * character. a_container through a_webview_webView therefore take 0x7f09000e to 0x7f090017, and
   * about_layout follows at 0x7f090018.
   */
  public static final int a_container = 0x7f09000e;
  
  public static final int a_game_h5_title_iv = 0x7f09000f;
  
  public static final int a_h5_title_iv = 0x7f090010;
  
  public static final int a_h5_title_tv = 0x7f090011;
  
  public static final int a_title_iv = 0x7f090012;
  
  public static final int a_title_tv = 0x7f090013;
  
  /**
   * a_webView (0x7f090014) and a_webview_webView (0x7f090017) differ only in the case of one
   * letter. Capital V (0x56) sorts below lowercase v (0x76), so the capitalized names, including
   * a_webView_iv at 0x7f090015, take the lower values.
   */
  public static final int a_webView = 0x7f090014;
  
  public static final int a_webView_iv = 0x7f090015;
  
  public static final int a_webview_progressBar = 0x7f090016;
  
  public static final int a_webview_webView = 0x7f090017;
  
  /**
   * A blank final: it has no initializer, so it is not a constant expression even though it is
   * static and final. The static block gives it 0x7f090018. Code that reads it loads it at run
   * time and triggers class initialization. It cannot serve as a switch case label. The compiler
   * requires exactly one assignment to it in the static block.
   */
  public static final int about_layout;
  
  public static final int absolute = 0x7f090019;
  
  public static final int accelerate = 0x7f09001a;
  
  public static final int accessibility_action_clickable_span = 0x7f09001b;
  
  /**
   * The accessibility_custom_action_ fields are ordered by the suffix as text, not as a number. _0
   * is 0x7f09001c and _1 is 0x7f09001d, then _10 through _19 follow from 0x7f09001e, because "10"
   * sorts right after "1".
   */
  public static final int accessibility_custom_action_0 = 0x7f09001c;
  
  public static final int accessibility_custom_action_1 = 0x7f09001d;
  
  public static final int accessibility_custom_action_10 = 0x7f09001e;
  
  public static final int accessibility_custom_action_11 = 0x7f09001f;
  
  public static final int accessibility_custom_action_12 = 0x7f090020;
  
  public static final int accessibility_custom_action_13 = 0x7f090021;
  
  public static final int accessibility_custom_action_14 = 0x7f090022;
  
  public static final int accessibility_custom_action_15 = 0x7f090023;
  
  public static final int accessibility_custom_action_16 = 0x7f090024;
  
  public static final int accessibility_custom_action_17 = 0x7f090025;
  
  public static final int accessibility_custom_action_18 = 0x7f090026;
  
  public static final int accessibility_custom_action_19 = 0x7f090027;
  
  /**
   * _2 gets 0x7f090028, after _19 (0x7f090027) and before _20 (0x7f090029). Compared character by
   * character, "2" is greater than "19" but is a prefix of "20", so it sorts between them.
   */
  public static final int accessibility_custom_action_2 = 0x7f090028;
  
  public static final int accessibility_custom_action_20 = 0x7f090029;
  
  public static final int accessibility_custom_action_21 = 0x7f09002a;
  
  public static final int accessibility_custom_action_22 = 0x7f09002b;
  
  public static final int accessibility_custom_action_23 = 0x7f09002c;
  
  public static final int accessibility_custom_action_24 = 0x7f09002d;
  
  public static final int accessibility_custom_action_25 = 0x7f09002e;
  
  public static final int accessibility_custom_action_26 = 0x7f09002f;
  
  public static final int accessibility_custom_action_27 = 0x7f090030;
  
  public static final int accessibility_custom_action_28 = 0x7f090031;
  
  public static final int accessibility_custom_action_29 = 0x7f090032;
  
  public static final int accessibility_custom_action_3 = 0x7f090033;
  
  public static final int accessibility_custom_action_30 = 0x7f090034;
  
  public static final int accessibility_custom_action_31 = 0x7f090035;
  
  public static final int accessibility_custom_action_4 = 0x7f090036;
  
  public static final int accessibility_custom_action_5 = 0x7f090037;
  
  public static final int accessibility_custom_action_6 = 0x7f090038;
  
  public static final int accessibility_custom_action_7 = 0x7f090039;
  
  public static final int accessibility_custom_action_8 = 0x7f09003a;
  
  public static final int accessibility_custom_action_9 = 0x7f09003b;
  
  /**
   * account_edit, account_layout and account_line get 0x7f09003c, 0x7f09003d and 0x7f09003e in the
   * static block. These fill the values between accessibility_custom_action_9 (0x7f09003b) and
   * action0 (0x7f09003f), which are both set in their declarations.
   */
  public static final int account_edit;
  
  public static final int account_layout;
  
  public static final int account_line;
  
  /**
   * action0 holds 0x7f09003f, one above account_line. Values next to each other in the sequence
   * can therefore be set in different places: one in a declaration, the other in the static block.
   */
  public static final int action0 = 0x7f09003f;
  
  public static final int action_bar = 0x7f090040;
  
  public static final int action_bar_activity_content = 0x7f090041;
  
  public static final int action_bar_container = 0x7f090042;
  
  public static final int action_bar_root = 0x7f090043;
  
  public static final int action_bar_spinner = 0x7f090044;
  
  public static final int action_bar_subtitle = 0x7f090045;
  
  public static final int action_bar_title = 0x7f090046;
  
  /**
   * action_boss gets 0x7f090047 in the static block, between action_bar_title (0x7f090046) and
   * action_container (0x7f090048), which are both initialized here. Only code reading action_boss
   * depends on R$id having been initialized.
   */
  public static final int action_boss;
  
  public static final int action_container = 0x7f090048;
  
  public static final int action_context_bar = 0x7f090049;
  
  public static final int action_divider = 0x7f09004a;
  
  /**
   * The two forms alternate here value by value. action_divider is 0x7f09004a (declaration),
   * action_home 0x7f09004b (static block), action_image 0x7f09004c (declaration), action_me
   * 0x7f09004d (static block) and action_menu_divider 0x7f09004e (declaration).
   */
  public static final int action_home;
  
  public static final int action_image = 0x7f09004c;
  
  public static final int action_me;
  
  public static final int action_menu_divider = 0x7f09004e;
  
  public static final int action_menu_presenter = 0x7f09004f;
  
  public static final int action_mode_bar = 0x7f090050;
  
  public static final int action_mode_bar_stub = 0x7f090051;
  
  public static final int action_mode_close_button = 0x7f090052;
  
  public static final int action_text = 0x7f090053;
  
  public static final int actions = 0x7f090054;
  
  public static final int activity_chooser_view_content = 0x7f090055;
  
  /**
   * adMarkIv (0x7f090056) comes before ad_actionBar_container (0x7f090057) because the 'M' in its
   * third position (0x4d) sorts below '_' (0x5f).
   */
  public static final int adMarkIv = 0x7f090056;
  
  public static final int ad_actionBar_container = 0x7f090057;
  
  public static final int ad_container = 0x7f090058;
  
  public static final int ad_desc = 0x7f090059;
  
  public static final int ad_dislike = 0x7f09005a;
  
  public static final int ad_image = 0x7f09005b;
  
  public static final int ad_image_left = 0x7f09005c;
  
  public static final int ad_image_mid = 0x7f09005d;
  
  public static final int ad_image_right = 0x7f09005e;
  
  /**
   * The add and address fields, add through address_view, get 0x7f09005f to 0x7f090067 in the
   * static block. That run sits between ad_image_right (0x7f09005e) and alertTitle (0x7f090068):
   * "add" sorts after "ad_" because 'd' (0x64) is above '_' (0x5f).
   */
  public static final int add;
  
  public static final int add_cart;
  
  public static final int add_layout;
  
  public static final int addminus_view;
  
  public static final int address;
  
  public static final int address1;
  
  public static final int address2;
  
  public static final int address_edit;
  
  public static final int address_view;
  
  public static final int alertTitle = 0x7f090068;
  
  public static final int ali_pay_layout;
  
  public static final int aligned = 0x7f09006a;
  
  public static final int alipay_check;
  
  public static final int alipay_weihu;
  
  /**
   * all_order gets 0x7f09006e in the static block, and always, set here, follows it at 0x7f09006f.
   * "all_" sorts before "alwa" because '_' is below 'w'.
   */
  public static final int all_order;
  
  public static final int always = 0x7f09006f;
  
  public static final int amPm = 0x7f090070;
  
  public static final int animateToEnd = 0x7f090071;
  
  public static final int animateToStart = 0x7f090072;
  
  public static final int app_desc = 0x7f090073;
  
  public static final int app_download_btn = 0x7f090074;
  
  public static final int app_icon = 0x7f090075;
  
  public static final int app_title = 0x7f090076;
  
  public static final int appbar_layout;
  
  public static final int arc = 0x7f090078;
  
  public static final int asConfigured = 0x7f090079;
  
  public static final int async = 0x7f09007a;
  
  public static final int author_icon = 0x7f09007b;
  
  public static final int author_name = 0x7f09007c;
  
  public static final int auto = 0x7f09007d;
  
  public static final int autoComplete = 0x7f09007e;
  
  public static final int autoCompleteToEnd = 0x7f09007f;
  
  public static final int autoCompleteToStart = 0x7f090080;
  
  /**
   * back_iv gets 0x7f090081 in the static block. backbtn (0x7f090082) follows it because '_'
   * (0x5f) in the fifth character sorts below 'b' (0x62).
   */
  public static final int back_iv;
  
  public static final int backbtn = 0x7f090082;
  
  public static final int bank;
  
  public static final int bank_edit;
  
  public static final int bank_edit1;
  
  public static final int bank_pay_layout;
  
  public static final int bankid_edit;
  
  public static final int bankname_view;
  
  public static final int bankname_view1;
  
  public static final int banknumber_view;
  
  public static final int bankpay_weihu;
  
  public static final int banner;
  
  /**
   * banner_data_key (0x7f09008d) follows banner, which gets 0x7f09008c in the static block. The
   * shorter name sorts first because it is a prefix of the longer one.
   */
  public static final int banner_data_key = 0x7f09008d;
  
  public static final int banner_pos_key = 0x7f09008e;
  
  public static final int barand_logo;
  
  public static final int barrier = 0x7f090090;
  
  public static final int baseline = 0x7f090091;
  
  public static final int beginning = 0x7f090093;
  
  public static final int bg_view;
  
  public static final int blocking = 0x7f090095;
  
  public static final int bnv_menu;
  
  public static final int bold = 0x7f090097;
  
  /**
   * boss through boss_today get 0x7f090098 to 0x7f09009f in the static block.
   * both_month_week_view, set here, comes next at 0x7f0900a0, because "boss" sorts before "both"
   * ('s' is below 't').
   */
  public static final int boss;
  
  public static final int boss_hz;
  
  public static final int boss_jiangjin;
  
  public static final int boss_jiesuan;
  
  public static final int boss_last;
  
  public static final int boss_month;
  
  public static final int boss_tab;
  
  public static final int boss_today;
  
  public static final int both_month_week_view = 0x7f0900a0;
  
  public static final int bottom = 0x7f0900a1;
  
  /**
   * bottom_btn1 to bottom_btn3 get 0x7f0900a2 to 0x7f0900a4 in the static block, directly after
   * bottom (0x7f0900a1), which is set in its declaration.
   */
  public static final int bottom_btn1;
  
  public static final int bottom_btn2;
  
  public static final int bottom_btn3;
  
  public static final int bottom_layout;
  
  public static final int bottom_layout1;
  
  public static final int bottom_line;
  
  public static final int bounce = 0x7f0900a8;
  
  public static final int brand;
  
  /**
   * btn_action is a constant expression, so a switch can use it as a label: case R$id.btn_action
   * compiles. A field such as buy, assigned only in the static block, cannot be a case label and
   * has to be compared with an if/else chain.
   */
  public static final int btn_action = 0x7f0900aa;
  
  public static final int btn_add = 0x7f0900ab;
  
  public static final int btn_download = 0x7f0900ac;
  
  public static final int btn_minus = 0x7f0900ad;
  
  public static final int buttonPanel = 0x7f0900ae;
  
  /**
   * buy gets 0x7f0900af in the static block, between buttonPanel (0x7f0900ae) and buyView
   * (0x7f0900b0). "butt" sorts below "buy" because 't' is below 'y'.
   */
  public static final int buy;
  
  public static final int buyView = 0x7f0900b0;
  
  public static final int call_btn;
  
  public static final int cancel;
  
  public static final int cancel_action = 0x7f0900b4;
  
  public static final int cancel_button = 0x7f0900b5;
  
  public static final int cancel_tv = 0x7f0900b6;
  
  public static final int cardview;
  
  public static final int cart_icon;
  
  public static final int cart_layout;
  
  public static final int cart_recycleView;
  
  public static final int cartnum;
  
  /**
   * center (0x7f0900bc) is set here, while center_line is a blank final that gets 0x7f0900be in
   * the static block. The two names share a prefix but are set in different ways.
   */
  public static final int center = 0x7f0900bc;
  
  public static final int center_line;
  
  public static final int chahuhao;
  
  public static final int chain = 0x7f0900c1;
  
  public static final int change;
  
  public static final int checkbox;
  
  public static final int checked = 0x7f0900c5;
  
  /**
   * chip gets 0x7f0900c6 in the static block, and chip1 to chip3 follow here at 0x7f0900c7 to
   * 0x7f0900c9. A name that is a prefix of another sorts first.
   */
  public static final int chip;
  
  public static final int chip1 = 0x7f0900c7;
  
  public static final int chip2 = 0x7f0900c8;
  
  public static final int chip3 = 0x7f0900c9;
  
  public static final int chip_group;
  
  public static final int chipgroup_layout;
  
  public static final int choice;
  
  public static final int choice_contact;
  
  public static final int choice_image;
  
  public static final int choicebank_layout;
  
  public static final int chronometer = 0x7f0900d0;
  
  public static final int chuangkedingdan;
  
  public static final int circle_center = 0x7f0900d2;
  
  public static final int circle_progress;
  
  public static final int city;
  
  public static final int city_edit;
  
  public static final int cj_iv;
  
  public static final int ck_jisuan;
  
  public static final int ck_last;
  
  public static final int ck_month;
  
  public static final int ck_today;
  
  public static final int clamp = 0x7f0900db;
  
  public static final int clear = 0x7f0900dc;
  
  public static final int clear_layout;
  
  public static final int clear_text = 0x7f0900de;
  
  public static final int clockwise = 0x7f0900e1;
  
  /**
   * close (0x7f0900e2, static block), closeView (0x7f0900e3, here) and close_view (0x7f0900e4,
   * static block) are three distinct values. Capital V (0x56) sorts below '_' (0x5f), so the
   * camel-case name sits in the middle.
   */
  public static final int close;
  
  public static final int closeView = 0x7f0900e3;
  
  public static final int close_view;
  
  public static final int code_edit;
  
  public static final int code_editlayout = 0x7f0900e6;
  
  public static final int collapseActionView = 0x7f0900e7;
  
  public static final int collapsing_toolbar_layout;
  
  public static final int column = 0x7f0900e9;
  
  public static final int column_reverse = 0x7f0900ea;
  
  public static final int confirm;
  
  public static final int confirm_button;
  
  public static final int confirm_tv = 0x7f0900ed;
  
  public static final int contact_edit;
  
  public static final int container = 0x7f0900f0;
  
  /**
   * The container_NATIVE_ fields run from 0x7f0900f1 to 0x7f090103, right after container
   * (0x7f0900f0). Their capital 'N' sorts below the lowercase 'l' of container_layout, which
   * therefore comes later at 0x7f090104.
   */
  public static final int container_NATIVE_1IMAGE_2TEXT = 0x7f0900f1;
  
  public static final int container_NATIVE_1IMAGE_2TEXT_desc = 0x7f0900f2;
  
  public static final int container_NATIVE_1IMAGE_2TEXT_imgUrl = 0x7f0900f3;
  
  public static final int container_NATIVE_1IMAGE_2TEXT_title = 0x7f0900f4;
  
  public static final int container_NATIVE_2IMAGE_2TEXT = 0x7f0900f5;
  
  public static final int container_NATIVE_2IMAGE_2TEXT_desc = 0x7f0900f6;
  
  public static final int container_NATIVE_2IMAGE_2TEXT_iconUrl = 0x7f0900f7;
  
  public static final int container_NATIVE_2IMAGE_2TEXT_imgUrl = 0x7f0900f8;
  
  public static final int container_NATIVE_2IMAGE_2TEXT_title = 0x7f0900f9;
  
  public static final int container_NATIVE_3IMAGE = 0x7f0900fa;
  
  public static final int container_NATIVE_3IMAGE_desc = 0x7f0900fb;
  
  public static final int container_NATIVE_3IMAGE_imgList1 = 0x7f0900fc;
  
  public static final int container_NATIVE_3IMAGE_imgList2 = 0x7f0900fd;
  
  public static final int container_NATIVE_3IMAGE_imgList3 = 0x7f0900fe;
  
  public static final int container_NATIVE_3IMAGE_title = 0x7f0900ff;
  
  public static final int container_NATIVE_VIDEO = 0x7f090100;
  
  public static final int container_NATIVE_VIDEO_MediaView = 0x7f090101;
  
  public static final int container_NATIVE_VIDEO_desc = 0x7f090102;
  
  public static final int container_NATIVE_VIDEO_title = 0x7f090103;
  
  public static final int container_layout = 0x7f090104;
  
  public static final int container_view = 0x7f090105;
  
  public static final int content = 0x7f090106;
  
  public static final int contentPanel = 0x7f090107;
  
  /**
   * content_layout and content_layout1 get 0x7f090108 and 0x7f090109 in the static block.
   * content_status, set here, follows at 0x7f09010a.
   */
  public static final int content_layout;
  
  public static final int content_layout1;
  
  public static final int content_status = 0x7f09010a;
  
  public static final int content_text = 0x7f09010b;
  
  public static final int contiguous = 0x7f09010d;
  
  public static final int coordinator = 0x7f09010e;
  
  public static final int copy;
  
  public static final int copy1;
  
  public static final int copy_layout;
  
  public static final int copy_order;
  
  public static final int cos = 0x7f090113;
  
  public static final int count_edit;
  
  public static final int count_hint;
  
  public static final int count_view;
  
  public static final int counterclockwise = 0x7f090117;
  
  public static final int current_level;
  
  public static final int currenttv = 0x7f090119;
  
  public static final int custom = 0x7f09011a;
  
  public static final int customPanel = 0x7f09011b;
  
  public static final int custom_container = 0x7f09011c;
  
  public static final int cut = 0x7f09011d;
  
  /**
   * daifahuo through dapan_layout get 0x7f09011e to 0x7f090123 in the static block. dash_line, set
   * here, continues the sequence at 0x7f090124.
   */
  public static final int daifahuo;
  
  public static final int daifukuan;
  
  public static final int daili_hz;
  
  public static final int dailingqu_btn;
  
  public static final int daishouhuo;
  
  public static final int dapan_layout;
  
  public static final int dash_line = 0x7f090124;
  
  public static final int date;
  
  public static final int datePicker = 0x7f090126;
  
  public static final int date_dialog_icon = 0x7f090127;
  
  public static final int date_dialog_left_checkbox = 0x7f090128;
  
  public static final int date_dialog_right_checkbox = 0x7f090129;
  
  public static final int date_dialog_title = 0x7f09012a;
  
  public static final int date_picker_actions = 0x7f09012b;
  
  public static final int date_view;
  
  public static final int day;
  
  public static final int decelerate = 0x7f09012e;
  
  public static final int decelerateAndComplete = 0x7f09012f;
  
  public static final int decor_content_parent = 0x7f090130;
  
  public static final int decrement = 0x7f090131;
  
  public static final int default_activity_button = 0x7f090132;
  
  public static final int default_mode = 0x7f090133;
  
  public static final int delete;
  
  public static final int delete_account_layout;
  
  public static final int deltaRelative = 0x7f090136;
  
  public static final int des;
  
  public static final int design_bottom_sheet;
  
  public static final int design_menu_item_action_area = 0x7f09013a;
  
  public static final int design_menu_item_action_area_stub = 0x7f09013b;
  
  public static final int design_menu_item_text = 0x7f09013c;
  
  public static final int design_navigation_view = 0x7f09013d;
  
  public static final int detail_layout;
  
  public static final int dialog_button = 0x7f09013f;
  
  public static final int dialog_closeView = 0x7f090140;
  
  public static final int dialog_container = 0x7f090141;
  
  public static final int dialog_countdown = 0x7f090142;
  
  public static final int dialog_warn_confirm_tv = 0x7f090143;
  
  public static final int dialog_warn_content_tv = 0x7f090144;
  
  public static final int dialog_warn_title_tv = 0x7f090145;
  
  public static final int dianpu = 0x7f090146;
  
  public static final int disableHome = 0x7f090149;
  
  public static final int disabled = 0x7f09014c;
  
  public static final int disjoint = 0x7f09014d;
  
  public static final int divider = 0x7f09014e;
  
  public static final int download = 0x7f09014f;
  
  public static final int download_confirm_close = 0x7f090150;
  
  public static final int download_confirm_confirm = 0x7f090151;
  
  public static final int download_confirm_content = 0x7f090152;
  
  public static final int download_confirm_holder = 0x7f090153;
  
  public static final int download_confirm_progress_bar = 0x7f090154;
  
  public static final int download_confirm_reload_button = 0x7f090155;
  
  public static final int download_confirm_root = 0x7f090156;
  
  public static final int dragDown = 0x7f090157;
  
  public static final int dragEnd = 0x7f090158;
  
  public static final int dragLeft = 0x7f090159;
  
  public static final int dragRight = 0x7f09015a;
  
  public static final int dragStart = 0x7f09015b;
  
  public static final int dragUp = 0x7f09015c;
  
  public static final int drawerlayout;
  
  public static final int dropdown_menu = 0x7f09015e;
  
  /**
   * All dy_ fields are initialized in their declarations, from dy_8_copy_tv (0x7f09015f) to
   * dy_web_view_layout (0x7f090187). A digit (0x38) sorts below letters, so dy_8_copy_tv comes
   * first. dymg_refresh_iv follows at 0x7f090188 because '_' is below 'm'.
   */
  public static final int dy_8_copy_tv = 0x7f09015f;
  
  public static final int dy_back_iv = 0x7f090160;
  
  public static final int dy_bottom_layout = 0x7f090161;
  
  public static final int dy_cancel_tv = 0x7f090162;
  
  public static final int dy_circle_loading_view = 0x7f090163;
  
  public static final int dy_close_iv = 0x7f090164;
  
  public static final int dy_confirm_tv = 0x7f090165;
  
  public static final int dy_copy_tv = 0x7f090166;
  
  public static final int dy_current_length_tv = 0x7f090167;
  
  public static final int dy_exit_tv = 0x7f090168;
  
  public static final int dy_game_icon_iv = 0x7f090169;
  
  public static final int dy_game_tv = 0x7f09016a;
  
  public static final int dy_grid_view = 0x7f09016b;
  
  public static final int dy_guide_layout = 0x7f09016c;
  
  public static final int dy_helper_delete_at_here_layout = 0x7f09016d;
  
  public static final int dy_helper_loading_iv = 0x7f09016e;
  
  public static final int dy_helper_red_iv = 0x7f09016f;
  
  public static final int dy_i_know_iv = 0x7f090170;
  
  public static final int dy_icon_iv = 0x7f090171;
  
  public static final int dy_join_num_tv = 0x7f090172;
  
  public static final int dy_little_game_top = 0x7f090173;
  
  public static final int dy_loading_tv = 0x7f090174;
  
  public static final int dy_message_tv = 0x7f090175;
  
  public static final int dy_parent_layout = 0x7f090176;
  
  public static final int dy_pbLarge = 0x7f090177;
  
  public static final int dy_price_desc = 0x7f090178;
  
  public static final int dy_progressBar = 0x7f090179;
  
  public static final int dy_progress_bar = 0x7f09017a;
  
  public static final int dy_progress_bar_layout = 0x7f09017b;
  
  public static final int dy_recommend_bg = 0x7f09017c;
  
  public static final int dy_root_layout = 0x7f09017d;
  
  public static final int dy_speed_tv = 0x7f09017e;
  
  public static final int dy_splash_iv = 0x7f09017f;
  
  public static final int dy_splash_layout = 0x7f090180;
  
  public static final int dy_status_tv = 0x7f090181;
  
  public static final int dy_swipe_refresh_layout = 0x7f090182;
  
  public static final int dy_tips_tv = 0x7f090183;
  
  public static final int dy_title_bar_layout = 0x7f090184;
  
  public static final int dy_title_tv = 0x7f090185;
  
  public static final int dy_web_view = 0x7f090186;
  
  public static final int dy_web_view_layout = 0x7f090187;
  
  public static final int dymg_refresh_iv = 0x7f090188;
  
  public static final int easeIn = 0x7f090189;
  
  public static final int easeInOut = 0x7f09018a;
  
  public static final int easeOut = 0x7f09018b;
  
  /**
   * edit (0x7f09018c) and edit_view (0x7f09018e) get their values in the static block, and
   * edit_query (0x7f09018d) between them is set here. A switch can therefore use edit_query as a
   * label but not its two neighbors.
   */
  public static final int edit;
  
  public static final int edit_query = 0x7f09018d;
  
  public static final int edit_view;
  
  public static final int elastic = 0x7f09018f;
  
  public static final int end = 0x7f090190;
  
  public static final int endToStart = 0x7f090191;
  
  public static final int end_padder = 0x7f090192;
  
  public static final int exit_login;
  
  public static final int exit_manager;
  
  public static final int expand = 0x7f090198;
  
  public static final int expand_activities_button = 0x7f090199;
  
  public static final int expanded_menu = 0x7f09019a;
  
  public static final int fade = 0x7f09019b;
  
  /**
   * The fanli, fans, fanxiang, fanyong and favorite fields get 0x7f09019c to 0x7f0901a4 in the
   * static block. fill, set here, comes next at 0x7f0901a5.
   */
  public static final int fanli;
  
  public static final int fanli_tab;
  
  public static final int fanli_value;
  
  public static final int fans_layout;
  
  public static final int fans_view;
  
  public static final int fanxiang_jiangjin;
  
  public static final int fanyong;
  
  public static final int fanyong_value;
  
  public static final int favorite_icon;
  
  public static final int fill = 0x7f0901a5;
  
  public static final int filled = 0x7f0901a8;
  
  public static final int first_day_of_month = 0x7f0901a9;
  
  public static final int fixed = 0x7f0901ab;
  
  public static final int flex = 0x7f0901ac;
  
  public static final int flex_end = 0x7f0901ad;
  
  public static final int flex_start = 0x7f0901ae;
  
  public static final int flip = 0x7f0901af;
  
  public static final int floating = 0x7f0901b0;
  
  public static final int forever = 0x7f0901b1;
  
  public static final int forget_pwd;
  
  public static final int fragment = 0x7f0901b3;
  
  public static final int fragment_container = 0x7f0901b4;
  
  public static final int fragment_container_view_tag = 0x7f0901b5;
  
  public static final int frameContent = 0x7f0901b6;
  
  public static final int fukuan;
  
  public static final int gdt_media_view = 0x7f0901b8;
  
  public static final int getcode;
  
  public static final int getcode_layout;
  
  public static final int gexinghua_layout = 0x7f0901bb;
  
  public static final int gexinghua_layout1 = 0x7f0901bc;
  
  public static final int ghost_view = 0x7f0901bd;
  
  public static final int ghost_view_holder = 0x7f0901be;
  
  public static final int gif_hint = 0x7f0901bf;
  
  public static final int glide_custom_view_target_tag = 0x7f0901c0;
  
  public static final int gone = 0x7f0901c1;
  
  public static final int gonggao;
  
  /**
   * The good fields with a capital letter (goodContainer 0x7f0901c3 to goodTitleView 0x7f0901c9)
   * sort below goods_layout (0x7f0901ca) because capitals are below 's'. goods_name through
   * goods_sku then continue from 0x7f0901cb in the static block.
   */
  public static final int goodContainer = 0x7f0901c3;
  
  public static final int goodDiscountView = 0x7f0901c4;
  
  public static final int goodIv = 0x7f0901c5;
  
  public static final int goodOriginPriceView = 0x7f0901c6;
  
  public static final int goodPriceContainer = 0x7f0901c7;
  
  public static final int goodPriceView = 0x7f0901c8;
  
  public static final int goodTitleView = 0x7f0901c9;
  
  public static final int goods_layout = 0x7f0901ca;
  
  public static final int goods_name;
  
  public static final int goods_num;
  
  public static final int goods_photo;
  
  public static final int goods_price;
  
  public static final int goods_sku;
  
  public static final int gourpnum;
  
  public static final int group_divider = 0x7f0901d3;
  
  public static final int group_fans;
  
  public static final int group_text;
  
  public static final int guideline = 0x7f0901d8;
  
  public static final int gupiao;
  
  public static final int gupiao_value;
  
  public static final int header_title = 0x7f0901db;
  
  public static final int hidden = 0x7f0901dc;
  
  public static final int holder = 0x7f0901de;
  
  public static final int home = 0x7f0901df;
  
  public static final int homeAsUp = 0x7f0901e0;
  
  public static final int home_recycleView;
  
  public static final int honorRequest = 0x7f0901e2;
  
  public static final int horizontal = 0x7f0901e3;
  
  public static final int hour = 0x7f0901e4;
  
  public static final int hour1;
  
  public static final int hour2;
  
  public static final int hour_text = 0x7f0901e7;
  
  public static final int huhao_edit;
  
  public static final int huiyuan;
  
  public static final int hz_iv;
  
  public static final int hz_layout;
  
  public static final int hz_layout1;
  
  public static final int hz_text;
  
  public static final int icon;
  
  public static final int icon_group = 0x7f0901ef;
  
  public static final int idcard_edit;
  
  public static final int idcard_layout;
  
  public static final int ifRoom = 0x7f0901f2;
  
  public static final int ignore = 0x7f0901f3;
  
  public static final int ignoreRequest = 0x7f0901f4;
  
  public static final int image;
  
  public static final int img_1 = 0x7f0901f6;
  
  public static final int img_2 = 0x7f0901f7;
  
  public static final int img_3 = 0x7f0901f8;
  
  public static final int img_logo = 0x7f0901f9;
  
  public static final int img_poster = 0x7f0901fa;
  
  public static final int increment = 0x7f0901fb;
  
  public static final int indictor_text;
  
  public static final int info = 0x7f0901fd;
  
  public static final int info_container = 0x7f0901fe;
  
  public static final int info_layout;
  
  public static final int inherit = 0x7f090200;
  
  public static final int invate_edit;
  
  public static final int invisible = 0x7f090202;
  
  public static final int invite_layout;
  
  public static final int inward = 0x7f090204;
  
  public static final int italic = 0x7f090205;
  
  public static final int itemTvTitle;
  
  public static final int item_total_layout;
  
  public static final int item_touch_helper_previous_elevation = 0x7f090208;
  
  public static final int item_view;
  
  public static final int iv_app_icon = 0x7f09020a;
  
  public static final int iv_detail_back = 0x7f09020b;
  
  public static final int iv_privacy_back = 0x7f09020c;
  
  public static final int jiangjinchi;
  
  public static final int jiangpin;
  
  public static final int jiangxu_icon;
  
  public static final int jiangxu_layout;
  
  public static final int jiangxu_t;
  
  public static final int jiaoyan_layout;
  
  public static final int jiaoyan_line;
  
  public static final int jifen;
  
  public static final int jifen_jiesuan;
  
  public static final int jifen_last;
  
  /**
   * jifen_layout is set here at 0x7f090217 in the middle of the jifen_ names that get their values
   * in the static block: jifen_last is 0x7f090216 and jifen_month is 0x7f090218. This is the only
   * one of the jifen_ names that is a constant expression.
   */
  public static final int jifen_layout = 0x7f090217;
  
  public static final int jifen_month;
  
  public static final int jifen_today;
  
  public static final int jifen_value;
  
  public static final int jifenduihuan;
  
  public static final int jilu_recyclerView;
  
  public static final int jine_edit;
  
  public static final int jiuxing_hz;
  
  public static final int jq_count;
  
  public static final int jumpToEnd = 0x7f090220;
  
  public static final int jumpToStart = 0x7f090221;
  
  public static final int ka_number;
  
  public static final int ka_number_layout;
  
  public static final int ka_pwd;
  
  public static final int kaquan_btn;
  
  /**
   * The kasd_ names take 0x7f090226 to 0x7f09022d, ahead of kefu (0x7f09022e) and the ksad_ names,
   * because 'a' in the second character sorts below both 'e' and 's'.
   */
  public static final int kasd_comment_bottom_ad_author_name = 0x7f090226;
  
  public static final int kasd_comment_bottom_ad_close_btn = 0x7f090227;
  
  public static final int kasd_comment_bottom_ad_close_btn_icon = 0x7f090228;
  
  public static final int kasd_comment_bottom_ad_content = 0x7f090229;
  
  public static final int kasd_comment_bottom_ad_divider = 0x7f09022a;
  
  public static final int kasd_comment_bottom_ad_layout = 0x7f09022b;
  
  public static final int kasd_comment_bottom_ad_link_btn = 0x7f09022c;
  
  public static final int kasd_comment_bottom_ad_link_btn_layout = 0x7f09022d;
  
  public static final int kefu = 0x7f09022e;
  
  public static final int kefu_layout = 0x7f09022f;
  
  /**
   * The ksad_ names run from ksad_actionbar_author_container (0x7f090230) to
   * ksad_web_view_container (0x7f0905ef). Each has its value in the declaration, so this whole
   * span needs no entry in the static block.
   */
  public static final int ksad_actionbar_author_container = 0x7f090230;
  
  public static final int ksad_actionbar_author_icon = 0x7f090231;
  
  public static final int ksad_actionbar_author_name = 0x7f090232;
  
  public static final int ksad_actionbar_black_style_h5 = 0x7f090233;
  
  public static final int ksad_actionbar_container = 0x7f090234;
  
  public static final int ksad_actionbar_landscape_vertical = 0x7f090235;
  
  public static final int ksad_actionbar_logo = 0x7f090236;
  
  public static final int ksad_actionbar_portrait_horizontal = 0x7f090237;
  
  public static final int ksad_actionbar_view = 0x7f090238;
  
  public static final int ksad_actionbar_web_card = 0x7f090239;
  
  public static final int ksad_activity_apk_info_area_native = 0x7f09023a;
  
  public static final int ksad_ad_author_icon = 0x7f09023b;
  
  public static final int ksad_ad_author_name = 0x7f09023c;
  
  public static final int ksad_ad_convert_btn = 0x7f09023d;
  
  public static final int ksad_ad_convert_container = 0x7f09023e;
  
  public static final int ksad_ad_convert_icon = 0x7f09023f;
  
  public static final int ksad_ad_convert_text = 0x7f090240;
  
  public static final int ksad_ad_cover = 0x7f090241;
  
  public static final int ksad_ad_cover_bg = 0x7f090242;
  
  public static final int ksad_ad_cover_container = 0x7f090243;
  
  public static final int ksad_ad_cover_img = 0x7f090244;
  
  public static final int ksad_ad_desc = 0x7f090245;
  
  public static final int ksad_ad_desc_layout = 0x7f090246;
  
  public static final int ksad_ad_dislike = 0x7f090247;
  
  public static final int ksad_ad_dislike_logo = 0x7f090248;
  
  public static final int ksad_ad_download_container = 0x7f090249;
  
  public static final int ksad_ad_h5_container = 0x7f09024a;
  
  public static final int ksad_ad_image = 0x7f09024b;
  
  public static final int ksad_ad_image_left = 0x7f09024c;
  
  public static final int ksad_ad_image_mid = 0x7f09024d;
  
  public static final int ksad_ad_image_right = 0x7f09024e;
  
  public static final int ksad_ad_info = 0x7f09024f;
  
  public static final int ksad_ad_interstitial_logo = 0x7f090250;
  
  public static final int ksad_ad_label_play_bar = 0x7f090251;
  
  public static final int ksad_ad_land_page_native = 0x7f090252;
  
  public static final int ksad_ad_light_convert_btn = 0x7f090253;
  
  public static final int ksad_ad_logo = 0x7f090254;
  
  public static final int ksad_ad_normal_container = 0x7f090255;
  
  public static final int ksad_ad_normal_convert_btn = 0x7f090256;
  
  public static final int ksad_ad_normal_des = 0x7f090257;
  
  public static final int ksad_ad_normal_logo = 0x7f090258;
  
  public static final int ksad_ad_normal_title = 0x7f090259;
  
  public static final int ksad_ad_title = 0x7f09025a;
  
  public static final int ksad_app_ad_desc = 0x7f09025b;
  
  public static final int ksad_app_container = 0x7f09025c;
  
  public static final int ksad_app_desc = 0x7f09025d;
  
  public static final int ksad_app_download = 0x7f09025e;
  
  public static final int ksad_app_download_btn = 0x7f09025f;
  
  public static final int ksad_app_download_btn_cover = 0x7f090260;
  
  public static final int ksad_app_download_btn_text = 0x7f090261;
  
  public static final int ksad_app_download_count = 0x7f090262;
  
  public static final int ksad_app_icon = 0x7f090263;
  
  public static final int ksad_app_introduce = 0x7f090264;
  
  public static final int ksad_app_name = 0x7f090265;
  
  public static final int ksad_app_score = 0x7f090266;
  
  public static final int ksad_app_title = 0x7f090267;
  
  public static final int ksad_author_animator = 0x7f090268;
  
  public static final int ksad_author_animator2 = 0x7f090269;
  
  public static final int ksad_author_arrow_down = 0x7f09026a;
  
  public static final int ksad_author_btn_follow = 0x7f09026b;
  
  public static final int ksad_author_button_container = 0x7f09026c;
  
  public static final int ksad_author_guide_icon = 0x7f09026d;
  
  public static final int ksad_author_icon = 0x7f09026e;
  
  public static final int ksad_author_icon_container = 0x7f09026f;
  
  public static final int ksad_author_icon_frame = 0x7f090270;
  
  public static final int ksad_author_icon_outer = 0x7f090271;
  
  public static final int ksad_auto_close_btn = 0x7f090272;
  
  public static final int ksad_auto_close_text = 0x7f090273;
  
  public static final int ksad_back_btn = 0x7f090274;
  
  public static final int ksad_back_icon = 0x7f090275;
  
  public static final int ksad_blur_end_cover = 0x7f090276;
  
  public static final int ksad_blur_video_cover = 0x7f090277;
  
  public static final int ksad_bottom_adtag = 0x7f090278;
  
  public static final int ksad_bottom_author_name = 0x7f090279;
  
  public static final int ksad_bottom_author_name_container = 0x7f09027a;
  
  public static final int ksad_bottom_bar_container = 0x7f09027b;
  
  public static final int ksad_bottom_container = 0x7f09027c;
  
  public static final int ksad_bottom_content_container = 0x7f09027d;
  
  public static final int ksad_bottom_content_describe = 0x7f09027e;
  
  public static final int ksad_bottom_loading_animation_view = 0x7f09027f;
  
  public static final int ksad_bottom_marquee_tip = 0x7f090280;
  
  public static final int ksad_bottom_play_times = 0x7f090281;
  
  public static final int ksad_bottom_shadow = 0x7f090282;
  
  public static final int ksad_card_ad_desc = 0x7f090283;
  
  public static final int ksad_card_app_close = 0x7f090284;
  
  public static final int ksad_card_app_container = 0x7f090285;
  
  public static final int ksad_card_app_desc = 0x7f090286;
  
  public static final int ksad_card_app_download_btn = 0x7f090287;
  
  public static final int ksad_card_app_download_count = 0x7f090288;
  
  public static final int ksad_card_app_icon = 0x7f090289;
  
  public static final int ksad_card_app_name = 0x7f09028a;
  
  public static final int ksad_card_app_score = 0x7f09028b;
  
  public static final int ksad_card_app_score_container = 0x7f09028c;
  
  public static final int ksad_card_close = 0x7f09028d;
  
  public static final int ksad_card_h5_container = 0x7f09028e;
  
  public static final int ksad_card_h5_open_btn = 0x7f09028f;
  
  public static final int ksad_card_logo = 0x7f090290;
  
  public static final int ksad_center = 0x7f090291;
  
  public static final int ksad_center_loading_anim = 0x7f090292;
  
  public static final int ksad_center_loading_animation_view = 0x7f090293;
  
  public static final int ksad_channel_detail_back = 0x7f090294;
  
  public static final int ksad_channel_detail_divider = 0x7f090295;
  
  public static final int ksad_channel_detail_recycler_view = 0x7f090296;
  
  public static final int ksad_channel_detail_title = 0x7f090297;
  
  public static final int ksad_click_mask = 0x7f090298;
  
  public static final int ksad_close_btn = 0x7f090299;
  
  public static final int ksad_comment_list_footer_tip = 0x7f09029a;
  
  public static final int ksad_comment_list_header_ad_item = 0x7f09029b;
  
  public static final int ksad_comment_page_loading = 0x7f09029c;
  
  public static final int ksad_compliance_view = 0x7f09029d;
  
  public static final int ksad_container = 0x7f09029e;
  
  public static final int ksad_content_alliance_bottom_panel_layout = 0x7f09029f;
  
  public static final int ksad_content_alliance_trend_title = 0x7f0902a0;
  
  public static final int ksad_content_alliance_trend_type = 0x7f0902a1;
  
  public static final int ksad_content_alliance_tube_episode_name = 0x7f0902a2;
  
  public static final int ksad_content_container = 0x7f0902a3;
  
  public static final int ksad_content_draw_ad_forcelook_title_info = 0x7f0902a4;
  
  public static final int ksad_content_draw_forcelook_count_down = 0x7f0902a5;
  
  public static final int ksad_content_ec_bottom_red_icon = 0x7f0902a6;
  
  public static final int ksad_content_ec_bottom_text = 0x7f0902a7;
  
  public static final int ksad_content_ec_container = 0x7f0902a8;
  
  public static final int ksad_content_home_author_id = 0x7f0902a9;
  
  public static final int ksad_content_more_report_dislike_content_item = 0x7f0902aa;
  
  public static final int ksad_continue_btn = 0x7f0902ab;
  
  public static final int ksad_coupon_dialog_bg = 0x7f0902ac;
  
  public static final int ksad_coupon_dialog_btn_action = 0x7f0902ad;
  
  public static final int ksad_coupon_dialog_card = 0x7f0902ae;
  
  public static final int ksad_coupon_dialog_content = 0x7f0902af;
  
  public static final int ksad_coupon_dialog_desc = 0x7f0902b0;
  
  public static final int ksad_coupon_dialog_title = 0x7f0902b1;
  
  public static final int ksad_coupon_entry = 0x7f0902b2;
  
  public static final int ksad_coupon_entry_amount_layout = 0x7f0902b3;
  
  public static final int ksad_coupon_entry_close_btn = 0x7f0902b4;
  
  public static final int ksad_coupon_entry_container = 0x7f0902b5;
  
  public static final int ksad_coupon_entry_coupon_play_limit = 0x7f0902b6;
  
  public static final int ksad_coupon_entry_current_play_count = 0x7f0902b7;
  
  public static final int ksad_coupon_entry_current_total_amount = 0x7f0902b8;
  
  public static final int ksad_coupon_entry_image = 0x7f0902b9;
  
  public static final int ksad_coupon_entry_image_lottie = 0x7f0902ba;
  
  public static final int ksad_coupon_entry_play_count_layout = 0x7f0902bb;
  
  public static final int ksad_cover_container = 0x7f0902bc;
  
  public static final int ksad_data_flow_container = 0x7f0902bd;
  
  public static final int ksad_data_flow_play_btn = 0x7f0902be;
  
  public static final int ksad_data_flow_play_tip = 0x7f0902bf;
  
  public static final int ksad_detail_call_btn = 0x7f0902c0;
  
  public static final int ksad_detail_close_btn = 0x7f0902c1;
  
  public static final int ksad_detail_reward_deep_task_view = 0x7f0902c2;
  
  public static final int ksad_detail_reward_deep_task_view_playend = 0x7f0902c3;
  
  public static final int ksad_detail_reward_icon = 0x7f0902c4;
  
  public static final int ksad_detail_reward_icon_new = 0x7f0902c5;
  
  public static final int ksad_detail_reward_tip_new = 0x7f0902c6;
  
  public static final int ksad_dialog_close = 0x7f0902c7;
  
  public static final int ksad_dialog_container = 0x7f0902c8;
  
  public static final int ksad_dialog_negative_button = 0x7f0902c9;
  
  public static final int ksad_dialog_panel_content = 0x7f0902ca;
  
  public static final int ksad_dialog_panel_content_layout = 0x7f0902cb;
  
  public static final int ksad_dialog_panel_negative_button = 0x7f0902cc;
  
  public static final int ksad_dialog_panel_positive_button = 0x7f0902cd;
  
  public static final int ksad_dialog_panel_title = 0x7f0902ce;
  
  public static final int ksad_dialog_panel_top_image = 0x7f0902cf;
  
  public static final int ksad_dialog_positive_button = 0x7f0902d0;
  
  public static final int ksad_dialog_title = 0x7f0902d1;
  
  public static final int ksad_download_bar = 0x7f0902d2;
  
  public static final int ksad_download_bar_cover = 0x7f0902d3;
  
  public static final int ksad_download_container = 0x7f0902d4;
  
  public static final int ksad_download_control_bg_image = 0x7f0902d5;
  
  public static final int ksad_download_control_btn = 0x7f0902d6;
  
  public static final int ksad_download_control_view = 0x7f0902d7;
  
  public static final int ksad_download_icon = 0x7f0902d8;
  
  public static final int ksad_download_install = 0x7f0902d9;
  
  public static final int ksad_download_name = 0x7f0902da;
  
  public static final int ksad_download_percent_num = 0x7f0902db;
  
  public static final int ksad_download_progress = 0x7f0902dc;
  
  public static final int ksad_download_progress_cover = 0x7f0902dd;
  
  public static final int ksad_download_size = 0x7f0902de;
  
  public static final int ksad_download_status = 0x7f0902df;
  
  public static final int ksad_download_tips_web_card_webView = 0x7f0902e0;
  
  public static final int ksad_download_title_view = 0x7f0902e1;
  
  public static final int ksad_draw_h5_logo = 0x7f0902e2;
  
  public static final int ksad_draw_tailframe_logo = 0x7f0902e3;
  
  public static final int ksad_empty_contaienr = 0x7f0902e4;
  
  public static final int ksad_end_close_btn = 0x7f0902e5;
  
  public static final int ksad_end_left_call_btn = 0x7f0902e6;
  
  public static final int ksad_end_reward_icon = 0x7f0902e7;
  
  public static final int ksad_end_reward_icon_layout = 0x7f0902e8;
  
  public static final int ksad_end_right_call_btn = 0x7f0902e9;
  
  public static final int ksad_entry2_photoleft = 0x7f0902ea;
  
  public static final int ksad_entry2_photoright = 0x7f0902eb;
  
  public static final int ksad_entry_viewpager = 0x7f0902ec;
  
  public static final int ksad_entryitem4_background = 0x7f0902ed;
  
  public static final int ksad_entryitem4_container = 0x7f0902ee;
  
  public static final int ksad_entryitem4_duration = 0x7f0902ef;
  
  public static final int ksad_entryitem4_loading_anim = 0x7f0902f0;
  
  public static final int ksad_entryitem4_playbtn = 0x7f0902f1;
  
  public static final int ksad_entryitem4_thumb = 0x7f0902f2;
  
  public static final int ksad_entryitem4_title = 0x7f0902f3;
  
  public static final int ksad_entryitem5_container = 0x7f0902f4;
  
  public static final int ksad_entryitem5_like_count = 0x7f0902f5;
  
  public static final int ksad_entryitem5_thumb = 0x7f0902f6;
  
  public static final int ksad_entryitem5_title = 0x7f0902f7;
  
  public static final int ksad_entryitem_ad_app_icon = 0x7f0902f8;
  
  public static final int ksad_entryitem_ad_bottom_viewstub = 0x7f0902f9;
  
  public static final int ksad_entryitem_ad_btn = 0x7f0902fa;
  
  public static final int ksad_entryitem_ad_btn_container = 0x7f0902fb;
  
  public static final int ksad_entryitem_ad_layout = 0x7f0902fc;
  
  public static final int ksad_entryitem_ad_mark = 0x7f0902fd;
  
  public static final int ksad_entryitem_ad_text = 0x7f0902fe;
  
  public static final int ksad_entryitem_background = 0x7f0902ff;
  
  public static final int ksad_entryitem_lickcount = 0x7f090300;
  
  public static final int ksad_entryitem_loading_anim = 0x7f090301;
  
  public static final int ksad_entryitem_lookmore = 0x7f090302;
  
  public static final int ksad_entryitem_photocover = 0x7f090303;
  
  public static final int ksad_entryitem_playbtn = 0x7f090304;
  
  public static final int ksad_entryitem_title = 0x7f090305;
  
  public static final int ksad_episode_choose_recycler_view = 0x7f090306;
  
  public static final int ksad_error_container = 0x7f090307;
  
  public static final int ksad_error_img = 0x7f090308;
  
  public static final int ksad_error_retry_btn = 0x7f090309;
  
  public static final int ksad_error_sub_title = 0x7f09030a;
  
  public static final int ksad_error_tip = 0x7f09030b;
  
  public static final int ksad_error_title = 0x7f09030c;
  
  public static final int ksad_exit_intercept_content_layout = 0x7f09030d;
  
  public static final int ksad_exit_intercept_dialog_layout = 0x7f09030e;
  
  public static final int ksad_fans_count = 0x7f09030f;
  
  public static final int ksad_feed_ad_label = 0x7f090310;
  
  public static final int ksad_feed_item_author_icon = 0x7f090311;
  
  public static final int ksad_feed_item_author_like_count = 0x7f090312;
  
  public static final int ksad_feed_item_author_name = 0x7f090313;
  
  public static final int ksad_feed_item_blur_bg = 0x7f090314;
  
  public static final int ksad_feed_item_close = 0x7f090315;
  
  public static final int ksad_feed_item_cover = 0x7f090316;
  
  public static final int ksad_feed_item_photo_desc = 0x7f090317;
  
  public static final int ksad_feed_item_root = 0x7f090318;
  
  public static final int ksad_feed_logo = 0x7f090319;
  
  public static final int ksad_feed_video_container = 0x7f09031a;
  
  public static final int ksad_feedback_content_edit = 0x7f09031b;
  
  public static final int ksad_feedback_content_edit_counter = 0x7f09031c;
  
  public static final int ksad_feedback_content_label = 0x7f09031d;
  
  public static final int ksad_feedback_phone_num_edit = 0x7f09031e;
  
  public static final int ksad_feedback_phone_num_label = 0x7f09031f;
  
  public static final int ksad_feedback_submit_btn = 0x7f090320;
  
  public static final int ksad_feedback_titlebar_line = 0x7f090321;
  
  public static final int ksad_feekback_center_loading_anim = 0x7f090322;
  
  public static final int ksad_feekback_loading_container = 0x7f090323;
  
  public static final int ksad_foreground_cover = 0x7f090324;
  
  public static final int ksad_fragment_container = 0x7f090325;
  
  public static final int ksad_glide_custom_view_target_tag = 0x7f090326;
  
  public static final int ksad_guider_left_anim = 0x7f090327;
  
  public static final int ksad_guider_left_title = 0x7f090328;
  
  public static final int ksad_guider_up_anim = 0x7f090329;
  
  public static final int ksad_guider_up_title = 0x7f09032a;
  
  public static final int ksad_h5_ad_desc = 0x7f09032b;
  
  public static final int ksad_h5_container = 0x7f09032c;
  
  public static final int ksad_h5_desc = 0x7f09032d;
  
  public static final int ksad_h5_open = 0x7f09032e;
  
  public static final int ksad_h5_open_btn = 0x7f09032f;
  
  public static final int ksad_h5_open_cover = 0x7f090330;
  
  public static final int ksad_hand = 0x7f090331;
  
  public static final int ksad_home_banner_ad_content = 0x7f090332;
  
  public static final int ksad_home_banner_ad_img = 0x7f090333;
  
  public static final int ksad_home_banner_ad_layout = 0x7f090334;
  
  public static final int ksad_home_banner_ad_link_btn = 0x7f090335;
  
  public static final int ksad_home_banner_ad_link_btn_layout = 0x7f090336;
  
  public static final int ksad_home_banner_close_btn = 0x7f090337;
  
  public static final int ksad_home_banner_layout = 0x7f090338;
  
  public static final int ksad_home_banner_layout_vs = 0x7f090339;
  
  public static final int ksad_home_bottom_ad_banner_web = 0x7f09033a;
  
  public static final int ksad_home_bottom_banner_layout_vs = 0x7f09033b;
  
  public static final int ksad_home_content_layout = 0x7f09033c;
  
  public static final int ksad_home_interstitial_ad_container = 0x7f09033d;
  
  public static final int ksad_home_interstitial_ad_web_view = 0x7f09033e;
  
  public static final int ksad_home_interstitial_container = 0x7f09033f;
  
  public static final int ksad_home_open_coupon_web_view = 0x7f090340;
  
  public static final int ksad_home_open_coupon_webview_container = 0x7f090341;
  
  public static final int ksad_home_profile_author_icon = 0x7f090342;
  
  public static final int ksad_home_profile_author_name = 0x7f090343;
  
  public static final int ksad_home_profile_author_photo_count = 0x7f090344;
  
  public static final int ksad_home_profile_bottom_layout = 0x7f090345;
  
  public static final int ksad_home_profile_layout = 0x7f090346;
  
  public static final int ksad_home_profile_recycler_view = 0x7f090347;
  
  public static final int ksad_home_profile_title = 0x7f090348;
  
  public static final int ksad_home_root_container = 0x7f090349;
  
  public static final int ksad_home_stay_ad_container = 0x7f09034a;
  
  public static final int ksad_horizontal_back_btn = 0x7f09034b;
  
  public static final int ksad_horizontal_detail_bottom_bg = 0x7f09034c;
  
  public static final int ksad_horizontal_detail_top_bg = 0x7f09034d;
  
  public static final int ksad_horizontal_detail_total_bg = 0x7f09034e;
  
  public static final int ksad_horizontal_detail_video_bottom_controller = 0x7f09034f;
  
  public static final int ksad_horizontal_detail_video_bottom_controller_play = 0x7f090350;
  
  public static final int ksad_horizontal_detail_video_bottom_controller_play_time = 0x7f090351;
  
  public static final int ksad_horizontal_detail_video_bottom_controller_progress = 0x7f090352;
  
  public static final int ksad_horizontal_detail_video_bottom_controller_total_time = 0x7f090353;
  
  public static final int ksad_horizontal_detail_video_bottom_progress = 0x7f090354;
  
  public static final int ksad_horizontal_detail_video_error_btn = 0x7f090355;
  
  public static final int ksad_horizontal_detail_video_error_content = 0x7f090356;
  
  public static final int ksad_horizontal_detail_video_error_layout = 0x7f090357;
  
  public static final int ksad_horizontal_detail_video_related_bg_img = 0x7f090358;
  
  public static final int ksad_horizontal_detail_video_related_header_arrow = 0x7f090359;
  
  public static final int ksad_horizontal_detail_video_related_header_date = 0x7f09035a;
  
  public static final int ksad_horizontal_detail_video_related_header_desc = 0x7f09035b;
  
  public static final int ksad_horizontal_detail_video_related_header_desc_layout = 0x7f09035c;
  
  public static final int ksad_horizontal_detail_video_related_header_layout = 0x7f09035d;
  
  public static final int ksad_horizontal_detail_video_related_header_watch_time = 0x7f09035e;
  
  public static final int ksad_horizontal_detail_video_related_item_author = 0x7f09035f;
  
  public static final int ksad_horizontal_detail_video_related_item_cover = 0x7f090360;
  
  public static final int ksad_horizontal_detail_video_related_item_time = 0x7f090361;
  
  public static final int ksad_horizontal_detail_video_related_item_title = 0x7f090362;
  
  public static final int ksad_horizontal_detail_video_related_item_view = 0x7f090363;
  
  public static final int ksad_horizontal_detail_video_related_item_watch_count = 0x7f090364;
  
  public static final int ksad_horizontal_detail_video_related_loading_bg = 0x7f090365;
  
  public static final int ksad_horizontal_detail_video_related_page_loading = 0x7f090366;
  
  public static final int ksad_horizontal_detail_video_related_recycler_view = 0x7f090367;
  
  public static final int ksad_horizontal_detail_video_related_suggest_log_view = 0x7f090368;
  
  public static final int ksad_horizontal_detail_video_replay_btn = 0x7f090369;
  
  public static final int ksad_horizontal_detail_video_water_mark = 0x7f09036a;
  
  public static final int ksad_horizontal_feed_item_author_name = 0x7f09036b;
  
  public static final int ksad_horizontal_feed_item_close = 0x7f09036c;
  
  public static final int ksad_horizontal_feed_item_cover = 0x7f09036d;
  
  public static final int ksad_horizontal_feed_item_cover_1 = 0x7f09036e;
  
  public static final int ksad_horizontal_feed_item_cover_2 = 0x7f09036f;
  
  public static final int ksad_horizontal_feed_item_cover_3 = 0x7f090370;
  
  public static final int ksad_horizontal_feed_item_cover_bg = 0x7f090371;
  
  public static final int ksad_horizontal_feed_item_publish_date = 0x7f090372;
  
  public static final int ksad_horizontal_feed_item_root = 0x7f090373;
  
  public static final int ksad_horizontal_feed_item_suggest_log = 0x7f090374;
  
  public static final int ksad_horizontal_feed_item_title = 0x7f090375;
  
  public static final int ksad_horizontal_feed_item_video_author_icon = 0x7f090376;
  
  public static final int ksad_horizontal_feed_item_video_author_name = 0x7f090377;
  
  public static final int ksad_horizontal_feed_item_video_bg_img = 0x7f090378;
  
  public static final int ksad_horizontal_feed_item_video_img = 0x7f090379;
  
  public static final int ksad_horizontal_feed_item_video_like_count = 0x7f09037a;
  
  public static final int ksad_horizontal_feed_item_video_time = 0x7f09037b;
  
  public static final int ksad_horizontal_feed_item_video_video = 0x7f09037c;
  
  public static final int ksad_horizontal_feed_item_video_watch_time = 0x7f09037d;
  
  public static final int ksad_horizontal_feed_refresh_layout = 0x7f09037e;
  
  public static final int ksad_horizontal_fragment_container = 0x7f09037f;
  
  public static final int ksad_horizontal_play_end_web_card = 0x7f090380;
  
  public static final int ksad_horizontal_refresh_lottie = 0x7f090381;
  
  public static final int ksad_horizontal_refresh_view = 0x7f090382;
  
  public static final int ksad_horizontal_root_container = 0x7f090383;
  
  public static final int ksad_horizontal_video_center_play = 0x7f090384;
  
  public static final int ksad_horizontal_video_container = 0x7f090385;
  
  public static final int ksad_horizontal_video_desc_author_icon = 0x7f090386;
  
  public static final int ksad_horizontal_video_desc_author_name = 0x7f090387;
  
  public static final int ksad_horizontal_video_desc_content_layout = 0x7f090388;
  
  public static final int ksad_horizontal_video_desc_like_count = 0x7f090389;
  
  public static final int ksad_horizontal_video_desc_view = 0x7f09038a;
  
  public static final int ksad_horizontal_video_first_frame = 0x7f09038b;
  
  public static final int ksad_horizontal_video_first_frame_bg_img = 0x7f09038c;
  
  public static final int ksad_horizontal_video_player = 0x7f09038d;
  
  public static final int ksad_horizontal_video_player_view = 0x7f09038e;
  
  public static final int ksad_horizontal_video_related_fragment_container = 0x7f09038f;
  
  public static final int ksad_host_list = 0x7f090390;
  
  public static final int ksad_hot_list_item_cover_img = 0x7f090391;
  
  public static final int ksad_hot_list_item_icon = 0x7f090392;
  
  public static final int ksad_hot_list_item_rank = 0x7f090393;
  
  public static final int ksad_hot_list_item_rank_label = 0x7f090394;
  
  public static final int ksad_hot_list_item_title = 0x7f090395;
  
  public static final int ksad_hot_list_item_video_count = 0x7f090396;
  
  public static final int ksad_hot_list_item_view_count = 0x7f090397;
  
  public static final int ksad_image_container = 0x7f090398;
  
  public static final int ksad_info_container = 0x7f090399;
  
  public static final int ksad_inside_circle = 0x7f09039a;
  
  public static final int ksad_install_tips_close = 0x7f09039b;
  
  public static final int ksad_install_tips_content = 0x7f09039c;
  
  public static final int ksad_install_tips_icon = 0x7f09039d;
  
  public static final int ksad_install_tips_install = 0x7f09039e;
  
  public static final int ksad_interactive_landing_page_container = 0x7f09039f;
  
  public static final int ksad_interstitial_auto_close = 0x7f0903a0;
  
  public static final int ksad_interstitial_close = 0x7f0903a1;
  
  public static final int ksad_interstitial_close_outer = 0x7f0903a2;
  
  public static final int ksad_interstitial_container = 0x7f0903a3;
  
  public static final int ksad_interstitial_count_down = 0x7f0903a4;
  
  public static final int ksad_interstitial_desc = 0x7f0903a5;
  
  public static final int ksad_interstitial_download_btn = 0x7f0903a6;
  
  public static final int ksad_interstitial_full_bg = 0x7f0903a7;
  
  public static final int ksad_interstitial_logo = 0x7f0903a8;
  
  public static final int ksad_interstitial_mute = 0x7f0903a9;
  
  public static final int ksad_interstitial_name = 0x7f0903aa;
  
  public static final int ksad_interstitial_native = 0x7f0903ab;
  
  public static final int ksad_interstitial_native_container = 0x7f0903ac;
  
  public static final int ksad_interstitial_native_video_container = 0x7f0903ad;
  
  public static final int ksad_interstitial_play_end = 0x7f0903ae;
  
  public static final int ksad_interstitial_playable_timer = 0x7f0903af;
  
  public static final int ksad_interstitial_playing = 0x7f0903b0;
  
  public static final int ksad_interstitial_toast_container = 0x7f0903b1;
  
  public static final int ksad_interstitial_video_blur = 0x7f0903b2;
  
  public static final int ksad_interstitial_video_container = 0x7f0903b3;
  
  public static final int ksad_item_touch_helper_previous_elevation = 0x7f0903b4;
  
  public static final int ksad_js_bottom = 0x7f0903b5;
  
  public static final int ksad_js_slide_black = 0x7f0903b6;
  
  public static final int ksad_js_top = 0x7f0903b7;
  
  public static final int ksad_kwad_active_webview = 0x7f0903b8;
  
  public static final int ksad_kwad_active_webview_container = 0x7f0903b9;
  
  public static final int ksad_kwad_adwebview = 0x7f0903ba;
  
  public static final int ksad_kwad_titlebar = 0x7f0903bb;
  
  public static final int ksad_kwad_titlebar_back_btn = 0x7f0903bc;
  
  public static final int ksad_kwad_titlebar_lefimg = 0x7f0903bd;
  
  public static final int ksad_kwad_titlebar_right_btn = 0x7f0903be;
  
  public static final int ksad_kwad_titlebar_title = 0x7f0903bf;
  
  public static final int ksad_kwad_web_navi_back = 0x7f0903c0;
  
  public static final int ksad_kwad_web_navi_close = 0x7f0903c1;
  
  public static final int ksad_kwad_web_title_bar = 0x7f0903c2;
  
  public static final int ksad_land_page_logo = 0x7f0903c3;
  
  public static final int ksad_landing_page_container = 0x7f0903c4;
  
  public static final int ksad_landing_page_root = 0x7f0903c5;
  
  public static final int ksad_landing_page_webview = 0x7f0903c6;
  
  public static final int ksad_light_progress = 0x7f0903c7;
  
  public static final int ksad_live_border_anim = 0x7f0903c8;
  
  public static final int ksad_live_entry_icon = 0x7f0903c9;
  
  public static final int ksad_live_tip_icon = 0x7f0903ca;
  
  public static final int ksad_load_error_tip = 0x7f0903cb;
  
  public static final int ksad_loading_anim = 0x7f0903cc;
  
  public static final int ksad_loading_lottie = 0x7f0903cd;
  
  public static final int ksad_loading_tip = 0x7f0903ce;
  
  public static final int ksad_loading_view = 0x7f0903cf;
  
  public static final int ksad_login_back = 0x7f0903d0;
  
  public static final int ksad_login_webview_container = 0x7f0903d1;
  
  public static final int ksad_logo_container = 0x7f0903d2;
  
  public static final int ksad_logo_icon = 0x7f0903d3;
  
  public static final int ksad_logo_text = 0x7f0903d4;
  
  public static final int ksad_message_toast_txt = 0x7f0903d5;
  
  public static final int ksad_middle_end_card = 0x7f0903d6;
  
  public static final int ksad_middle_end_card_webview_container = 0x7f0903d7;
  
  public static final int ksad_more_btn = 0x7f0903d8;
  
  public static final int ksad_more_report_dislike_close_btn = 0x7f0903d9;
  
  public static final int ksad_more_report_dislike_commit_btn = 0x7f0903da;
  
  public static final int ksad_more_report_dislike_content_layout = 0x7f0903db;
  
  public static final int ksad_more_report_dislike_panel_layout = 0x7f0903dc;
  
  public static final int ksad_more_report_dislike_panel_tilte = 0x7f0903dd;
  
  public static final int ksad_more_report_dislike_title_layout = 0x7f0903de;
  
  public static final int ksad_news_ad_container = 0x7f0903df;
  
  public static final int ksad_news_expand_btn = 0x7f0903e0;
  
  public static final int ksad_news_expand_container = 0x7f0903e1;
  
  public static final int ksad_news_item_ad_label = 0x7f0903e2;
  
  public static final int ksad_news_item_author_name = 0x7f0903e3;
  
  public static final int ksad_news_item_close = 0x7f0903e4;
  
  public static final int ksad_news_item_convert_btn = 0x7f0903e5;
  
  public static final int ksad_news_item_convert_icon = 0x7f0903e6;
  
  public static final int ksad_news_item_cover = 0x7f0903e7;
  
  public static final int ksad_news_item_date = 0x7f0903e8;
  
  public static final int ksad_news_item_divider = 0x7f0903e9;
  
  public static final int ksad_news_item_root = 0x7f0903ea;
  
  public static final int ksad_news_item_title = 0x7f0903eb;
  
  public static final int ksad_news_suggest_log_view = 0x7f0903ec;
  
  public static final int ksad_news_web_view = 0x7f0903ed;
  
  public static final int ksad_no_title_common_content_layout = 0x7f0903ee;
  
  public static final int ksad_no_title_common_content_text = 0x7f0903ef;
  
  public static final int ksad_no_title_common_dialog_layout = 0x7f0903f0;
  
  public static final int ksad_no_title_common_negative_btn = 0x7f0903f1;
  
  public static final int ksad_no_title_common_positive_btn = 0x7f0903f2;
  
  public static final int ksad_normal_text = 0x7f0903f3;
  
  public static final int ksad_other_loading_anim = 0x7f0903f4;
  
  public static final int ksad_outside_circle = 0x7f0903f5;
  
  public static final int ksad_page_loading = 0x7f0903f6;
  
  public static final int ksad_page_shielding = 0x7f0903f7;
  
  public static final int ksad_patch_ad_app_status = 0x7f0903f8;
  
  public static final int ksad_patch_ad_close_btn = 0x7f0903f9;
  
  public static final int ksad_patch_ad_mark = 0x7f0903fa;
  
  public static final int ksad_patch_ad_mid_line = 0x7f0903fb;
  
  public static final int ksad_patch_ad_title = 0x7f0903fc;
  
  public static final int ksad_patch_ad_view_stub = 0x7f0903fd;
  
  public static final int ksad_patch_icon = 0x7f0903fe;
  
  public static final int ksad_photo_bottom_panel_buttons_layout = 0x7f0903ff;
  
  public static final int ksad_photo_bottom_panel_cancel_button = 0x7f090400;
  
  public static final int ksad_photo_comment_bottom_ad_panel = 0x7f090401;
  
  public static final int ksad_photo_comment_button = 0x7f090402;
  
  public static final int ksad_photo_comment_count_text = 0x7f090403;
  
  public static final int ksad_photo_comment_frame = 0x7f090404;
  
  public static final int ksad_photo_comment_item_avatar = 0x7f090405;
  
  public static final int ksad_photo_comment_item_comment = 0x7f090406;
  
  public static final int ksad_photo_comment_item_content_frame = 0x7f090407;
  
  public static final int ksad_photo_comment_item_created_time = 0x7f090408;
  
  public static final int ksad_photo_comment_item_flag_img = 0x7f090409;
  
  public static final int ksad_photo_comment_item_like_frame = 0x7f09040a;
  
  public static final int ksad_photo_comment_item_name = 0x7f09040b;
  
  public static final int ksad_photo_comment_item_self_img = 0x7f09040c;
  
  public static final int ksad_photo_comment_like_animation_view = 0x7f09040d;
  
  public static final int ksad_photo_comment_like_button_image = 0x7f09040e;
  
  public static final int ksad_photo_comment_like_count_text = 0x7f09040f;
  
  public static final int ksad_photo_comment_list_content = 0x7f090410;
  
  public static final int ksad_photo_comment_list_panel = 0x7f090411;
  
  public static final int ksad_photo_comment_list_panel_close = 0x7f090412;
  
  public static final int ksad_photo_comment_list_panel_layout = 0x7f090413;
  
  public static final int ksad_photo_comment_list_panel_title = 0x7f090414;
  
  public static final int ksad_photo_comment_list_space = 0x7f090415;
  
  public static final int ksad_photo_debug_view = 0x7f090416;
  
  public static final int ksad_photo_detail_bottom_toolbar = 0x7f090417;
  
  public static final int ksad_photo_detail_wallpaper_enter = 0x7f090418;
  
  public static final int ksad_photo_func_button_image = 0x7f090419;
  
  public static final int ksad_photo_func_button_text = 0x7f09041a;
  
  public static final int ksad_photo_hot_enter_label = 0x7f09041b;
  
  public static final int ksad_photo_hot_scroll_more_hot_label = 0x7f09041c;
  
  public static final int ksad_photo_hot_up_arrow = 0x7f09041d;
  
  public static final int ksad_photo_like_animation_view = 0x7f09041e;
  
  public static final int ksad_photo_like_button_image = 0x7f09041f;
  
  public static final int ksad_photo_like_count_text = 0x7f090420;
  
  public static final int ksad_photo_more_button = 0x7f090421;
  
  public static final int ksad_photo_more_text = 0x7f090422;
  
  public static final int ksad_photo_more_text_origin = 0x7f090423;
  
  public static final int ksad_photo_related_cover = 0x7f090424;
  
  public static final int ksad_photo_related_cover_layout = 0x7f090425;
  
  public static final int ksad_photo_related_look_layout = 0x7f090426;
  
  public static final int ksad_photo_trend_container = 0x7f090427;
  
  public static final int ksad_photo_tube_title_container = 0x7f090428;
  
  public static final int ksad_play_again_btn_action = 0x7f090429;
  
  public static final int ksad_play_again_btn_exit = 0x7f09042a;
  
  public static final int ksad_play_again_card = 0x7f09042b;
  
  public static final int ksad_play_again_content = 0x7f09042c;
  
  public static final int ksad_play_again_end_btn_action = 0x7f09042d;
  
  public static final int ksad_play_again_end_btn_download = 0x7f09042e;
  
  public static final int ksad_play_again_end_card = 0x7f09042f;
  
  public static final int ksad_play_again_end_count = 0x7f090430;
  
  public static final int ksad_play_again_end_desc = 0x7f090431;
  
  public static final int ksad_play_again_end_icon = 0x7f090432;
  
  public static final int ksad_play_again_end_logo = 0x7f090433;
  
  public static final int ksad_play_again_end_root = 0x7f090434;
  
  public static final int ksad_play_again_end_score = 0x7f090435;
  
  public static final int ksad_play_again_end_title = 0x7f090436;
  
  public static final int ksad_play_again_web_card_container = 0x7f090437;
  
  public static final int ksad_play_detail_top_toolbar = 0x7f090438;
  
  public static final int ksad_play_end_top_toolbar = 0x7f090439;
  
  public static final int ksad_play_end_web_card = 0x7f09043a;
  
  public static final int ksad_play_end_web_card_container = 0x7f09043b;
  
  public static final int ksad_play_right_area = 0x7f09043c;
  
  public static final int ksad_play_right_area_bg_img = 0x7f09043d;
  
  public static final int ksad_play_right_area_container = 0x7f09043e;
  
  public static final int ksad_play_web_card_webView = 0x7f09043f;
  
  public static final int ksad_playabale_end_blur_img = 0x7f090440;
  
  public static final int ksad_playabale_end_btn_action = 0x7f090441;
  
  public static final int ksad_playabale_end_btn_container = 0x7f090442;
  
  public static final int ksad_playabale_end_card = 0x7f090443;
  
  public static final int ksad_playabale_end_content = 0x7f090444;
  
  public static final int ksad_playabale_end_desc = 0x7f090445;
  
  public static final int ksad_playabale_end_icon = 0x7f090446;
  
  public static final int ksad_playabale_end_title = 0x7f090447;
  
  public static final int ksad_playabale_logo = 0x7f090448;
  
  public static final int ksad_playabale_middle_divider = 0x7f090449;
  
  public static final int ksad_playabale_try = 0x7f09044a;
  
  public static final int ksad_playabel_pre_tips_icon = 0x7f09044b;
  
  public static final int ksad_playabel_pre_tips_text = 0x7f09044c;
  
  public static final int ksad_playable_activity_root = 0x7f09044d;
  
  public static final int ksad_playable_end_stub = 0x7f09044e;
  
  public static final int ksad_playable_end_tags = 0x7f09044f;
  
  public static final int ksad_playable_pre_tips_root = 0x7f090450;
  
  public static final int ksad_playable_pre_tips_stub = 0x7f090451;
  
  public static final int ksad_playable_webview = 0x7f090452;
  
  public static final int ksad_playend_native_container = 0x7f090453;
  
  public static final int ksad_playend_native_jinniu = 0x7f090454;
  
  public static final int ksad_playend_native_play_again = 0x7f090455;
  
  public static final int ksad_preload_container = 0x7f090456;
  
  public static final int ksad_product_name = 0x7f090457;
  
  public static final int ksad_product_price = 0x7f090458;
  
  public static final int ksad_profile_appbar = 0x7f090459;
  
  public static final int ksad_profile_author_icon = 0x7f09045a;
  
  public static final int ksad_profile_author_name = 0x7f09045b;
  
  public static final int ksad_profile_back = 0x7f09045c;
  
  public static final int ksad_profile_container = 0x7f09045d;
  
  public static final int ksad_profile_fans = 0x7f09045e;
  
  public static final int ksad_profile_fans_count = 0x7f09045f;
  
  public static final int ksad_profile_follow = 0x7f090460;
  
  public static final int ksad_profile_follow_count = 0x7f090461;
  
  public static final int ksad_profile_header_bg = 0x7f090462;
  
  public static final int ksad_profile_item_rec = 0x7f090463;
  
  public static final int ksad_profile_item_root = 0x7f090464;
  
  public static final int ksad_profile_left_back = 0x7f090465;
  
  public static final int ksad_profile_left_back_normal = 0x7f090466;
  
  public static final int ksad_profile_left_back_shadow = 0x7f090467;
  
  public static final int ksad_profile_like_count = 0x7f090468;
  
  public static final int ksad_profile_like_icon = 0x7f090469;
  
  public static final int ksad_profile_net_error_tips_layout = 0x7f09046a;
  
  public static final int ksad_profile_right_more = 0x7f09046b;
  
  public static final int ksad_profile_right_more_normal = 0x7f09046c;
  
  public static final int ksad_profile_right_more_shadow = 0x7f09046d;
  
  public static final int ksad_profile_title = 0x7f09046e;
  
  public static final int ksad_profile_title_bar = 0x7f09046f;
  
  public static final int ksad_profile_video_img = 0x7f090470;
  
  public static final int ksad_profile_view_pager = 0x7f090471;
  
  public static final int ksad_profile_watched_tip = 0x7f090472;
  
  public static final int ksad_progress_bar = 0x7f090473;
  
  public static final int ksad_progress_bg = 0x7f090474;
  
  public static final int ksad_progress_container = 0x7f090475;
  
  public static final int ksad_progress_panel_progress = 0x7f090476;
  
  public static final int ksad_progress_panel_text = 0x7f090477;
  
  public static final int ksad_pull_to_refresh_animation_view = 0x7f090478;
  
  public static final int ksad_pull_to_refresh_text = 0x7f090479;
  
  public static final int ksad_recycler_container = 0x7f09047a;
  
  public static final int ksad_recycler_view = 0x7f09047b;
  
  public static final int ksad_reflux_app_desc = 0x7f09047c;
  
  public static final int ksad_reflux_app_download_btn = 0x7f09047d;
  
  public static final int ksad_reflux_app_icon = 0x7f09047e;
  
  public static final int ksad_reflux_app_name = 0x7f09047f;
  
  public static final int ksad_reflux_back = 0x7f090480;
  
  public static final int ksad_reflux_card_blur = 0x7f090481;
  
  public static final int ksad_reflux_card_divider = 0x7f090482;
  
  public static final int ksad_reflux_card_img = 0x7f090483;
  
  public static final int ksad_reflux_card_logo = 0x7f090484;
  
  public static final int ksad_reflux_card_title = 0x7f090485;
  
  public static final int ksad_reflux_card_title_compliance = 0x7f090486;
  
  public static final int ksad_reflux_close = 0x7f090487;
  
  public static final int ksad_reflux_content = 0x7f090488;
  
  public static final int ksad_reflux_native = 0x7f090489;
  
  public static final int ksad_reflux_native_list = 0x7f09048a;
  
  public static final int ksad_reflux_recommend = 0x7f09048b;
  
  public static final int ksad_reflux_title = 0x7f09048c;
  
  public static final int ksad_reflux_title_bar = 0x7f09048d;
  
  public static final int ksad_reflux_webview = 0x7f09048e;
  
  public static final int ksad_refresh_layout = 0x7f09048f;
  
  public static final int ksad_related_close_button = 0x7f090490;
  
  public static final int ksad_related_container = 0x7f090491;
  
  public static final int ksad_related_like_count = 0x7f090492;
  
  public static final int ksad_related_like_icon = 0x7f090493;
  
  public static final int ksad_related_panel = 0x7f090494;
  
  public static final int ksad_related_panel_view_stub = 0x7f090495;
  
  public static final int ksad_related_recycler_view = 0x7f090496;
  
  public static final int ksad_related_space = 0x7f090497;
  
  public static final int ksad_related_title = 0x7f090498;
  
  public static final int ksad_related_video_cover = 0x7f090499;
  
  public static final int ksad_related_video_item_root = 0x7f09049a;
  
  public static final int ksad_retry_btn = 0x7f09049b;
  
  public static final int ksad_reward_apk_info_card_h5 = 0x7f09049c;
  
  public static final int ksad_reward_apk_info_card_native_container = 0x7f09049d;
  
  public static final int ksad_reward_apk_info_card_root = 0x7f09049e;
  
  public static final int ksad_reward_apk_info_desc = 0x7f09049f;
  
  public static final int ksad_reward_apk_info_desc_2 = 0x7f0904a0;
  
  public static final int ksad_reward_apk_info_icon = 0x7f0904a1;
  
  public static final int ksad_reward_apk_info_install_action = 0x7f0904a2;
  
  public static final int ksad_reward_apk_info_install_container = 0x7f0904a3;
  
  public static final int ksad_reward_apk_info_install_start = 0x7f0904a4;
  
  public static final int ksad_reward_apk_info_name = 0x7f0904a5;
  
  public static final int ksad_reward_apk_info_score = 0x7f0904a6;
  
  public static final int ksad_reward_apk_info_stub = 0x7f0904a7;
  
  public static final int ksad_reward_apk_info_tags = 0x7f0904a8;
  
  public static final int ksad_reward_app_download_btn = 0x7f0904a9;
  
  public static final int ksad_reward_author_view = 0x7f0904aa;
  
  public static final int ksad_reward_btn_for_live_cover = 0x7f0904ab;
  
  public static final int ksad_reward_container_new = 0x7f0904ac;
  
  public static final int ksad_reward_deep_task_count_down = 0x7f0904ad;
  
  public static final int ksad_reward_deep_task_count_down_playend = 0x7f0904ae;
  
  public static final int ksad_reward_deep_task_sound_switch = 0x7f0904af;
  
  public static final int ksad_reward_follow_btn_follow = 0x7f0904b0;
  
  public static final int ksad_reward_follow_card = 0x7f0904b1;
  
  public static final int ksad_reward_follow_desc = 0x7f0904b2;
  
  public static final int ksad_reward_follow_dialog_btn_close = 0x7f0904b3;
  
  public static final int ksad_reward_follow_dialog_btn_deny = 0x7f0904b4;
  
  public static final int ksad_reward_follow_dialog_btn_follow = 0x7f0904b5;
  
  public static final int ksad_reward_follow_dialog_icon = 0x7f0904b6;
  
  public static final int ksad_reward_follow_dialog_title = 0x7f0904b7;
  
  public static final int ksad_reward_follow_end_btn_close = 0x7f0904b8;
  
  public static final int ksad_reward_follow_end_btn_follow = 0x7f0904b9;
  
  public static final int ksad_reward_follow_end_desc = 0x7f0904ba;
  
  public static final int ksad_reward_follow_end_fans = 0x7f0904bb;
  
  public static final int ksad_reward_follow_end_icon = 0x7f0904bc;
  
  public static final int ksad_reward_follow_end_root = 0x7f0904bd;
  
  public static final int ksad_reward_follow_end_title = 0x7f0904be;
  
  public static final int ksad_reward_follow_icon = 0x7f0904bf;
  
  public static final int ksad_reward_follow_kwai_logo = 0x7f0904c0;
  
  public static final int ksad_reward_follow_name = 0x7f0904c1;
  
  public static final int ksad_reward_follow_root = 0x7f0904c2;
  
  public static final int ksad_reward_followed_btn_follow = 0x7f0904c3;
  
  public static final int ksad_reward_followed_card = 0x7f0904c4;
  
  public static final int ksad_reward_followed_icon = 0x7f0904c5;
  
  public static final int ksad_reward_followed_kwai_logo = 0x7f0904c6;
  
  public static final int ksad_reward_followed_root = 0x7f0904c7;
  
  public static final int ksad_reward_jinniu_btn_buy = 0x7f0904c8;
  
  public static final int ksad_reward_jinniu_card = 0x7f0904c9;
  
  public static final int ksad_reward_jinniu_coupon = 0x7f0904ca;
  
  public static final int ksad_reward_jinniu_coupon_layout = 0x7f0904cb;
  
  public static final int ksad_reward_jinniu_coupon_prefix = 0x7f0904cc;
  
  public static final int ksad_reward_jinniu_desc = 0x7f0904cd;
  
  public static final int ksad_reward_jinniu_dialog_btn_close = 0x7f0904ce;
  
  public static final int ksad_reward_jinniu_dialog_btn_continue = 0x7f0904cf;
  
  public static final int ksad_reward_jinniu_dialog_btn_deny = 0x7f0904d0;
  
  public static final int ksad_reward_jinniu_dialog_desc = 0x7f0904d1;
  
  public static final int ksad_reward_jinniu_dialog_detail = 0x7f0904d2;
  
  public static final int ksad_reward_jinniu_dialog_icon = 0x7f0904d3;
  
  public static final int ksad_reward_jinniu_dialog_play_time_tips = 0x7f0904d4;
  
  public static final int ksad_reward_jinniu_dialog_title = 0x7f0904d5;
  
  public static final int ksad_reward_jinniu_end_btn_buy = 0x7f0904d6;
  
  public static final int ksad_reward_jinniu_end_btn_vide_detail = 0x7f0904d7;
  
  public static final int ksad_reward_jinniu_end_card = 0x7f0904d8;
  
  public static final int ksad_reward_jinniu_end_card_root = 0x7f0904d9;
  
  public static final int ksad_reward_jinniu_end_desc = 0x7f0904da;
  
  public static final int ksad_reward_jinniu_end_icon = 0x7f0904db;
  
  public static final int ksad_reward_jinniu_end_price = 0x7f0904dc;
  
  public static final int ksad_reward_jinniu_end_title = 0x7f0904dd;
  
  public static final int ksad_reward_jinniu_icon = 0x7f0904de;
  
  public static final int ksad_reward_jinniu_light_sweep = 0x7f0904df;
  
  public static final int ksad_reward_jinniu_price = 0x7f0904e0;
  
  public static final int ksad_reward_jinniu_price_layout = 0x7f0904e1;
  
  public static final int ksad_reward_jinniu_right_label = 0x7f0904e2;
  
  public static final int ksad_reward_jinniu_root = 0x7f0904e3;
  
  public static final int ksad_reward_jinniu_text_area = 0x7f0904e4;
  
  public static final int ksad_reward_jinniu_title = 0x7f0904e5;
  
  public static final int ksad_reward_land_page_open_colon = 0x7f0904e6;
  
  public static final int ksad_reward_land_page_open_desc = 0x7f0904e7;
  
  public static final int ksad_reward_land_page_open_minute = 0x7f0904e8;
  
  public static final int ksad_reward_land_page_open_second = 0x7f0904e9;
  
  public static final int ksad_reward_land_page_open_tip = 0x7f0904ea;
  
  public static final int ksad_reward_mini_card_close = 0x7f0904eb;
  
  public static final int ksad_reward_order_btn_buy = 0x7f0904ec;
  
  public static final int ksad_reward_order_card = 0x7f0904ed;
  
  public static final int ksad_reward_order_coupon = 0x7f0904ee;
  
  public static final int ksad_reward_order_coupon_list = 0x7f0904ef;
  
  public static final int ksad_reward_order_dialog_btn_close = 0x7f0904f0;
  
  public static final int ksad_reward_order_dialog_btn_deny = 0x7f0904f1;
  
  public static final int ksad_reward_order_dialog_btn_view_detail = 0x7f0904f2;
  
  public static final int ksad_reward_order_dialog_desc = 0x7f0904f3;
  
  public static final int ksad_reward_order_dialog_icon = 0x7f0904f4;
  
  public static final int ksad_reward_order_end_btn_buy = 0x7f0904f5;
  
  public static final int ksad_reward_order_end_btn_close = 0x7f0904f6;
  
  public static final int ksad_reward_order_end_card = 0x7f0904f7;
  
  public static final int ksad_reward_order_end_card_root = 0x7f0904f8;
  
  public static final int ksad_reward_order_end_desc = 0x7f0904f9;
  
  public static final int ksad_reward_order_end_icon = 0x7f0904fa;
  
  public static final int ksad_reward_order_end_price = 0x7f0904fb;
  
  public static final int ksad_reward_order_end_title = 0x7f0904fc;
  
  public static final int ksad_reward_order_icon = 0x7f0904fd;
  
  public static final int ksad_reward_order_kwai_logo = 0x7f0904fe;
  
  public static final int ksad_reward_order_price = 0x7f0904ff;
  
  public static final int ksad_reward_order_root = 0x7f090500;
  
  public static final int ksad_reward_order_text_area = 0x7f090501;
  
  public static final int ksad_reward_order_title = 0x7f090502;
  
  public static final int ksad_reward_playable_action = 0x7f090503;
  
  public static final int ksad_reward_playable_card_root = 0x7f090504;
  
  public static final int ksad_reward_playable_card_stub = 0x7f090505;
  
  public static final int ksad_reward_playable_desc = 0x7f090506;
  
  public static final int ksad_reward_playable_desc2 = 0x7f090507;
  
  public static final int ksad_reward_playable_icon = 0x7f090508;
  
  public static final int ksad_reward_playable_install_container = 0x7f090509;
  
  public static final int ksad_reward_playable_install_try = 0x7f09050a;
  
  public static final int ksad_reward_playable_logo = 0x7f09050b;
  
  public static final int ksad_reward_playable_middle_divider = 0x7f09050c;
  
  public static final int ksad_reward_playable_name = 0x7f09050d;
  
  public static final int ksad_reward_playable_tags = 0x7f09050e;
  
  public static final int ksad_reward_preview_skip_time = 0x7f09050f;
  
  public static final int ksad_reward_reflux = 0x7f090510;
  
  public static final int ksad_reward_task_dialog_abandon = 0x7f090511;
  
  public static final int ksad_reward_task_dialog_continue = 0x7f090512;
  
  public static final int ksad_reward_task_dialog_icon = 0x7f090513;
  
  public static final int ksad_reward_task_dialog_steps = 0x7f090514;
  
  public static final int ksad_reward_task_dialog_title = 0x7f090515;
  
  public static final int ksad_reward_task_step_item_icon = 0x7f090516;
  
  public static final int ksad_reward_task_step_item_icon_text = 0x7f090517;
  
  public static final int ksad_reward_task_step_item_text = 0x7f090518;
  
  public static final int ksad_reward_text_aera = 0x7f090519;
  
  public static final int ksad_right_area_webview = 0x7f09051a;
  
  public static final int ksad_right_area_webview_container = 0x7f09051b;
  
  public static final int ksad_right_close = 0x7f09051c;
  
  public static final int ksad_root_container = 0x7f09051d;
  
  public static final int ksad_rotate_action = 0x7f09051e;
  
  public static final int ksad_rotate_layout = 0x7f09051f;
  
  public static final int ksad_rotate_text = 0x7f090520;
  
  public static final int ksad_rotate_view = 0x7f090521;
  
  public static final int ksad_score_fifth = 0x7f090522;
  
  public static final int ksad_score_fourth = 0x7f090523;
  
  public static final int ksad_shake_action = 0x7f090524;
  
  public static final int ksad_shake_layout = 0x7f090525;
  
  public static final int ksad_shake_text = 0x7f090526;
  
  public static final int ksad_shake_view = 0x7f090527;
  
  public static final int ksad_shield_img = 0x7f090528;
  
  public static final int ksad_shield_relief_btn = 0x7f090529;
  
  public static final int ksad_shield_title = 0x7f09052a;
  
  public static final int ksad_shoot_refresh_view = 0x7f09052b;
  
  public static final int ksad_simulated_click_view = 0x7f09052c;
  
  public static final int ksad_simulated_click_view_for_desc = 0x7f09052d;
  
  public static final int ksad_simulated_click_view_for_product = 0x7f09052e;
  
  public static final int ksad_skip_icon = 0x7f09052f;
  
  public static final int ksad_skip_view_area = 0x7f090530;
  
  public static final int ksad_skip_view_divider = 0x7f090531;
  
  public static final int ksad_skip_view_skip = 0x7f090532;
  
  public static final int ksad_skip_view_timer = 0x7f090533;
  
  public static final int ksad_slide_layout = 0x7f090534;
  
  public static final int ksad_slide_left_guide = 0x7f090535;
  
  public static final int ksad_slide_left_guide_view_stub = 0x7f090536;
  
  public static final int ksad_slide_play_like_image = 0x7f090537;
  
  public static final int ksad_slide_play_view_pager = 0x7f090538;
  
  public static final int ksad_slide_profile_container = 0x7f090539;
  
  public static final int ksad_slide_profile_cover = 0x7f09053a;
  
  public static final int ksad_slide_profile_selected = 0x7f09053b;
  
  public static final int ksad_slide_profile_video_play_btn = 0x7f09053c;
  
  public static final int ksad_slide_shoot_refresh_view = 0x7f09053d;
  
  public static final int ksad_slide_up_guide = 0x7f09053e;
  
  public static final int ksad_slide_up_guide_view_stub = 0x7f09053f;
  
  public static final int ksad_space = 0x7f090540;
  
  public static final int ksad_splash_actionbar_full_screen = 0x7f090541;
  
  public static final int ksad_splash_actionbar_native = 0x7f090542;
  
  public static final int ksad_splash_actionbar_native_root = 0x7f090543;
  
  public static final int ksad_splash_actionbar_native_stub = 0x7f090544;
  
  public static final int ksad_splash_actionbar_text = 0x7f090545;
  
  public static final int ksad_splash_background = 0x7f090546;
  
  public static final int ksad_splash_close_btn = 0x7f090547;
  
  public static final int ksad_splash_foreground = 0x7f090548;
  
  public static final int ksad_splash_frame = 0x7f090549;
  
  public static final int ksad_splash_logo_container = 0x7f09054a;
  
  public static final int ksad_splash_preload_tips = 0x7f09054b;
  
  public static final int ksad_splash_root_container = 0x7f09054c;
  
  public static final int ksad_splash_skip_view = 0x7f09054d;
  
  public static final int ksad_splash_slideTouchView = 0x7f09054e;
  
  public static final int ksad_splash_slideView = 0x7f09054f;
  
  public static final int ksad_splash_slide_actiontext = 0x7f090550;
  
  public static final int ksad_splash_slide_title = 0x7f090551;
  
  public static final int ksad_splash_sound = 0x7f090552;
  
  public static final int ksad_splash_texture = 0x7f090553;
  
  public static final int ksad_splash_v_plus = 0x7f090554;
  
  public static final int ksad_splash_video_player = 0x7f090555;
  
  public static final int ksad_splash_web_card_webView = 0x7f090556;
  
  public static final int ksad_status_tv = 0x7f090557;
  
  public static final int ksad_swipe = 0x7f090558;
  
  public static final int ksad_tab_strip = 0x7f090559;
  
  public static final int ksad_tab_text = 0x7f09055a;
  
  public static final int ksad_tachikoma_layout = 0x7f09055b;
  
  public static final int ksad_tf_h5_ad_desc = 0x7f09055c;
  
  public static final int ksad_tf_h5_open_btn = 0x7f09055d;
  
  public static final int ksad_title = 0x7f09055e;
  
  public static final int ksad_title_bar = 0x7f09055f;
  
  public static final int ksad_title_look_related = 0x7f090560;
  
  public static final int ksad_titlebar_back_btn = 0x7f090561;
  
  public static final int ksad_toast_view = 0x7f090562;
  
  public static final int ksad_top_container = 0x7f090563;
  
  public static final int ksad_top_container_product = 0x7f090564;
  
  public static final int ksad_top_left = 0x7f090565;
  
  public static final int ksad_top_outer = 0x7f090566;
  
  public static final int ksad_top_toolbar_close_tip = 0x7f090567;
  
  public static final int ksad_total_count_down_text = 0x7f090568;
  
  public static final int ksad_translate_progress = 0x7f090569;
  
  public static final int ksad_trend_feed_margin = 0x7f09056a;
  
  public static final int ksad_trend_list_panel = 0x7f09056b;
  
  public static final int ksad_trend_list_panel_close_button = 0x7f09056c;
  
  public static final int ksad_trend_list_panel_layout = 0x7f09056d;
  
  public static final int ksad_trend_list_panel_space = 0x7f09056e;
  
  public static final int ksad_trend_panel_title = 0x7f09056f;
  
  public static final int ksad_trends_feed_info_text = 0x7f090570;
  
  public static final int ksad_trends_feed_title = 0x7f090571;
  
  public static final int ksad_trends_feed_title_info = 0x7f090572;
  
  public static final int ksad_trends_rolling_container = 0x7f090573;
  
  public static final int ksad_trends_rolling_trend_name1 = 0x7f090574;
  
  public static final int ksad_trends_rolling_trend_name2 = 0x7f090575;
  
  public static final int ksad_trends_rolling_trend_name_layout = 0x7f090576;
  
  public static final int ksad_tube_cover = 0x7f090577;
  
  public static final int ksad_tube_desc = 0x7f090578;
  
  public static final int ksad_tube_detail_title_bar = 0x7f090579;
  
  public static final int ksad_tube_enter_arrow = 0x7f09057a;
  
  public static final int ksad_tube_enter_container = 0x7f09057b;
  
  public static final int ksad_tube_enter_dot = 0x7f09057c;
  
  public static final int ksad_tube_enter_episode_num = 0x7f09057d;
  
  public static final int ksad_tube_enter_tube_name = 0x7f09057e;
  
  public static final int ksad_tube_episode_back = 0x7f09057f;
  
  public static final int ksad_tube_item_root = 0x7f090580;
  
  public static final int ksad_tube_name = 0x7f090581;
  
  public static final int ksad_tube_pannel = 0x7f090582;
  
  public static final int ksad_tube_pannel_bottom = 0x7f090583;
  
  public static final int ksad_tube_pannel_bottom_text = 0x7f090584;
  
  public static final int ksad_tube_pannel_collapse_arrow = 0x7f090585;
  
  public static final int ksad_tube_pannel_container = 0x7f090586;
  
  public static final int ksad_tube_pannel_divider_bottom = 0x7f090587;
  
  public static final int ksad_tube_pannel_divider_top = 0x7f090588;
  
  public static final int ksad_tube_pannel_episode_cover = 0x7f090589;
  
  public static final int ksad_tube_pannel_episode_desc = 0x7f09058a;
  
  public static final int ksad_tube_pannel_episode_duration = 0x7f09058b;
  
  public static final int ksad_tube_pannel_episode_view_count = 0x7f09058c;
  
  public static final int ksad_tube_pannel_episode_view_count_icon = 0x7f09058d;
  
  public static final int ksad_tube_pannel_item_root = 0x7f09058e;
  
  public static final int ksad_tube_pannel_root_view = 0x7f09058f;
  
  public static final int ksad_tube_pannel_tab_strip = 0x7f090590;
  
  public static final int ksad_tube_pannel_title_dot = 0x7f090591;
  
  public static final int ksad_tube_pannel_title_episode_num = 0x7f090592;
  
  public static final int ksad_tube_pannel_title_name = 0x7f090593;
  
  public static final int ksad_tube_pannel_view_pager = 0x7f090594;
  
  public static final int ksad_tube_play_count = 0x7f090595;
  
  public static final int ksad_tube_profile_back = 0x7f090596;
  
  public static final int ksad_tube_profile_divider = 0x7f090597;
  
  public static final int ksad_tube_profile_item_enter = 0x7f090598;
  
  public static final int ksad_tube_profile_item_enter_icon = 0x7f090599;
  
  public static final int ksad_tube_profile_item_root = 0x7f09059a;
  
  public static final int ksad_tube_profile_item_title = 0x7f09059b;
  
  public static final int ksad_tube_profile_item_title_bar = 0x7f09059c;
  
  public static final int ksad_tube_profile_recycler_view = 0x7f09059d;
  
  public static final int ksad_tube_profile_refresh_layout = 0x7f09059e;
  
  public static final int ksad_tube_profile_title = 0x7f09059f;
  
  public static final int ksad_tube_profile_title_bar = 0x7f0905a0;
  
  public static final int ksad_tube_refresh_lottie = 0x7f0905a1;
  
  public static final int ksad_tube_refresh_view = 0x7f0905a2;
  
  public static final int ksad_video_app_tail_frame = 0x7f0905a3;
  
  public static final int ksad_video_blur_bg = 0x7f0905a4;
  
  public static final int ksad_video_bottom_container = 0x7f0905a5;
  
  public static final int ksad_video_complete_app_container = 0x7f0905a6;
  
  public static final int ksad_video_complete_app_icon = 0x7f0905a7;
  
  public static final int ksad_video_complete_h5_container = 0x7f0905a8;
  
  public static final int ksad_video_container = 0x7f0905a9;
  
  public static final int ksad_video_control_button = 0x7f0905aa;
  
  public static final int ksad_video_control_container = 0x7f0905ab;
  
  public static final int ksad_video_control_fullscreen = 0x7f0905ac;
  
  public static final int ksad_video_control_fullscreen_container = 0x7f0905ad;
  
  public static final int ksad_video_control_fullscreen_title = 0x7f0905ae;
  
  public static final int ksad_video_control_play_button = 0x7f0905af;
  
  public static final int ksad_video_control_play_duration = 0x7f0905b0;
  
  public static final int ksad_video_control_play_status = 0x7f0905b1;
  
  public static final int ksad_video_control_play_total = 0x7f0905b2;
  
  public static final int ksad_video_count_down = 0x7f0905b3;
  
  public static final int ksad_video_count_down_new = 0x7f0905b4;
  
  public static final int ksad_video_cover = 0x7f0905b5;
  
  public static final int ksad_video_cover_image = 0x7f0905b6;
  
  public static final int ksad_video_duration = 0x7f0905b7;
  
  public static final int ksad_video_error_container = 0x7f0905b8;
  
  public static final int ksad_video_fail_tip = 0x7f0905b9;
  
  public static final int ksad_video_first_frame = 0x7f0905ba;
  
  public static final int ksad_video_first_frame_container = 0x7f0905bb;
  
  public static final int ksad_video_h5_tail_frame = 0x7f0905bc;
  
  public static final int ksad_video_landscape_horizontal = 0x7f0905bd;
  
  public static final int ksad_video_landscape_vertical = 0x7f0905be;
  
  public static final int ksad_video_layout = 0x7f0905bf;
  
  public static final int ksad_video_network_unavailable = 0x7f0905c0;
  
  public static final int ksad_video_place_holder = 0x7f0905c1;
  
  public static final int ksad_video_play_bar_app_landscape = 0x7f0905c2;
  
  public static final int ksad_video_play_bar_app_portrait = 0x7f0905c3;
  
  public static final int ksad_video_play_bar_app_portrait_for_live = 0x7f0905c4;
  
  public static final int ksad_video_play_bar_h5 = 0x7f0905c5;
  
  public static final int ksad_video_play_btn = 0x7f0905c6;
  
  public static final int ksad_video_player = 0x7f0905c7;
  
  public static final int ksad_video_portrait_horizontal = 0x7f0905c8;
  
  public static final int ksad_video_portrait_vertical = 0x7f0905c9;
  
  public static final int ksad_video_progress = 0x7f0905ca;
  
  public static final int ksad_video_root_container = 0x7f0905cb;
  
  public static final int ksad_video_seek_bar = 0x7f0905cc;
  
  public static final int ksad_video_seek_duration = 0x7f0905cd;
  
  public static final int ksad_video_seek_progress = 0x7f0905ce;
  
  public static final int ksad_video_seek_tip_layout = 0x7f0905cf;
  
  public static final int ksad_video_sound_switch = 0x7f0905d0;
  
  public static final int ksad_video_tail_frame = 0x7f0905d1;
  
  public static final int ksad_video_tail_frame_container = 0x7f0905d2;
  
  public static final int ksad_video_text_below = 0x7f0905d3;
  
  public static final int ksad_video_tf_logo = 0x7f0905d4;
  
  public static final int ksad_video_thumb_container = 0x7f0905d5;
  
  public static final int ksad_video_thumb_image = 0x7f0905d6;
  
  public static final int ksad_video_thumb_img = 0x7f0905d7;
  
  public static final int ksad_video_thumb_left = 0x7f0905d8;
  
  public static final int ksad_video_thumb_mid = 0x7f0905d9;
  
  public static final int ksad_video_thumb_right = 0x7f0905da;
  
  public static final int ksad_video_top_container = 0x7f0905db;
  
  public static final int ksad_video_water_mark = 0x7f0905dc;
  
  public static final int ksad_video_water_mark_logo = 0x7f0905dd;
  
  public static final int ksad_video_water_mark_text = 0x7f0905de;
  
  public static final int ksad_video_webView = 0x7f0905df;
  
  public static final int ksad_video_webview = 0x7f0905e0;
  
  public static final int ksad_view_pager = 0x7f0905e1;
  
  public static final int ksad_wallpaper_dismiss_layout = 0x7f0905e2;
  
  public static final int ksad_web_card_container = 0x7f0905e3;
  
  public static final int ksad_web_card_frame = 0x7f0905e4;
  
  public static final int ksad_web_card_webView = 0x7f0905e5;
  
  public static final int ksad_web_close_btn = 0x7f0905e6;
  
  public static final int ksad_web_download_container = 0x7f0905e7;
  
  public static final int ksad_web_download_progress = 0x7f0905e8;
  
  public static final int ksad_web_exit_intercept_negative_btn = 0x7f0905e9;
  
  public static final int ksad_web_exit_intercept_positive_btn = 0x7f0905ea;
  
  public static final int ksad_web_tip_bar = 0x7f0905eb;
  
  public static final int ksad_web_tip_bar_textview = 0x7f0905ec;
  
  public static final int ksad_web_tip_close_btn = 0x7f0905ed;
  
  public static final int ksad_web_video_seek_bar = 0x7f0905ee;
  
  public static final int ksad_web_view_container = 0x7f0905ef;
  
  /**
   * kucun gets 0x7f0905f0 in the static block, the value right after ksad_web_view_container
   * (0x7f0905ef). "ks" sorts below "ku".
   */
  public static final int kucun;
  
  public static final int kwai_default_loading_text_view = 0x7f0905f1;
  
  public static final int kwai_default_loading_view = 0x7f0905f2;
  
  public static final int labeled = 0x7f0905f3;
  
  public static final int last_select_day = 0x7f0905f4;
  
  public static final int last_select_day_ignore_current = 0x7f0905f5;
  
  public static final int layout = 0x7f0905f6;
  
  public static final int left = 0x7f0905f7;
  
  public static final int leftBottom = 0x7f0905f8;
  
  public static final int leftToRight = 0x7f0905f9;
  
  public static final int leftTop = 0x7f0905fa;
  
  public static final int left_icon = 0x7f0905fb;
  
  public static final int left_layout = 0x7f0905fc;
  
  /**
   * leftview gets 0x7f0905fd in the static block. leftBottom, leftToRight and leftTop (0x7f0905f8
   * to 0x7f0905fa) come first because of their capitals, then left_icon and left_layout
   * (0x7f0905fb, 0x7f0905fc) because '_' is below 'v'.
   */
  public static final int leftview;
  
  public static final int level_layout = 0x7f0905fe;
  
  public static final int level_parent_layout;
  
  public static final int limit_time;
  
  public static final int line = 0x7f090601;
  
  public static final int line1 = 0x7f090602;
  
  public static final int line2 = 0x7f090603;
  
  public static final int line3 = 0x7f090604;
  
  public static final int line_layout;
  
  public static final int linear = 0x7f090606;
  
  public static final int listMode = 0x7f090607;
  
  public static final int list_item;
  
  public static final int ll_download = 0x7f090609;
  
  public static final int ll_week = 0x7f09060a;
  
  public static final int load_fail;
  
  public static final int loading_view = 0x7f09060c;
  
  public static final int location;
  
  public static final int location_edit;
  
  public static final int location_editlayout = 0x7f09060f;
  
  public static final int location_layout;
  
  public static final int location_text;
  
  public static final int login_iv;
  
  public static final int login_tab;
  
  public static final int ltr = 0x7f090614;
  
  public static final int lv_dislike_custom = 0x7f090615;
  
  /**
   * mContainer (0x7f090616) comes before manager (0x7f090617) because 'C' (0x43) sorts below 'a'
   * (0x61) in the second character. It also follows ltr and lv_dislike_custom, since 'm' is above
   * 'l'.
   */
  public static final int mContainer = 0x7f090616;
  
  public static final int manager;
  
  public static final int manager_layout;
  
  public static final int masked = 0x7f090619;
  
  public static final int material_clock_display = 0x7f09061a;
  
  public static final int material_clock_face = 0x7f09061b;
  
  public static final int material_clock_hand = 0x7f09061c;
  
  public static final int material_clock_period_am_button = 0x7f09061d;
  
  public static final int material_clock_period_pm_button = 0x7f09061e;
  
  public static final int material_clock_period_toggle = 0x7f09061f;
  
  public static final int material_hour_text_input = 0x7f090620;
  
  public static final int material_hour_tv = 0x7f090621;
  
  public static final int material_label = 0x7f090622;
  
  public static final int material_minute_text_input = 0x7f090623;
  
  public static final int material_minute_tv = 0x7f090624;
  
  public static final int material_textinput_timepicker = 0x7f090625;
  
  public static final int material_timepicker_cancel_button = 0x7f090626;
  
  public static final int material_timepicker_container = 0x7f090627;
  
  public static final int material_timepicker_edit_text = 0x7f090628;
  
  public static final int material_timepicker_mode_button = 0x7f090629;
  
  public static final int material_timepicker_ok_button = 0x7f09062a;
  
  public static final int material_timepicker_view = 0x7f09062b;
  
  public static final int material_value_index = 0x7f09062c;
  
  /**
   * me_photo gets 0x7f09062d in the static block, directly after material_value_index
   * (0x7f09062c), because "ma" sorts below "me".
   */
  public static final int me_photo;
  
  public static final int media_actions = 0x7f09062e;
  
  public static final int message = 0x7f09062f;
  
  public static final int message_tv = 0x7f090630;
  
  public static final int miaosha = 0x7f090631;
  
  public static final int miaosha1 = 0x7f090632;
  
  public static final int miaosha_recycleview;
  
  public static final int middle = 0x7f090634;
  
  public static final int mini = 0x7f090635;
  
  public static final int mins1;
  
  public static final int mins2;
  
  public static final int minute = 0x7f090638;
  
  public static final int minute_text = 0x7f090639;
  
  public static final int mirror = 0x7f09063a;
  
  public static final int mode_all = 0x7f09063b;
  
  public static final int mode_fix = 0x7f09063c;
  
  public static final int mode_only_current = 0x7f09063d;
  
  public static final int mon = 0x7f09063e;
  
  public static final int money;
  
  public static final int monospace = 0x7f090640;
  
  public static final int month = 0x7f090641;
  
  public static final int month_grid = 0x7f090642;
  
  public static final int month_navigation_bar = 0x7f090643;
  
  public static final int month_navigation_fragment_toggle = 0x7f090644;
  
  public static final int month_navigation_next = 0x7f090645;
  
  public static final int month_navigation_previous = 0x7f090646;
  
  public static final int month_title = 0x7f090647;
  
  public static final int more_kind;
  
  public static final int moren;
  
  public static final int moren_check;
  
  public static final int motion_base = 0x7f09064b;
  
  public static final int mtrl_anchor_parent = 0x7f09064c;
  
  public static final int mtrl_calendar_day_selector_frame = 0x7f09064d;
  
  public static final int mtrl_calendar_days_of_week = 0x7f09064e;
  
  public static final int mtrl_calendar_frame = 0x7f09064f;
  
  public static final int mtrl_calendar_main_pane = 0x7f090650;
  
  public static final int mtrl_calendar_months = 0x7f090651;
  
  public static final int mtrl_calendar_selection_frame = 0x7f090652;
  
  public static final int mtrl_calendar_text_input_frame = 0x7f090653;
  
  public static final int mtrl_calendar_year_selector_frame = 0x7f090654;
  
  public static final int mtrl_card_checked_layer_id = 0x7f090655;
  
  public static final int mtrl_child_content_container = 0x7f090656;
  
  public static final int mtrl_internal_children_alpha_tag = 0x7f090657;
  
  public static final int mtrl_motion_snapshot_view = 0x7f090658;
  
  public static final int mtrl_picker_fullscreen = 0x7f090659;
  
  public static final int mtrl_picker_header = 0x7f09065a;
  
  public static final int mtrl_picker_header_selection_text = 0x7f09065b;
  
  public static final int mtrl_picker_header_title_and_selection = 0x7f09065c;
  
  public static final int mtrl_picker_header_toggle = 0x7f09065d;
  
  public static final int mtrl_picker_text_input_date = 0x7f09065e;
  
  public static final int mtrl_picker_text_input_range_end = 0x7f09065f;
  
  public static final int mtrl_picker_text_input_range_start = 0x7f090660;
  
  public static final int mtrl_picker_title_text = 0x7f090661;
  
  public static final int mtrl_view_tag_bottom_padding = 0x7f090662;
  
  public static final int multi_mode = 0x7f090663;
  
  public static final int multiply = 0x7f090664;
  
  public static final int mykaquan;
  
  public static final int name;
  
  public static final int name_edit;
  
  public static final int name_left;
  
  public static final int name_tv = 0x7f090669;
  
  public static final int name_view;
  
  public static final int native_3img = 0x7f09066b;
  
  public static final int native_3img_container = 0x7f09066c;
  
  public static final int native_3img_desc = 0x7f09066d;
  
  public static final int native_3img_title = 0x7f09066e;
  
  public static final int native_container = 0x7f09066f;
  
  public static final int navigation_bar_item_icon_view = 0x7f090670;
  
  public static final int navigation_bar_item_labels_group = 0x7f090671;
  
  public static final int navigation_bar_item_large_label_view = 0x7f090672;
  
  public static final int navigation_bar_item_small_label_view = 0x7f090673;
  
  public static final int navigation_header_container = 0x7f090674;
  
  public static final int nestScrollViewOther = 0x7f090675;
  
  public static final int never = 0x7f090676;
  
  public static final int news_source = 0x7f090677;
  
  public static final int news_title = 0x7f090678;
  
  public static final int nickname;
  
  public static final int nickname_layout;
  
  public static final int no_data = 0x7f09067c;
  
  public static final int no_his;
  
  public static final int no_wrap = 0x7f09067e;
  
  public static final int nodata_layout;
  
  public static final int none = 0x7f090680;
  
  public static final int normal = 0x7f090681;
  
  public static final int notice;
  
  public static final int notification_background = 0x7f090683;
  
  public static final int notification_container = 0x7f090684;
  
  public static final int notification_main_column = 0x7f090685;
  
  public static final int notification_main_column_container = 0x7f090686;
  
  public static final int notification_title = 0x7f090687;
  
  public static final int num_left;
  
  public static final int numberpicker_input = 0x7f090689;
  
  public static final int off = 0x7f09068a;
  
  public static final int office_price;
  
  public static final int old_price;
  
  public static final int old_price_left;
  
  public static final int on = 0x7f09068e;
  
  public static final int only_month_view = 0x7f09068f;
  
  public static final int only_week_view = 0x7f090690;
  
  /**
   * order (0x7f090691) and order_number (0x7f090693) get their values in the static block, while
   * order_icon (0x7f090692) between them is set here.
   */
  public static final int order;
  
  public static final int order_icon = 0x7f090692;
  
  public static final int order_number;
  
  public static final int order_status;
  
  public static final int outline = 0x7f090695;
  
  public static final int outward = 0x7f090696;
  
  public static final int packed = 0x7f090697;
  
  public static final int paihangbang_recycleview;
  
  public static final int parallax = 0x7f090699;
  
  public static final int parent = 0x7f09069a;
  
  public static final int parentPanel = 0x7f09069b;
  
  public static final int parentRelative = 0x7f09069c;
  
  public static final int parent_matrix = 0x7f09069d;
  
  public static final int password_layout;
  
  public static final int password_toggle = 0x7f09069f;
  
  public static final int path = 0x7f0906a0;
  
  public static final int pathRelative = 0x7f0906a1;
  
  public static final int percent = 0x7f0906a3;
  
  public static final int permission_list = 0x7f0906a4;
  
  public static final int phone;
  
  public static final int phone_edit;
  
  public static final int phone_layout = 0x7f0906a7;
  
  public static final int phone_view;
  
  public static final int photo;
  
  public static final int photo_layout;
  
  public static final int photo_ledt;
  
  public static final int pin = 0x7f0906ac;
  
  public static final int position = 0x7f0906ad;
  
  public static final int postLayout = 0x7f0906ae;
  
  public static final int price;
  
  public static final int price_layout;
  
  public static final int price_layout1;
  
  public static final int price_left;
  
  public static final int price_px_d;
  
  public static final int price_px_view;
  
  public static final int price_px_z;
  
  public static final int price_view;
  
  public static final int privacy_webview = 0x7f0906b7;
  
  public static final int progress;
  
  public static final int progress_bar = 0x7f0906b9;
  
  public static final int progress_circular = 0x7f0906ba;
  
  public static final int progress_horizontal = 0x7f0906bb;
  
  public static final int progressbar;
  
  public static final int progressbar1 = 0x7f0906bd;
  
  public static final int publish_time = 0x7f0906be;
  
  public static final int pull_to_refresh_loading = 0x7f0906bf;
  
  public static final int pwd_edit;
  
  public static final int pwd_edit1;
  
  public static final int pwd_edit2;
  
  public static final int pwd_editlayout = 0x7f0906c3;
  
  public static final int pwd_editlayout1 = 0x7f0906c4;
  
  public static final int pwd_editlayout2 = 0x7f0906c5;
  
  public static final int qiandao_layout;
  
  public static final int qishiye = 0x7f0906c7;
  
  public static final int quanyi_layout;
  
  public static final int quanyi_recyclerView;
  
  public static final int radio = 0x7f0906ca;
  
  public static final int range_mode = 0x7f0906cb;
  
  public static final int reason = 0x7f0906cd;
  
  public static final int record;
  
  public static final int rectangles = 0x7f0906cf;
  
  /**
   * recyclerView gets 0x7f0906d0 in the static block, but recyclerView1 and recyclerView2
   * (0x7f0906d1, 0x7f0906d2) are set in their declarations. Related names in one family can
   * therefore differ in whether a switch can use them.
   */
  public static final int recyclerView;
  
  public static final int recyclerView1 = 0x7f0906d1;
  
  public static final int recyclerView2 = 0x7f0906d2;
  
  public static final int register_iv;
  
  public static final int register_tab;
  
  public static final int relative = 0x7f0906d5;
  
  public static final int repeat = 0x7f0906d6;
  
  public static final int return_home;
  
  public static final int reverseSawtooth = 0x7f0906d8;
  
  public static final int right = 0x7f0906d9;
  
  public static final int rightBottom = 0x7f0906da;
  
  public static final int rightToLeft = 0x7f0906db;
  
  public static final int rightTop = 0x7f0906dc;
  
  public static final int right_icon = 0x7f0906dd;
  
  public static final int right_layout;
  
  public static final int right_side = 0x7f0906df;
  
  public static final int root = 0x7f0906e0;
  
  /**
   * rootView gets 0x7f0906e1 in the static block, between root (0x7f0906e0) and root_view
   * (0x7f0906e2). Capital V (0x56) sorts below '_' (0x5f). These are three separate values, so
   * using the wrong one of the similar names yields a different int.
   */
  public static final int rootView;
  
  public static final int root_view = 0x7f0906e2;
  
  public static final int rounded = 0x7f0906e3;
  
  public static final int row = 0x7f0906e4;
  
  public static final int row_index_key = 0x7f0906e5;
  
  public static final int row_reverse = 0x7f0906e6;
  
  public static final int rtl = 0x7f0906e7;
  
  public static final int rule;
  
  public static final int rvList;
  
  public static final int sans = 0x7f0906ea;
  
  public static final int sat = 0x7f0906eb;
  
  public static final int save;
  
  public static final int save_non_transition_alpha = 0x7f0906ed;
  
  public static final int save_overlay_view = 0x7f0906ee;
  
  public static final int sawtooth = 0x7f0906ef;
  
  public static final int scale = 0x7f0906f0;
  
  public static final int screen = 0x7f0906f1;
  
  public static final int scroll = 0x7f0906f2;
  
  public static final int scrollIndicatorDown = 0x7f0906f3;
  
  public static final int scrollIndicatorUp = 0x7f0906f4;
  
  public static final int scrollView;
  
  public static final int scrollable = 0x7f0906f6;
  
  public static final int search_badge = 0x7f0906f7;
  
  public static final int search_bar = 0x7f0906f8;
  
  public static final int search_btn;
  
  public static final int search_button = 0x7f0906fa;
  
  public static final int search_close_btn = 0x7f0906fb;
  
  public static final int search_edit;
  
  public static final int search_edit_frame = 0x7f0906fd;
  
  public static final int search_go_btn = 0x7f0906fe;
  
  public static final int search_layout;
  
  public static final int search_mag_icon = 0x7f090700;
  
  public static final int search_plate = 0x7f090701;
  
  public static final int search_src_text = 0x7f090702;
  
  public static final int search_voice_btn = 0x7f090703;
  
  public static final int sec1;
  
  public static final int sec2;
  
  public static final int selectLayout = 0x7f090706;
  
  public static final int select_dialog_listview = 0x7f090707;
  
  public static final int selectall;
  
  public static final int selected = 0x7f090709;
  
  public static final int selection_type = 0x7f09070a;
  
  public static final int serif = 0x7f09070b;
  
  public static final int setting;
  
  public static final int shaixuan;
  
  public static final int shaixuan_layout;
  
  public static final int share;
  
  public static final int shenfenzheng = 0x7f090710;
  
  public static final int shengji_layout;
  
  public static final int shengji_recyclerView;
  
  public static final int shengji_title;
  
  public static final int shenqingdaili;
  
  public static final int shifukuan;
  
  public static final int shifukuan_layout = 0x7f090716;
  
  public static final int shoot_refresh_view = 0x7f090717;
  
  public static final int shortcut = 0x7f090718;
  
  public static final int shoucang;
  
  public static final int shouhou;
  
  public static final int shouhuo;
  
  public static final int shouhuo_info_layout;
  
  public static final int shouhuodizhi;
  
  public static final int shouyi;
  
  public static final int showCustom = 0x7f09071f;
  
  public static final int showHome = 0x7f090720;
  
  public static final int showTitle = 0x7f090721;
  
  public static final int show_bar = 0x7f090722;
  
  public static final int show_big_iv = 0x7f090723;
  
  public static final int show_iv = 0x7f090724;
  
  public static final int shrink = 0x7f090725;
  
  public static final int shuju_line = 0x7f090726;
  
  public static final int shuju_title = 0x7f090727;
  
  public static final int sig_app_cta = 0x7f090728;
  
  public static final int sig_app_icon = 0x7f090729;
  
  public static final int sig_app_info_dev = 0x7f09072a;
  
  public static final int sig_app_info_permissions = 0x7f09072b;
  
  public static final int sig_app_info_privacy = 0x7f09072c;
  
  public static final int sig_app_info_ver = 0x7f09072d;
  
  public static final int sig_app_info_ver_rl = 0x7f09072e;
  
  public static final int sig_app_name = 0x7f09072f;
  
  public static final int sig_commit_sl = 0x7f090730;
  
  public static final int sig_dislike_tv = 0x7f090731;
  
  public static final int sig_flow_sl = 0x7f090732;
  
  public static final int sig_native_video_app_container = 0x7f090733;
  
  public static final int sig_native_video_back = 0x7f090734;
  
  public static final int sig_native_video_back_rl = 0x7f090735;
  
  public static final int sig_native_video_big_replay = 0x7f090736;
  
  public static final int sig_native_video_blurImageView = 0x7f090737;
  
  public static final int sig_native_video_bottom_progress = 0x7f090738;
  
  public static final int sig_native_video_fullscreen_btn = 0x7f090739;
  
  public static final int sig_native_video_fullscreen_rl = 0x7f09073a;
  
  public static final int sig_native_video_layout_bottom = 0x7f09073b;
  
  public static final int sig_native_video_layout_top = 0x7f09073c;
  
  public static final int sig_native_video_replay_btn = 0x7f09073d;
  
  public static final int sig_native_video_replay_rl = 0x7f09073e;
  
  public static final int sig_native_video_sound_btn = 0x7f09073f;
  
  public static final int sig_native_video_sound_rl = 0x7f090740;
  
  public static final int sig_native_video_start_btn = 0x7f090741;
  
  public static final int sig_native_video_start_rl = 0x7f090742;
  
  public static final int sig_native_video_surface_container = 0x7f090743;
  
  public static final int sig_native_video_thumb = 0x7f090744;
  
  public static final int sig_not_close_tv = 0x7f090745;
  
  public static final int sig_not_show_tv = 0x7f090746;
  
  public static final int sig_shakeDescView = 0x7f090747;
  
  public static final int sig_shakeImageView = 0x7f090748;
  
  public static final int sig_shakeTitleView = 0x7f090749;
  
  public static final int sig_shake_view = 0x7f09074a;
  
  public static final int sig_suggest_et = 0x7f09074b;
  
  public static final int sig_why_watch_rl = 0x7f09074c;
  
  /**
   * sign_day, sign_layout and sign_recyclerView get 0x7f09074d to 0x7f09074f in the static block.
   * sin, set here, follows at 0x7f090750 because 'g' is below 'n' in the third character.
   */
  public static final int sign_day;
  
  public static final int sign_layout;
  
  public static final int sign_recyclerView;
  
  public static final int sin = 0x7f090750;
  
  public static final int single_image;
  
  public static final int single_mode = 0x7f090752;
  
  public static final int slide = 0x7f090754;
  
  public static final int snackbar_action = 0x7f090755;
  
  public static final int snackbar_text = 0x7f090756;
  
  public static final int space_around = 0x7f090759;
  
  public static final int space_between = 0x7f09075a;
  
  public static final int spacer = 0x7f09075b;
  
  public static final int special_effects_controller_view_tag = 0x7f09075c;
  
  public static final int spline = 0x7f09075d;
  
  public static final int split_action_bar = 0x7f09075e;
  
  public static final int spread = 0x7f09075f;
  
  public static final int spread_inside = 0x7f090760;
  
  public static final int square = 0x7f090761;
  
  public static final int src_atop = 0x7f090762;
  
  public static final int src_in = 0x7f090763;
  
  public static final int src_over = 0x7f090764;
  
  public static final int standard = 0x7f090765;
  
  public static final int start = 0x7f090766;
  
  public static final int startHorizontal = 0x7f090767;
  
  public static final int startToEnd = 0x7f090768;
  
  public static final int startVertical = 0x7f090769;
  
  public static final int staticLayout = 0x7f09076a;
  
  public static final int staticPostLayout = 0x7f09076b;
  
  public static final int status_bar_latest_event_content = 0x7f09076c;
  
  public static final int status_view;
  
  public static final int stop = 0x7f09076e;
  
  public static final int store_name;
  
  public static final int store_type;
  
  public static final int stretch = 0x7f090771;
  
  public static final int submenuarrow = 0x7f090772;
  
  public static final int submit;
  
  public static final int submit_area = 0x7f090774;
  
  public static final int subtitle;
  
  public static final int subtitle1;
  
  public static final int subtitle2;
  
  public static final int subtitle3;
  
  public static final int subtitle4;
  
  public static final int sun = 0x7f09077a;
  
  public static final int swipe_layout;
  
  public static final int switchbtn;
  
  public static final int switchbtn1;
  
  public static final int sx_confirm_button;
  
  public static final int sx_recycleView;
  
  public static final int sx_reset_botton;
  
  public static final int tab1;
  
  public static final int tab2;
  
  public static final int tabMode = 0x7f090783;
  
  public static final int tablayout;
  
  public static final int tablayout1;
  
  public static final int tablayout2;
  
  public static final int tablayout3;
  
  public static final int tablayout4;
  
  public static final int tag_accessibility_actions = 0x7f090789;
  
  public static final int tag_accessibility_clickable_spans = 0x7f09078a;
  
  public static final int tag_accessibility_heading = 0x7f09078b;
  
  public static final int tag_accessibility_pane_title = 0x7f09078c;
  
  public static final int tag_on_apply_window_listener = 0x7f09078d;
  
  public static final int tag_on_receive_content_listener = 0x7f09078e;
  
  public static final int tag_on_receive_content_mime_types = 0x7f09078f;
  
  public static final int tag_screen_reader_focusable = 0x7f090790;
  
  public static final int tag_state_description = 0x7f090791;
  
  public static final int tag_transition_group = 0x7f090792;
  
  public static final int tag_unhandled_key_event_manager = 0x7f090793;
  
  public static final int tag_unhandled_key_listeners = 0x7f090794;
  
  public static final int tag_window_insets_animation_callback = 0x7f090795;
  
  public static final int take_photo;
  
  public static final int task_layout;
  
  public static final int task_recyclerView;
  
  public static final int tejia = 0x7f090799;
  
  public static final int test_checkbox_android_button_tint = 0x7f09079a;
  
  public static final int test_checkbox_app_button_tint = 0x7f09079b;
  
  public static final int test_radiobutton_android_button_tint = 0x7f09079c;
  
  public static final int test_radiobutton_app_button_tint = 0x7f09079d;
  
  public static final int text;
  
  public static final int text2 = 0x7f09079f;
  
  public static final int textSpacerNoButtons = 0x7f0907a1;
  
  public static final int textSpacerNoTitle = 0x7f0907a2;
  
  public static final int text_desc = 0x7f0907a5;
  
  public static final int text_input_end_icon = 0x7f0907a6;
  
  public static final int text_input_error_icon = 0x7f0907a7;
  
  public static final int text_input_start_icon = 0x7f0907a8;
  
  public static final int text_title = 0x7f0907a9;
  
  public static final int textinput_counter = 0x7f0907aa;
  
  public static final int textinput_error = 0x7f0907ab;
  
  public static final int textinput_helper_text = 0x7f0907ac;
  
  public static final int textinput_placeholder = 0x7f0907ad;
  
  public static final int textinput_prefix_text = 0x7f0907ae;
  
  public static final int textinput_suffix_text = 0x7f0907af;
  
  public static final int textview;
  
  public static final int thumb_list_item_count = 0x7f0907b1;
  
  public static final int thumb_list_item_iv = 0x7f0907b2;
  
  public static final int thumb_list_item_name = 0x7f0907b3;
  
  public static final int time;
  
  public static final int timePicker = 0x7f0907b5;
  
  public static final int time_text = 0x7f0907b6;
  
  public static final int time_view;
  
  public static final int tipsBannerContainer = 0x7f0907b8;
  
  public static final int tipsBannerViewPager = 0x7f0907b9;
  
  /**
   * title through title4 get 0x7f0907ba to 0x7f0907be in the static block. titleDividerNoCustom
   * (0x7f0907bf) and title_bar (0x7f0907c0) follow, since digits sort below 'D' and 'D' sorts
   * below '_'.
   */
  public static final int title;
  
  public static final int title1;
  
  public static final int title2;
  
  public static final int title3;
  
  public static final int title4;
  
  public static final int titleDividerNoCustom = 0x7f0907bf;
  
  public static final int title_bar = 0x7f0907c0;
  
  public static final int title_template = 0x7f0907c1;
  
  public static final int title_text = 0x7f0907c2;
  
  public static final int tixian;
  
  public static final int tixian_all;
  
  public static final int tixingfahuo;
  
  public static final int tk_animation = 0x7f0907c6;
  
  public static final int tk_node = 0x7f0907c7;
  
  public static final int tlTabLayout;
  
  public static final int toolbar;
  
  public static final int top = 0x7f0907cb;
  
  public static final int topPanel = 0x7f0907cc;
  
  public static final int top_bg_view;
  
  public static final int top_choice_layout;
  
  public static final int top_choice_layout1;
  
  public static final int top_choice_layout2;
  
  public static final int top_choice_root;
  
  public static final int top_layout;
  
  public static final int top_view = 0x7f0907d3;
  
  public static final int total;
  
  public static final int total_count;
  
  public static final int total_price;
  
  public static final int total_price1;
  
  public static final int totaltv = 0x7f0907d8;
  
  public static final int touch_outside = 0x7f0907d9;
  
  public static final int transition_current_scene = 0x7f0907dc;
  
  public static final int transition_layout_save = 0x7f0907dd;
  
  public static final int transition_position = 0x7f0907de;
  
  public static final int transition_scene_layoutid_cache = 0x7f0907df;
  
  public static final int transition_transform = 0x7f0907e0;
  
  public static final int triangle = 0x7f0907e1;
  
  public static final int tt_appdownloader_action = 0x7f0907e2;
  
  public static final int tt_appdownloader_desc = 0x7f0907e3;
  
  public static final int tt_appdownloader_download_progress = 0x7f0907e4;
  
  public static final int tt_appdownloader_download_progress_new = 0x7f0907e5;
  
  public static final int tt_appdownloader_download_size = 0x7f0907e6;
  
  public static final int tt_appdownloader_download_status = 0x7f0907e7;
  
  public static final int tt_appdownloader_download_success = 0x7f0907e8;
  
  public static final int tt_appdownloader_download_success_size = 0x7f0907e9;
  
  public static final int tt_appdownloader_download_success_status = 0x7f0907ea;
  
  public static final int tt_appdownloader_download_text = 0x7f0907eb;
  
  public static final int tt_appdownloader_icon = 0x7f0907ec;
  
  public static final int tt_appdownloader_root = 0x7f0907ed;
  
  public static final int tuanduifensi;
  
  public static final int tuijian_recyclerView;
  
  public static final int tuijian_title;
  
  public static final int tuikuan;
  
  /**
   * tuikuanzhong is set here at 0x7f0907f2, between tuikuan (0x7f0907f1) and tuikuanzhong1
   * (0x7f0907f3), which both get their values in the static block.
   */
  public static final int tuikuanzhong = 0x7f0907f2;
  
  public static final int tuikuanzhong1;
  
  public static final int tv = 0x7f0907f4;
  
  public static final int tvBottomTips = 0x7f0907f5;
  
  public static final int tvSure;
  
  public static final int tvTopTips = 0x7f0907f7;
  
  public static final int tv_app_detail = 0x7f0907f8;
  
  public static final int tv_app_developer = 0x7f0907f9;
  
  public static final int tv_app_name = 0x7f0907fa;
  
  public static final int tv_app_privacy = 0x7f0907fb;
  
  public static final int tv_app_version = 0x7f0907fc;
  
  public static final int tv_empty = 0x7f0907fd;
  
  public static final int tv_give_up = 0x7f0907fe;
  
  public static final int tv_num = 0x7f0907ff;
  
  public static final int tv_permission_description = 0x7f090800;
  
  public static final int tv_permission_title = 0x7f090801;
  
  public static final int tv_personalize_prompt = 0x7f090802;
  
  public static final int type1;
  
  public static final int type2;
  
  public static final int type3;
  
  public static final int type_text;
  
  public static final int unchecked = 0x7f090807;
  
  public static final int uniform = 0x7f090808;
  
  public static final int unlabeled = 0x7f090809;
  
  public static final int up = 0x7f09080a;
  
  public static final int update_dialog_btn;
  
  public static final int update_dialog_des;
  
  public static final int update_layout;
  
  public static final int update_show_layout = 0x7f09080e;
  
  public static final int useLogo = 0x7f09080f;
  
  public static final int vPager = 0x7f090810;
  
  public static final int value;
  
  public static final int version;
  
  public static final int vertical = 0x7f090813;
  
  public static final int video;
  
  public static final int video_container = 0x7f090815;
  
  public static final int video_cover = 0x7f090816;
  
  public static final int view1 = 0x7f090817;
  
  public static final int view2 = 0x7f090818;
  
  /**
   * viewPager (0x7f090819) and viewpager (0x7f090821) differ only in the case of the P, yet they
   * hold different values. Code that reads one does not get the other's value.
   */
  public static final int viewPager;
  
  public static final int view_layout;
  
  public static final int view_offset_helper = 0x7f09081b;
  
  public static final int view_order;
  
  public static final int view_tree_lifecycle_owner = 0x7f09081d;
  
  public static final int view_tree_saved_state_registry_owner = 0x7f09081e;
  
  public static final int view_tree_view_model_store_owner = 0x7f09081f;
  
  public static final int view_wuliu;
  
  public static final int viewpager;
  
  public static final int visible = 0x7f090822;
  
  public static final int visible_removing_fragment_view_tag = 0x7f090823;
  
  public static final int vp_month = 0x7f090824;
  
  public static final int vp_week = 0x7f090825;
  
  public static final int vptvlayout = 0x7f090826;
  
  /**
   * webView (0x7f090827) and webview (0x7f09082a) are separate fields with separate values. Java
   * names are case-sensitive, so swapping one for the other compiles and still yields a different
   * int.
   */
  public static final int webView;
  
  public static final int web_progressbar = 0x7f090828;
  
  public static final int web_webView = 0x7f090829;
  
  public static final int webview;
  
  public static final int wechat_weihu;
  
  public static final int weilingqu;
  
  public static final int weiwancheng_btn;
  
  public static final int weixin_check;
  
  public static final int weixin_pay_layout;
  
  public static final int wenzi_view;
  
  public static final int withText = 0x7f090831;
  
  public static final int withinBounds = 0x7f090832;
  
  public static final int wrap = 0x7f090833;
  
  public static final int wrap_content = 0x7f090834;
  
  public static final int wuliu;
  
  public static final int wuliu_gongsi;
  
  public static final int xdr_iv;
  
  public static final int xdr_layout;
  
  public static final int xiangce = 0x7f090839;
  
  public static final int xiangce_iv = 0x7f09083a;
  
  public static final int xiangce_layout = 0x7f09083b;
  
  public static final int xiaofei;
  
  public static final int xiaofei_hz;
  
  public static final int xiaoliang;
  
  public static final int xiaoliang_layout;
  
  public static final int xieyi;
  
  public static final int xieyi_layout;
  
  public static final int xuanze;
  
  public static final int yaoqing_text;
  
  public static final int yaoqingfenxiang;
  
  public static final int yaoqingma;
  
  public static final int year = 0x7f090846;
  
  public static final int yearToggle = 0x7f090847;
  
  public static final int yilingqu;
  
  public static final int yilingqu_btn;
  
  public static final int yingye = 0x7f09084a;
  
  public static final int yinhangka = 0x7f09084b;
  
  public static final int yinlian_pay_layout;
  
  public static final int yinlianpay_weihu;
  
  public static final int yinsi_layout;
  
  public static final int yinsizhengce_layout;
  
  /**
   * Every ym_ name here is initialized in its declaration, from ym_bd_container (0x7f090850) to
   * ym_webview_progress (0x7f090889). Any of them can be a switch label, and reading them does not
   * initialize the class.
   */
  public static final int ym_bd_container = 0x7f090850;
  
  public static final int ym_bd_iv_adlogo = 0x7f090851;
  
  public static final int ym_bd_iv_baidulogo = 0x7f090852;
  
  public static final int ym_bd_iv_brandname = 0x7f090853;
  
  public static final int ym_bd_iv_desc = 0x7f090854;
  
  public static final int ym_bd_iv_icon = 0x7f090855;
  
  public static final int ym_bd_iv_main1 = 0x7f090856;
  
  public static final int ym_bd_iv_main2 = 0x7f090857;
  
  public static final int ym_bd_iv_main3 = 0x7f090858;
  
  public static final int ym_bd_iv_title = 0x7f090859;
  
  public static final int ym_bd_native_adlogo = 0x7f09085a;
  
  public static final int ym_bd_native_baidulogo = 0x7f09085b;
  
  public static final int ym_bd_native_brand_name = 0x7f09085c;
  
  public static final int ym_bd_native_icon_image = 0x7f09085d;
  
  public static final int ym_bd_native_main_image = 0x7f09085e;
  
  public static final int ym_bd_native_outer_view = 0x7f09085f;
  
  public static final int ym_bd_native_text = 0x7f090860;
  
  public static final int ym_bd_native_title = 0x7f090861;
  
  public static final int ym_bd_rlTemplate1 = 0x7f090862;
  
  public static final int ym_circleProgress = 0x7f090863;
  
  public static final int ym_circleProgressBg_iv = 0x7f090864;
  
  public static final int ym_circleProgressFg_iv = 0x7f090865;
  
  public static final int ym_circleProgressLoad = 0x7f090866;
  
  public static final int ym_circleProgress_ll = 0x7f090867;
  
  public static final int ym_circle_coin_tv = 0x7f090868;
  
  public static final int ym_colse_iv = 0x7f090869;
  
  public static final int ym_content_fl = 0x7f09086a;
  
  public static final int ym_content_wv = 0x7f09086b;
  
  public static final int ym_countdown_tv = 0x7f09086c;
  
  public static final int ym_custom_header_container = 0x7f09086d;
  
  public static final int ym_des_tv = 0x7f09086e;
  
  public static final int ym_float_ad_rl = 0x7f09086f;
  
  public static final int ym_help_close_iv = 0x7f090870;
  
  public static final int ym_help_desc_ll = 0x7f090871;
  
  public static final int ym_help_dialog_rl = 0x7f090872;
  
  public static final int ym_help_mask_rl = 0x7f090873;
  
  public static final int ym_help_ok_tv = 0x7f090874;
  
  public static final int ym_help_title_tv = 0x7f090875;
  
  public static final int ym_progressBar1 = 0x7f090876;
  
  public static final int ym_progressBar_Expand_ll = 0x7f090877;
  
  public static final int ym_progressBar_ll = 0x7f090878;
  
  public static final int ym_reward_progress = 0x7f090879;
  
  public static final int ym_root_view = 0x7f09087a;
  
  public static final int ym_sdk_ad_read_tv = 0x7f09087b;
  
  public static final int ym_sdk_ad_rl = 0x7f09087c;
  
  public static final int ym_sdk_mask = 0x7f09087d;
  
  public static final int ym_space = 0x7f09087e;
  
  public static final int ym_statusbarutil_fake_status_bar_view = 0x7f09087f;
  
  public static final int ym_statusbarutil_translucent_view = 0x7f090880;
  
  public static final int ym_tips_title = 0x7f090881;
  
  public static final int ym_title_coin_iv = 0x7f090882;
  
  public static final int ym_title_ll = 0x7f090883;
  
  public static final int ym_title_text_container = 0x7f090884;
  
  public static final int ym_title_tv = 0x7f090885;
  
  public static final int ym_toolbar = 0x7f090886;
  
  public static final int ym_toolbar_left_btn = 0x7f090887;
  
  public static final int ym_toolbar_right_btn = 0x7f090888;
  
  public static final int ym_webview_progress = 0x7f090889;
  
  /**
   * yonghuxieyi_layout gets 0x7f09088a in the static block, directly after ym_webview_progress
   * (0x7f090889), because "ym" sorts below "yo".
   */
  public static final int yonghuxieyi_layout;
  
  public static final int yue_line = 0x7f09088b;
  
  public static final int yue_title = 0x7f09088c;
  
  public static final int yunfei;
  
  public static final int yunfei_layout = 0x7f09088e;
  
  public static final int yunyingshang;
  
  public static final int zero_corner_chip = 0x7f090890;
  
  public static final int zhitui_fans;
  
  public static final int zhituidingdan;
  
  public static final int zhizhen;
  
  public static final int zhongjiang_rc_layout;
  
  public static final int zhuanpan;
  
  public static final int zhuanpan_layout;
  
  public static final int zhushi;
  
  public static final int zhushi1;
  
  public static final int zhuzhai = 0x7f090899;
  
  public static final int zijinmingxi;
  
  public static final int ziying;
  
  public static final int ziying_value;
  
  public static final int zonghe;
  
  public static final int zonghe_icon;
  
  public static final int zonghe_layout;
  
  public static final int zonghe_layout1;
  
  public static final int zonghe_t;
  
  /**
   * zuji is the last declared field. It gets 0x7f0908a2 in the static block, the largest value in
   * the class, one above zonghe_t (0x7f0908a1).
   */
  public static final int zuji;
  
  static {
    // The static block runs once, at class initialization, after the constant-initialized fields
    // already hold their values. It assigns each blank final exactly once, in the same name order
    // as the declarations. Leaving out an assignment, or repeating one, makes the class fail to
    // compile. A new blank-final field needs a matching line here.
    about_layout = 0x7f090018;
    account_edit = 0x7f09003c;
    account_layout = 0x7f09003d;
    account_line = 0x7f09003e;
    action_boss = 0x7f090047;
    action_home = 0x7f09004b;
    action_me = 0x7f09004d;
    add = 0x7f09005f;
    add_cart = 0x7f090060;
    add_layout = 0x7f090061;
    addminus_view = 0x7f090062;
    address = 0x7f090063;
    address1 = 0x7f090064;
    address2 = 0x7f090065;
    address_edit = 0x7f090066;
    address_view = 0x7f090067;
    ali_pay_layout = 0x7f090069;
    alipay_check = 0x7f09006b;
    alipay_weihu = 0x7f09006c;
    all_order = 0x7f09006e;
    appbar_layout = 0x7f090077;
    back_iv = 0x7f090081;
    bank = 0x7f090083;
    bank_edit = 0x7f090084;
    bank_edit1 = 0x7f090085;
    bank_pay_layout = 0x7f090086;
    bankid_edit = 0x7f090087;
    bankname_view = 0x7f090088;
    bankname_view1 = 0x7f090089;
    banknumber_view = 0x7f09008a;
    bankpay_weihu = 0x7f09008b;
    banner = 0x7f09008c;
    barand_logo = 0x7f09008f;
    bg_view = 0x7f090094;
    bnv_menu = 0x7f090096;
    boss = 0x7f090098;
    boss_hz = 0x7f090099;
    boss_jiangjin = 0x7f09009a;
    boss_jiesuan = 0x7f09009b;
    boss_last = 0x7f09009c;
    boss_month = 0x7f09009d;
    boss_tab = 0x7f09009e;
    boss_today = 0x7f09009f;
    bottom_btn1 = 0x7f0900a2;
    bottom_btn2 = 0x7f0900a3;
    bottom_btn3 = 0x7f0900a4;
    bottom_layout = 0x7f0900a5;
    bottom_layout1 = 0x7f0900a6;
    bottom_line = 0x7f0900a7;
    brand = 0x7f0900a9;
    buy = 0x7f0900af;
    call_btn = 0x7f0900b2;
    cancel = 0x7f0900b3;
    cardview = 0x7f0900b7;
    cart_icon = 0x7f0900b8;
    cart_layout = 0x7f0900b9;
    cart_recycleView = 0x7f0900ba;
    cartnum = 0x7f0900bb;
    center_line = 0x7f0900be;
    chahuhao = 0x7f0900c0;
    change = 0x7f0900c3;
    checkbox = 0x7f0900c4;
    chip = 0x7f0900c6;
    chip_group = 0x7f0900ca;
    chipgroup_layout = 0x7f0900cb;
    choice = 0x7f0900cc;
    choice_contact = 0x7f0900cd;
    choice_image = 0x7f0900ce;
    choicebank_layout = 0x7f0900cf;
    chuangkedingdan = 0x7f0900d1;
    circle_progress = 0x7f0900d3;
    city = 0x7f0900d4;
    city_edit = 0x7f0900d5;
    cj_iv = 0x7f0900d6;
    ck_jisuan = 0x7f0900d7;
    ck_last = 0x7f0900d8;
    ck_month = 0x7f0900d9;
    ck_today = 0x7f0900da;
    clear_layout = 0x7f0900dd;
    close = 0x7f0900e2;
    close_view = 0x7f0900e4;
    code_edit = 0x7f0900e5;
    collapsing_toolbar_layout = 0x7f0900e8;
    confirm = 0x7f0900eb;
    confirm_button = 0x7f0900ec;
    contact_edit = 0x7f0900ef;
    content_layout = 0x7f090108;
    content_layout1 = 0x7f090109;
    copy = 0x7f09010f;
    copy1 = 0x7f090110;
    copy_layout = 0x7f090111;
    copy_order = 0x7f090112;
    count_edit = 0x7f090114;
    count_hint = 0x7f090115;
    count_view = 0x7f090116;
    current_level = 0x7f090118;
    daifahuo = 0x7f09011e;
    daifukuan = 0x7f09011f;
    daili_hz = 0x7f090120;
    dailingqu_btn = 0x7f090121;
    daishouhuo = 0x7f090122;
    dapan_layout = 0x7f090123;
    date = 0x7f090125;
    date_view = 0x7f09012c;
    day = 0x7f09012d;
    delete = 0x7f090134;
    delete_account_layout = 0x7f090135;
    des = 0x7f090138;
    design_bottom_sheet = 0x7f090139;
    detail_layout = 0x7f09013e;
    drawerlayout = 0x7f09015d;
    edit = 0x7f09018c;
    edit_view = 0x7f09018e;
    exit_login = 0x7f090196;
    exit_manager = 0x7f090197;
    fanli = 0x7f09019c;
    fanli_tab = 0x7f09019d;
    fanli_value = 0x7f09019e;
    fans_layout = 0x7f09019f;
    fans_view = 0x7f0901a0;
    fanxiang_jiangjin = 0x7f0901a1;
    fanyong = 0x7f0901a2;
    fanyong_value = 0x7f0901a3;
    favorite_icon = 0x7f0901a4;
    forget_pwd = 0x7f0901b2;
    fukuan = 0x7f0901b7;
    getcode = 0x7f0901b9;
    getcode_layout = 0x7f0901ba;
    gonggao = 0x7f0901c2;
    goods_name = 0x7f0901cb;
    goods_num = 0x7f0901cc;
    goods_photo = 0x7f0901cd;
    goods_price = 0x7f0901ce;
    goods_sku = 0x7f0901cf;
    gourpnum = 0x7f0901d0;
    group_fans = 0x7f0901d4;
    group_text = 0x7f0901d5;
    gupiao = 0x7f0901d9;
    gupiao_value = 0x7f0901da;
    home_recycleView = 0x7f0901e1;
    hour1 = 0x7f0901e5;
    hour2 = 0x7f0901e6;
    huhao_edit = 0x7f0901e8;
    huiyuan = 0x7f0901e9;
    hz_iv = 0x7f0901ea;
    hz_layout = 0x7f0901eb;
    hz_layout1 = 0x7f0901ec;
    hz_text = 0x7f0901ed;
    icon = 0x7f0901ee;
    idcard_edit = 0x7f0901f0;
    idcard_layout = 0x7f0901f1;
    image = 0x7f0901f5;
    indictor_text = 0x7f0901fc;
    info_layout = 0x7f0901ff;
    invate_edit = 0x7f090201;
    invite_layout = 0x7f090203;
    itemTvTitle = 0x7f090206;
    item_total_layout = 0x7f090207;
    item_view = 0x7f090209;
    jiangjinchi = 0x7f09020d;
    jiangpin = 0x7f09020e;
    jiangxu_icon = 0x7f09020f;
    jiangxu_layout = 0x7f090210;
    jiangxu_t = 0x7f090211;
    jiaoyan_layout = 0x7f090212;
    jiaoyan_line = 0x7f090213;
    jifen = 0x7f090214;
    jifen_jiesuan = 0x7f090215;
    jifen_last = 0x7f090216;
    jifen_month = 0x7f090218;
    jifen_today = 0x7f090219;
    jifen_value = 0x7f09021a;
    jifenduihuan = 0x7f09021b;
    jilu_recyclerView = 0x7f09021c;
    jine_edit = 0x7f09021d;
    jiuxing_hz = 0x7f09021e;
    jq_count = 0x7f09021f;
    ka_number = 0x7f090222;
    ka_number_layout = 0x7f090223;
    ka_pwd = 0x7f090224;
    kaquan_btn = 0x7f090225;
    // Values jump here from kaquan_btn (0x7f090225) to kucun (0x7f0905f0). Every name sorting
    // between them is a kasd_, kefu or ksad_ field initialized in its declaration, so none of them
    // appears in this block.
    kucun = 0x7f0905f0;
    leftview = 0x7f0905fd;
    level_parent_layout = 0x7f0905ff;
    limit_time = 0x7f090600;
    line_layout = 0x7f090605;
    list_item = 0x7f090608;
    load_fail = 0x7f09060b;
    location = 0x7f09060d;
    location_edit = 0x7f09060e;
    location_layout = 0x7f090610;
    location_text = 0x7f090611;
    login_iv = 0x7f090612;
    login_tab = 0x7f090613;
    manager = 0x7f090617;
    manager_layout = 0x7f090618;
    me_photo = 0x7f09062d;
    miaosha_recycleview = 0x7f090633;
    mins1 = 0x7f090636;
    mins2 = 0x7f090637;
    money = 0x7f09063f;
    more_kind = 0x7f090648;
    moren = 0x7f090649;
    moren_check = 0x7f09064a;
    mykaquan = 0x7f090665;
    name = 0x7f090666;
    name_edit = 0x7f090667;
    name_left = 0x7f090668;
    name_view = 0x7f09066a;
    nickname = 0x7f090679;
    nickname_layout = 0x7f09067a;
    no_his = 0x7f09067d;
    nodata_layout = 0x7f09067f;
    notice = 0x7f090682;
    num_left = 0x7f090688;
    office_price = 0x7f09068b;
    old_price = 0x7f09068c;
    old_price_left = 0x7f09068d;
    order = 0x7f090691;
    order_number = 0x7f090693;
    order_status = 0x7f090694;
    paihangbang_recycleview = 0x7f090698;
    password_layout = 0x7f09069e;
    phone = 0x7f0906a5;
    phone_edit = 0x7f0906a6;
    phone_view = 0x7f0906a8;
    photo = 0x7f0906a9;
    photo_layout = 0x7f0906aa;
    photo_ledt = 0x7f0906ab;
    price = 0x7f0906af;
    price_layout = 0x7f0906b0;
    price_layout1 = 0x7f0906b1;
    price_left = 0x7f0906b2;
    price_px_d = 0x7f0906b3;
    price_px_view = 0x7f0906b4;
    price_px_z = 0x7f0906b5;
    price_view = 0x7f0906b6;
    progress = 0x7f0906b8;
    progressbar = 0x7f0906bc;
    pwd_edit = 0x7f0906c0;
    pwd_edit1 = 0x7f0906c1;
    pwd_edit2 = 0x7f0906c2;
    qiandao_layout = 0x7f0906c6;
    quanyi_layout = 0x7f0906c8;
    quanyi_recyclerView = 0x7f0906c9;
    record = 0x7f0906ce;
    recyclerView = 0x7f0906d0;
    register_iv = 0x7f0906d3;
    register_tab = 0x7f0906d4;
    return_home = 0x7f0906d7;
    right_layout = 0x7f0906de;
    // rootView is assigned here. Its neighbors root and root_view got their values in their
    // declarations, which is why only this one of the three appears in the block.
    rootView = 0x7f0906e1;
    rule = 0x7f0906e8;
    rvList = 0x7f0906e9;
    save = 0x7f0906ec;
    scrollView = 0x7f0906f5;
    search_btn = 0x7f0906f9;
    search_edit = 0x7f0906fc;
    search_layout = 0x7f0906ff;
    sec1 = 0x7f090704;
    sec2 = 0x7f090705;
    selectall = 0x7f090708;
    setting = 0x7f09070c;
    shaixuan = 0x7f09070d;
    shaixuan_layout = 0x7f09070e;
    share = 0x7f09070f;
    shengji_layout = 0x7f090711;
    shengji_recyclerView = 0x7f090712;
    shengji_title = 0x7f090713;
    shenqingdaili = 0x7f090714;
    shifukuan = 0x7f090715;
    shoucang = 0x7f090719;
    shouhou = 0x7f09071a;
    shouhuo = 0x7f09071b;
    shouhuo_info_layout = 0x7f09071c;
    shouhuodizhi = 0x7f09071d;
    shouyi = 0x7f09071e;
    sign_day = 0x7f09074d;
    sign_layout = 0x7f09074e;
    sign_recyclerView = 0x7f09074f;
    single_image = 0x7f090751;
    status_view = 0x7f09076d;
    store_name = 0x7f09076f;
    store_type = 0x7f090770;
    submit = 0x7f090773;
    subtitle = 0x7f090775;
    subtitle1 = 0x7f090776;
    subtitle2 = 0x7f090777;
    subtitle3 = 0x7f090778;
    subtitle4 = 0x7f090779;
    swipe_layout = 0x7f09077b;
    switchbtn = 0x7f09077c;
    switchbtn1 = 0x7f09077d;
    sx_confirm_button = 0x7f09077e;
    sx_recycleView = 0x7f09077f;
    sx_reset_botton = 0x7f090780;
    tab1 = 0x7f090781;
    tab2 = 0x7f090782;
    tablayout = 0x7f090784;
    tablayout1 = 0x7f090785;
    tablayout2 = 0x7f090786;
    tablayout3 = 0x7f090787;
    tablayout4 = 0x7f090788;
    take_photo = 0x7f090796;
    task_layout = 0x7f090797;
    task_recyclerView = 0x7f090798;
    text = 0x7f09079e;
    textview = 0x7f0907b0;
    time = 0x7f0907b4;
    time_view = 0x7f0907b7;
    title = 0x7f0907ba;
    title1 = 0x7f0907bb;
    title2 = 0x7f0907bc;
    title3 = 0x7f0907bd;
    title4 = 0x7f0907be;
    tixian = 0x7f0907c3;
    tixian_all = 0x7f0907c4;
    tixingfahuo = 0x7f0907c5;
    tlTabLayout = 0x7f0907c8;
    toolbar = 0x7f0907ca;
    top_bg_view = 0x7f0907cd;
    top_choice_layout = 0x7f0907ce;
    top_choice_layout1 = 0x7f0907cf;
    top_choice_layout2 = 0x7f0907d0;
    top_choice_root = 0x7f0907d1;
    top_layout = 0x7f0907d2;
    total = 0x7f0907d4;
    total_count = 0x7f0907d5;
    total_price = 0x7f0907d6;
    total_price1 = 0x7f0907d7;
    tuanduifensi = 0x7f0907ee;
    tuijian_recyclerView = 0x7f0907ef;
    tuijian_title = 0x7f0907f0;
    tuikuan = 0x7f0907f1;
    tuikuanzhong1 = 0x7f0907f3;
    tvSure = 0x7f0907f6;
    type1 = 0x7f090803;
    type2 = 0x7f090804;
    type3 = 0x7f090805;
    type_text = 0x7f090806;
    update_dialog_btn = 0x7f09080b;
    update_dialog_des = 0x7f09080c;
    update_layout = 0x7f09080d;
    value = 0x7f090811;
    version = 0x7f090812;
    video = 0x7f090814;
    // viewPager gets 0x7f090819 here and viewpager gets 0x7f090821 four lines later. The names
    // differ only in case, and the two assignments are kept apart by view_layout and view_order,
    // which sort between them.
    viewPager = 0x7f090819;
    view_layout = 0x7f09081a;
    view_order = 0x7f09081c;
    view_wuliu = 0x7f090820;
    viewpager = 0x7f090821;
    webView = 0x7f090827;
    webview = 0x7f09082a;
    wechat_weihu = 0x7f09082b;
    weilingqu = 0x7f09082c;
    weiwancheng_btn = 0x7f09082d;
    weixin_check = 0x7f09082e;
    weixin_pay_layout = 0x7f09082f;
    wenzi_view = 0x7f090830;
    wuliu = 0x7f090835;
    wuliu_gongsi = 0x7f090836;
    xdr_iv = 0x7f090837;
    xdr_layout = 0x7f090838;
    xiaofei = 0x7f09083c;
    xiaofei_hz = 0x7f09083d;
    xiaoliang = 0x7f09083e;
    xiaoliang_layout = 0x7f09083f;
    xieyi = 0x7f090840;
    xieyi_layout = 0x7f090841;
    xuanze = 0x7f090842;
    yaoqing_text = 0x7f090843;
    yaoqingfenxiang = 0x7f090844;
    yaoqingma = 0x7f090845;
    yilingqu = 0x7f090848;
    yilingqu_btn = 0x7f090849;
    yinlian_pay_layout = 0x7f09084c;
    yinlianpay_weihu = 0x7f09084d;
    yinsi_layout = 0x7f09084e;
    yinsizhengce_layout = 0x7f09084f;
    yonghuxieyi_layout = 0x7f09088a;
    yunfei = 0x7f09088d;
    yunyingshang = 0x7f09088f;
    zhitui_fans = 0x7f090891;
    zhituidingdan = 0x7f090892;
    zhizhen = 0x7f090893;
    zhongjiang_rc_layout = 0x7f090894;
    zhuanpan = 0x7f090895;
    zhuanpan_layout = 0x7f090896;
    zhushi = 0x7f090897;
    zhushi1 = 0x7f090898;
    zijinmingxi = 0x7f09089a;
    ziying = 0x7f09089b;
    ziying_value = 0x7f09089c;
    zonghe = 0x7f09089d;
    zonghe_icon = 0x7f09089e;
    zonghe_layout = 0x7f09089f;
    zonghe_layout1 = 0x7f0908a0;
    zonghe_t = 0x7f0908a1;
    // zuji is the final assignment. After this line every blank final in the class has its value,
    // and class initialization completes.
    zuji = 0x7f0908a2;
  }
  
  /**
   * The private, empty constructor keeps other code from creating instances. Together with the
   * final modifier on the class, it leaves the static fields as the only use of R$id.
   */
  private R$id() {}
}
