/*
 * Maps symbolic names to the integer IDs of dimension resources, so code can ask the platform
 * resource system for a size, padding, elevation or similar value by name instead of by raw
 * number. Every member is a public static final int with a constant initializer, so the Java
 * compiler treats each as a compile-time constant and copies its value into every class that reads
 * it; nothing runs at load or call time and no state changes. A caller passes a field to a
 * Resources lookup, which resolves the entry for the current configuration and returns the real
 * measurement. Field order and ID values both follow sorted name order, with a few jumps in the
 * numbering.
 */
package com.weltedex.common;

/**
 * Declared final and paired with a private constructor, so the type serves only as a holder for
 * constants: no instance can be created from outside and no subclass can add members under it.
 */
public final class R$dimen {
  /**
   * Each ID packs three parts in the usual Android layout: the top byte is the package ID, the
   * next byte, 0x05, is the resource type shared by every constant in this class, and the low 16
   * bits are the entry index, so this first entry has index 0. The constant is a key, not a size;
   * the actual value comes only from a call such as getDimensionPixelSize(BASIC_FONT_SIZE_10) on a
   * Resources object.
   */
  public static final int BASIC_FONT_SIZE_10 = 0x7f050000;

  /**
   * Consecutive names in this listing usually take consecutive entry indices: 0x7f050001 is
   * 0x7f050000 + 1. That step of one holds only within runs, so neighbors must still be referenced
   * by name rather than by arithmetic on an ID.
   */
  public static final int BASIC_FONT_SIZE_12 = 0x7f050001;

  /**
   * As a compile-time constant, 0x7f050002 is copied into each class that reads
   * BASIC_FONT_SIZE_14. If this value changes and those classes are not recompiled, they keep the
   * old number and will look up whichever entry now holds it.
   */
  public static final int BASIC_FONT_SIZE_14 = 0x7f050002;

  /**
   * Being a constant expression, the field may serve as a case label in a switch over resource
   * IDs. Java rejects duplicate labels, and the IDs in this listing rise with each field, so any
   * two of these constants can share one switch.
   */
  public static final int BASIC_FONT_SIZE_16 = 0x7f050003;

  /**
   * Reading the field runs no code and cannot fail. An ID that the loaded resource table lacks
   * would fail only later, inside the Resources lookup, which throws Resources.NotFoundException.
   */
  public static final int BASIC_FONT_SIZE_18 = 0x7f050004;

  public static final int BASIC_FONT_SIZE_20 = 0x7f050005;

  public static final int BASIC_FONT_SIZE_22 = 0x7f050006;

  /**
   * BASIC_FONT_SIZE_30 precedes BASIC_FONT_SIZE_8 because names are ordered as strings, character
   * by character: '3' comes before '8', so the 30 variant takes index 7 and the 8 variant index 8.
   * The numeric meaning of the suffix plays no part in the ID.
   */
  public static final int BASIC_FONT_SIZE_30 = 0x7f050007;

  /**
   * Upper-case names come first because capital letters sort ahead of lower-case letters in
   * character order, which is why the BASIC_ block fills indices 0 to 8 and the lower-case names
   * start at 9.
   */
  public static final int BASIC_FONT_SIZE_8 = 0x7f050008;

  /**
   * First name in the abc_ group; its low half 0x0009 is index 9, one past BASIC_FONT_SIZE_8.
   * Renaming or adding a resource can shift every later index, so callers depend on these names
   * staying, never on the literal numbers.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f050009;

  public static final int abc_action_bar_content_inset_with_nav = 0x7f05000a;

  /**
   * The ID does not say how the value will be read: getDimension returns a float,
   * getDimensionPixelSize rounds to whole pixels, and getDimensionPixelOffset truncates. The
   * choice lies with the caller.
   */
  public static final int abc_action_bar_default_height_material = 0x7f05000b;

  public static final int abc_action_bar_default_padding_end_material = 0x7f05000c;

  public static final int abc_action_bar_default_padding_start_material = 0x7f05000d;

  public static final int abc_action_bar_elevation_material = 0x7f05000e;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f05000f;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f050010;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f050011;

  public static final int abc_action_bar_stacked_max_height = 0x7f050012;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f050013;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f050014;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f050015;

  public static final int abc_action_button_min_height_material = 0x7f050016;

  public static final int abc_action_button_min_width_material = 0x7f050017;

  public static final int abc_action_button_min_width_overflow_material = 0x7f050018;

  public static final int abc_alert_dialog_button_bar_height = 0x7f050019;

  public static final int abc_alert_dialog_button_dimen = 0x7f05001a;

  public static final int abc_button_inset_horizontal_material = 0x7f05001b;

  public static final int abc_button_inset_vertical_material = 0x7f05001c;

  public static final int abc_button_padding_horizontal_material = 0x7f05001d;

  public static final int abc_button_padding_vertical_material = 0x7f05001e;

  public static final int abc_cascading_menus_min_smallest_width = 0x7f05001f;

  /**
   * prefDialogWidth keeps its mixed case as written; it sorts by the lower-case config prefix,
   * after abc_cascading_menus_min_smallest_width at 0x1f and before abc_control_corner_material at
   * 0x21, since 'a' < 'o' and then 'n' < 't'.
   */
  public static final int abc_config_prefDialogWidth = 0x7f050020;

  public static final int abc_control_corner_material = 0x7f050021;

  public static final int abc_control_inset_material = 0x7f050022;

  public static final int abc_control_padding_material = 0x7f050023;

  public static final int abc_dialog_corner_radius_material = 0x7f050024;

  public static final int abc_dialog_fixed_height_major = 0x7f050025;

  public static final int abc_dialog_fixed_height_minor = 0x7f050026;

  public static final int abc_dialog_fixed_width_major = 0x7f050027;

  public static final int abc_dialog_fixed_width_minor = 0x7f050028;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f050029;

  public static final int abc_dialog_list_padding_top_no_title = 0x7f05002a;

  public static final int abc_dialog_min_width_major = 0x7f05002b;

  public static final int abc_dialog_min_width_minor = 0x7f05002c;

  public static final int abc_dialog_padding_material = 0x7f05002d;

  public static final int abc_dialog_padding_top_material = 0x7f05002e;

  public static final int abc_dialog_title_divider_material = 0x7f05002f;

  /**
   * Shares its suffix with disabled_alpha_material_dark, yet this is a separate entry at
   * 0x7f050030 while that one sits at 0x7f050095. Each ID resolves only to its own entry, so the
   * two are not interchangeable.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f050030;

  public static final int abc_disabled_alpha_material_light = 0x7f050031;

  public static final int abc_dropdownitem_icon_width = 0x7f050032;

  public static final int abc_dropdownitem_text_padding_left = 0x7f050033;

  public static final int abc_dropdownitem_text_padding_right = 0x7f050034;

  public static final int abc_edit_text_inset_bottom_material = 0x7f050035;

  public static final int abc_edit_text_inset_horizontal_material = 0x7f050036;

  public static final int abc_edit_text_inset_top_material = 0x7f050037;

  public static final int abc_floating_window_z = 0x7f050038;

  public static final int abc_list_item_height_large_material = 0x7f050039;

  public static final int abc_list_item_height_material = 0x7f05003a;

  public static final int abc_list_item_height_small_material = 0x7f05003b;

  public static final int abc_list_item_padding_horizontal_material = 0x7f05003c;

  public static final int abc_panel_menu_list_width = 0x7f05003d;

  public static final int abc_progress_bar_height_material = 0x7f05003e;

  public static final int abc_search_view_preferred_height = 0x7f05003f;

  public static final int abc_search_view_preferred_width = 0x7f050040;

  public static final int abc_seekbar_track_background_height_material = 0x7f050041;

  public static final int abc_seekbar_track_progress_height_material = 0x7f050042;

  public static final int abc_select_dialog_padding_start_material = 0x7f050043;

  public static final int abc_switch_padding = 0x7f050044;

  public static final int abc_text_size_body_1_material = 0x7f050045;

  public static final int abc_text_size_body_2_material = 0x7f050046;

  public static final int abc_text_size_button_material = 0x7f050047;

  public static final int abc_text_size_caption_material = 0x7f050048;

  /**
   * display_1 to display_4 take indices 0x49 to 0x4c in numeric order because their names differ
   * only in one final digit, and single digits sort like numbers; the BASIC_FONT_SIZE_ names show
   * how multi-digit suffixes break that.
   */
  public static final int abc_text_size_display_1_material = 0x7f050049;

  public static final int abc_text_size_display_2_material = 0x7f05004a;

  public static final int abc_text_size_display_3_material = 0x7f05004b;

  public static final int abc_text_size_display_4_material = 0x7f05004c;

  public static final int abc_text_size_headline_material = 0x7f05004d;

  public static final int abc_text_size_large_material = 0x7f05004e;

  public static final int abc_text_size_medium_material = 0x7f05004f;

  public static final int abc_text_size_menu_header_material = 0x7f050050;

  public static final int abc_text_size_menu_material = 0x7f050051;

  public static final int abc_text_size_small_material = 0x7f050052;

  public static final int abc_text_size_subhead_material = 0x7f050053;

  public static final int abc_text_size_subtitle_material_toolbar = 0x7f050054;

  public static final int abc_text_size_title_material = 0x7f050055;

  public static final int abc_text_size_title_material_toolbar = 0x7f050056;

  /**
   * The abc_ run ends at 0x56 and this field continues at 0x57 with no break, because 'ac' sorts
   * after 'ab' and no other name falls between them.
   */
  public static final int action_bar_size = 0x7f050057;

  public static final int appcompat_dialog_background_inset = 0x7f050058;

  public static final int cardview_compat_inset_shadow = 0x7f050059;

  public static final int cardview_default_elevation = 0x7f05005a;

  public static final int cardview_default_radius = 0x7f05005b;

  public static final int clock_face_margin_start = 0x7f05005c;

  /**
   * The numbering skips here: clock_face_margin_start holds 0x7f05005c and this field 0x7f05005e.
   * No field of this class carries 0x7f05005d, which is one more reason no code should derive a
   * resource ID by adding to or subtracting from a neighbor's value.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f05005e;

  public static final int compat_button_inset_vertical_material = 0x7f05005f;

  public static final int compat_button_padding_horizontal_material = 0x7f050060;

  public static final int compat_button_padding_vertical_material = 0x7f050061;

  public static final int compat_control_corner_material = 0x7f050062;

  public static final int compat_notification_large_icon_max_height = 0x7f050063;

  public static final int compat_notification_large_icon_max_width = 0x7f050064;

  /**
   * Index worked out from the low half: 0x0065 = 6 × 16 + 5 = 101, so this is entry 101 of the
   * type.
   */
  public static final int default_dimension = 0x7f050065;

  public static final int design_appbar_elevation = 0x7f050066;

  public static final int design_bottom_navigation_active_item_max_width = 0x7f050067;

  public static final int design_bottom_navigation_active_item_min_width = 0x7f050068;

  public static final int design_bottom_navigation_active_text_size = 0x7f050069;

  public static final int design_bottom_navigation_elevation = 0x7f05006a;

  public static final int design_bottom_navigation_height = 0x7f05006b;

  public static final int design_bottom_navigation_icon_size = 0x7f05006c;

  public static final int design_bottom_navigation_item_max_width = 0x7f05006d;

  public static final int design_bottom_navigation_item_min_width = 0x7f05006e;

  public static final int design_bottom_navigation_label_padding = 0x7f05006f;

  public static final int design_bottom_navigation_margin = 0x7f050070;

  public static final int design_bottom_navigation_shadow_height = 0x7f050071;

  public static final int design_bottom_navigation_text_size = 0x7f050072;

  public static final int design_bottom_sheet_elevation = 0x7f050073;

  public static final int design_bottom_sheet_modal_elevation = 0x7f050074;

  public static final int design_bottom_sheet_peek_height_min = 0x7f050075;

  public static final int design_fab_border_width = 0x7f050076;

  public static final int design_fab_elevation = 0x7f050077;

  public static final int design_fab_image_size = 0x7f050078;

  public static final int design_fab_size_mini = 0x7f050079;

  public static final int design_fab_size_normal = 0x7f05007a;

  public static final int design_fab_translation_z_hovered_focused = 0x7f05007b;

  public static final int design_fab_translation_z_pressed = 0x7f05007c;

  public static final int design_navigation_elevation = 0x7f05007d;

  public static final int design_navigation_icon_padding = 0x7f05007e;

  public static final int design_navigation_icon_size = 0x7f05007f;

  public static final int design_navigation_item_horizontal_padding = 0x7f050080;

  public static final int design_navigation_item_icon_padding = 0x7f050081;

  public static final int design_navigation_max_width = 0x7f050082;

  public static final int design_navigation_padding_bottom = 0x7f050083;

  public static final int design_navigation_separator_vertical_padding = 0x7f050084;

  public static final int design_snackbar_action_inline_max_width = 0x7f050085;

  public static final int design_snackbar_action_text_color_alpha = 0x7f050086;

  public static final int design_snackbar_background_corner_radius = 0x7f050087;

  public static final int design_snackbar_elevation = 0x7f050088;

  public static final int design_snackbar_extra_spacing_horizontal = 0x7f050089;

  public static final int design_snackbar_max_width = 0x7f05008a;

  public static final int design_snackbar_min_width = 0x7f05008b;

  public static final int design_snackbar_padding_horizontal = 0x7f05008c;

  public static final int design_snackbar_padding_vertical = 0x7f05008d;

  /**
   * A name that extends another sorts right after it, so the _2lines variant (0x8e) follows
   * design_snackbar_padding_vertical (0x8d).
   */
  public static final int design_snackbar_padding_vertical_2lines = 0x7f05008e;

  public static final int design_snackbar_text_size = 0x7f05008f;

  public static final int design_tab_max_width = 0x7f050090;

  public static final int design_tab_scrollable_min_width = 0x7f050091;

  public static final int design_tab_text_size = 0x7f050092;

  public static final int design_tab_text_size_2line = 0x7f050093;

  public static final int design_textinput_caption_translate_y = 0x7f050094;

  /**
   * Shares its suffix with abc_disabled_alpha_material_dark but gets its own index, 0x95, because
   * the names differ at the first character and sort far apart.
   */
  public static final int disabled_alpha_material_dark = 0x7f050095;

  public static final int disabled_alpha_material_light = 0x7f050096;

  public static final int fastscroll_default_thickness = 0x7f050097;

  public static final int fastscroll_margin = 0x7f050098;

  public static final int fastscroll_minimum_range = 0x7f050099;

  public static final int highlight_alpha_material_colored = 0x7f05009a;

  public static final int highlight_alpha_material_dark = 0x7f05009b;

  public static final int highlight_alpha_material_light = 0x7f05009c;

  public static final int hint_alpha_material_dark = 0x7f05009d;

  public static final int hint_alpha_material_light = 0x7f05009e;

  public static final int hint_pressed_alpha_material_dark = 0x7f05009f;

  public static final int hint_pressed_alpha_material_light = 0x7f0500a0;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0500a1;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0500a2;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7f0500a3;

  /**
   * A large jump: the previous field ends at 0x7f0500a3 and this one starts at 0x7f050159. 0x159 −
   * 0xa3 = 345 − 163 = 182, so 181 entry indices lie between them with no name in this class.
   * Sorted order still holds, since 'item' comes before 'material'.
   */
  public static final int material_bottom_sheet_max_width = 0x7f050159;

  public static final int material_clock_display_padding = 0x7f05015a;

  public static final int material_clock_face_margin_top = 0x7f05015b;

  public static final int material_clock_hand_center_dot_radius = 0x7f05015c;

  public static final int material_clock_hand_padding = 0x7f05015d;

  public static final int material_clock_hand_stroke_width = 0x7f05015e;

  public static final int material_clock_number_text_size = 0x7f05015f;

  public static final int material_clock_period_toggle_height = 0x7f050160;

  public static final int material_clock_period_toggle_margin_left = 0x7f050161;

  public static final int material_clock_period_toggle_width = 0x7f050162;

  public static final int material_clock_size = 0x7f050163;

  public static final int material_cursor_inset_bottom = 0x7f050164;

  public static final int material_cursor_inset_top = 0x7f050165;

  public static final int material_cursor_width = 0x7f050166;

  public static final int material_emphasis_disabled = 0x7f050167;

  public static final int material_emphasis_high_type = 0x7f050168;

  public static final int material_emphasis_medium = 0x7f050169;

  public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f05016a;

  public static final int material_filled_edittext_font_1_3_padding_top = 0x7f05016b;

  public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f05016c;

  public static final int material_filled_edittext_font_2_0_padding_top = 0x7f05016d;

  public static final int material_font_1_3_box_collapsed_padding_top = 0x7f05016e;

  public static final int material_font_2_0_box_collapsed_padding_top = 0x7f05016f;

  public static final int material_helper_text_default_padding_top = 0x7f050170;

  public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f050171;

  public static final int material_helper_text_font_1_3_padding_top = 0x7f050172;

  public static final int material_input_text_to_prefix_suffix_padding = 0x7f050173;

  /**
   * The plain line_height name (0x174) precedes its _override form (0x175) by the same prefix rule
   * seen elsewhere: a shorter name that begins a longer one sorts first.
   */
  public static final int material_text_view_test_line_height = 0x7f050174;

  public static final int material_text_view_test_line_height_override = 0x7f050175;

  public static final int material_textinput_default_width = 0x7f050176;

  public static final int material_textinput_max_width = 0x7f050177;

  public static final int material_textinput_min_width = 0x7f050178;

  public static final int material_time_picker_minimum_screen_height = 0x7f050179;

  public static final int material_time_picker_minimum_screen_width = 0x7f05017a;

  /**
   * material_time_picker_ names (0x179, 0x17a) sort before material_timepicker_ (0x17b) because,
   * after "time", '_' (0x5F) is lower than 'p' (0x70) in character order.
   */
  public static final int material_timepicker_dialog_buttons_margin_top = 0x7f05017b;

  /**
   * mtrl_ names follow every material_ name because, after 'm', 't' sorts after 'a'; the IDs here
   * resume at 0x7f05017c, right after material_timepicker_dialog_buttons_margin_top at 0x7f05017b.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f05017c;

  public static final int mtrl_alert_dialog_background_inset_end = 0x7f05017d;

  public static final int mtrl_alert_dialog_background_inset_start = 0x7f05017e;

  public static final int mtrl_alert_dialog_background_inset_top = 0x7f05017f;

  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f050180;

  public static final int mtrl_badge_horizontal_edge_offset = 0x7f050181;

  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f050182;

  public static final int mtrl_badge_radius = 0x7f050183;

  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f050184;

  public static final int mtrl_badge_text_size = 0x7f050185;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f050186;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f050187;

  public static final int mtrl_badge_with_text_radius = 0x7f050188;

  /**
   * Mixed case changes the order: fabOffsetEndMode (0x189) precedes fab_bottom_margin (0x18a)
   * because capital 'O' (0x4F) sorts before '_' (0x5F). A lower-case rename would move this entry
   * and shift the IDs around it.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f050189;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f05018a;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f05018b;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f05018c;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f05018d;

  public static final int mtrl_bottomappbar_height = 0x7f05018e;

  public static final int mtrl_btn_corner_radius = 0x7f05018f;

  public static final int mtrl_btn_dialog_btn_min_width = 0x7f050190;

  public static final int mtrl_btn_disabled_elevation = 0x7f050191;

  public static final int mtrl_btn_disabled_z = 0x7f050192;

  public static final int mtrl_btn_elevation = 0x7f050193;

  public static final int mtrl_btn_focused_z = 0x7f050194;

  public static final int mtrl_btn_hovered_z = 0x7f050195;

  public static final int mtrl_btn_icon_btn_padding_left = 0x7f050196;

  public static final int mtrl_btn_icon_padding = 0x7f050197;

  public static final int mtrl_btn_inset = 0x7f050198;

  public static final int mtrl_btn_letter_spacing = 0x7f050199;

  public static final int mtrl_btn_max_width = 0x7f05019a;

  public static final int mtrl_btn_padding_bottom = 0x7f05019b;

  public static final int mtrl_btn_padding_left = 0x7f05019c;

  public static final int mtrl_btn_padding_right = 0x7f05019d;

  public static final int mtrl_btn_padding_top = 0x7f05019e;

  public static final int mtrl_btn_pressed_z = 0x7f05019f;

  public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0501a0;

  public static final int mtrl_btn_stroke_size = 0x7f0501a1;

  public static final int mtrl_btn_text_btn_icon_padding = 0x7f0501a2;

  public static final int mtrl_btn_text_btn_padding_left = 0x7f0501a3;

  public static final int mtrl_btn_text_btn_padding_right = 0x7f0501a4;

  public static final int mtrl_btn_text_size = 0x7f0501a5;

  /**
   * mtrl_btn_z is last in the mtrl_btn_ run because 'z' sorts after every other letter starting
   * these suffixes, so mtrl_calendar_ begins right after it at 0x1a7.
   */
  public static final int mtrl_btn_z = 0x7f0501a6;

  public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f0501a7;

  public static final int mtrl_calendar_action_height = 0x7f0501a8;

  public static final int mtrl_calendar_action_padding = 0x7f0501a9;

  public static final int mtrl_calendar_bottom_padding = 0x7f0501aa;

  public static final int mtrl_calendar_content_padding = 0x7f0501ab;

  public static final int mtrl_calendar_day_corner = 0x7f0501ac;

  public static final int mtrl_calendar_day_height = 0x7f0501ad;

  public static final int mtrl_calendar_day_horizontal_padding = 0x7f0501ae;

  public static final int mtrl_calendar_day_today_stroke = 0x7f0501af;

  public static final int mtrl_calendar_day_vertical_padding = 0x7f0501b0;

  public static final int mtrl_calendar_day_width = 0x7f0501b1;

  public static final int mtrl_calendar_days_of_week_height = 0x7f0501b2;

  public static final int mtrl_calendar_dialog_background_inset = 0x7f0501b3;

  public static final int mtrl_calendar_header_content_padding = 0x7f0501b4;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0501b5;

  public static final int mtrl_calendar_header_divider_thickness = 0x7f0501b6;

  public static final int mtrl_calendar_header_height = 0x7f0501b7;

  public static final int mtrl_calendar_header_height_fullscreen = 0x7f0501b8;

  public static final int mtrl_calendar_header_selection_line_height = 0x7f0501b9;

  public static final int mtrl_calendar_header_text_padding = 0x7f0501ba;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0501bb;

  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0501bc;

  public static final int mtrl_calendar_landscape_header_width = 0x7f0501bd;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0501be;

  public static final int mtrl_calendar_month_horizontal_padding = 0x7f0501bf;

  public static final int mtrl_calendar_month_vertical_padding = 0x7f0501c0;

  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0501c1;

  public static final int mtrl_calendar_navigation_height = 0x7f0501c2;

  public static final int mtrl_calendar_navigation_top_padding = 0x7f0501c3;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0501c4;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0501c5;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0501c6;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0501c7;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0501c8;

  public static final int mtrl_calendar_text_input_padding_top = 0x7f0501c9;

  public static final int mtrl_calendar_title_baseline_to_top = 0x7f0501ca;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0501cb;

  public static final int mtrl_calendar_year_corner = 0x7f0501cc;

  public static final int mtrl_calendar_year_height = 0x7f0501cd;

  public static final int mtrl_calendar_year_horizontal_padding = 0x7f0501ce;

  public static final int mtrl_calendar_year_vertical_padding = 0x7f0501cf;

  public static final int mtrl_calendar_year_width = 0x7f0501d0;

  public static final int mtrl_card_checked_icon_margin = 0x7f0501d1;

  public static final int mtrl_card_checked_icon_size = 0x7f0501d2;

  public static final int mtrl_card_corner_radius = 0x7f0501d3;

  public static final int mtrl_card_dragged_z = 0x7f0501d4;

  public static final int mtrl_card_elevation = 0x7f0501d5;

  public static final int mtrl_card_spacing = 0x7f0501d6;

  public static final int mtrl_chip_pressed_translation_z = 0x7f0501d7;

  public static final int mtrl_chip_text_size = 0x7f0501d8;

  public static final int mtrl_edittext_rectangle_top_offset = 0x7f0501d9;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0501da;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0501db;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0501dc;

  public static final int mtrl_extended_fab_bottom_padding = 0x7f0501dd;

  public static final int mtrl_extended_fab_corner_radius = 0x7f0501de;

  public static final int mtrl_extended_fab_disabled_elevation = 0x7f0501df;

  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0501e0;

  public static final int mtrl_extended_fab_elevation = 0x7f0501e1;

  public static final int mtrl_extended_fab_end_padding = 0x7f0501e2;

  public static final int mtrl_extended_fab_end_padding_icon = 0x7f0501e3;

  public static final int mtrl_extended_fab_icon_size = 0x7f0501e4;

  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0501e5;

  public static final int mtrl_extended_fab_min_height = 0x7f0501e6;

  public static final int mtrl_extended_fab_min_width = 0x7f0501e7;

  public static final int mtrl_extended_fab_start_padding = 0x7f0501e8;

  public static final int mtrl_extended_fab_start_padding_icon = 0x7f0501e9;

  public static final int mtrl_extended_fab_top_padding = 0x7f0501ea;

  public static final int mtrl_extended_fab_translation_z_base = 0x7f0501eb;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0501ec;

  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0501ed;

  public static final int mtrl_fab_elevation = 0x7f0501ee;

  public static final int mtrl_fab_min_touch_target = 0x7f0501ef;

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0501f0;

  public static final int mtrl_fab_translation_z_pressed = 0x7f0501f1;

  public static final int mtrl_high_ripple_default_alpha = 0x7f0501f2;

  public static final int mtrl_high_ripple_focused_alpha = 0x7f0501f3;

  public static final int mtrl_high_ripple_hovered_alpha = 0x7f0501f4;

  public static final int mtrl_high_ripple_pressed_alpha = 0x7f0501f5;

  public static final int mtrl_large_touch_target = 0x7f0501f6;

  public static final int mtrl_low_ripple_default_alpha = 0x7f0501f7;

  public static final int mtrl_low_ripple_focused_alpha = 0x7f0501f8;

  public static final int mtrl_low_ripple_hovered_alpha = 0x7f0501f9;

  public static final int mtrl_low_ripple_pressed_alpha = 0x7f0501fa;

  public static final int mtrl_min_touch_target_size = 0x7f0501fb;

  public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f0501fc;

  public static final int mtrl_navigation_bar_item_default_margin = 0x7f0501fd;

  public static final int mtrl_navigation_elevation = 0x7f0501fe;

  public static final int mtrl_navigation_item_horizontal_padding = 0x7f0501ff;

  public static final int mtrl_navigation_item_icon_padding = 0x7f050200;

  public static final int mtrl_navigation_item_icon_size = 0x7f050201;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f050202;

  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f050203;

  public static final int mtrl_navigation_rail_active_text_size = 0x7f050204;

  public static final int mtrl_navigation_rail_compact_width = 0x7f050205;

  public static final int mtrl_navigation_rail_default_width = 0x7f050206;

  public static final int mtrl_navigation_rail_elevation = 0x7f050207;

  public static final int mtrl_navigation_rail_icon_margin = 0x7f050208;

  public static final int mtrl_navigation_rail_icon_size = 0x7f050209;

  public static final int mtrl_navigation_rail_margin = 0x7f05020a;

  public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f05020b;

  public static final int mtrl_navigation_rail_text_size = 0x7f05020c;

  public static final int mtrl_progress_circular_inset = 0x7f05020d;

  public static final int mtrl_progress_circular_inset_extra_small = 0x7f05020e;

  public static final int mtrl_progress_circular_inset_medium = 0x7f05020f;

  public static final int mtrl_progress_circular_inset_small = 0x7f050210;

  public static final int mtrl_progress_circular_radius = 0x7f050211;

  /**
   * The bare circular_size name (0x212) comes before its variants, which then follow in letter
   * order: extra_small at 0x213, medium at 0x214, small at 0x215.
   */
  public static final int mtrl_progress_circular_size = 0x7f050212;

  public static final int mtrl_progress_circular_size_extra_small = 0x7f050213;

  public static final int mtrl_progress_circular_size_medium = 0x7f050214;

  public static final int mtrl_progress_circular_size_small = 0x7f050215;

  public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f050216;

  public static final int mtrl_progress_circular_track_thickness_medium = 0x7f050217;

  public static final int mtrl_progress_circular_track_thickness_small = 0x7f050218;

  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f050219;

  public static final int mtrl_progress_track_thickness = 0x7f05021a;

  public static final int mtrl_shape_corner_size_large_component = 0x7f05021b;

  public static final int mtrl_shape_corner_size_medium_component = 0x7f05021c;

  public static final int mtrl_shape_corner_size_small_component = 0x7f05021d;

  public static final int mtrl_slider_halo_radius = 0x7f05021e;

  public static final int mtrl_slider_label_padding = 0x7f05021f;

  public static final int mtrl_slider_label_radius = 0x7f050220;

  public static final int mtrl_slider_label_square_side = 0x7f050221;

  public static final int mtrl_slider_thumb_elevation = 0x7f050222;

  public static final int mtrl_slider_thumb_radius = 0x7f050223;

  public static final int mtrl_slider_track_height = 0x7f050224;

  public static final int mtrl_slider_track_side_padding = 0x7f050225;

  public static final int mtrl_slider_track_top = 0x7f050226;

  public static final int mtrl_slider_widget_height = 0x7f050227;

  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f050228;

  public static final int mtrl_snackbar_background_corner_radius = 0x7f050229;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f05022a;

  public static final int mtrl_snackbar_margin = 0x7f05022b;

  public static final int mtrl_snackbar_message_margin_horizontal = 0x7f05022c;

  public static final int mtrl_snackbar_padding_horizontal = 0x7f05022d;

  public static final int mtrl_switch_thumb_elevation = 0x7f05022e;

  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f05022f;

  public static final int mtrl_textinput_box_corner_radius_small = 0x7f050230;

  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f050231;

  public static final int mtrl_textinput_box_stroke_width_default = 0x7f050232;

  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f050233;

  public static final int mtrl_textinput_counter_margin_start = 0x7f050234;

  public static final int mtrl_textinput_end_icon_margin_start = 0x7f050235;

  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f050236;

  public static final int mtrl_textinput_start_icon_margin_end = 0x7f050237;

  public static final int mtrl_toolbar_default_height = 0x7f050238;

  public static final int mtrl_tooltip_arrowSize = 0x7f050239;

  public static final int mtrl_tooltip_cornerSize = 0x7f05023a;

  public static final int mtrl_tooltip_minHeight = 0x7f05023b;

  public static final int mtrl_tooltip_minWidth = 0x7f05023c;

  public static final int mtrl_tooltip_padding = 0x7f05023d;

  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f05023e;

  /**
   * Continues straight from 0x7f05023e, the last mtrl_ entry; 'n' sorts after 'm', so the
   * notification_ names come next.
   */
  public static final int notification_action_icon_size = 0x7f05023f;

  public static final int notification_action_text_size = 0x7f050240;

  public static final int notification_big_circle_margin = 0x7f050241;

  public static final int notification_content_margin_start = 0x7f050242;

  public static final int notification_large_icon_height = 0x7f050243;

  public static final int notification_large_icon_width = 0x7f050244;

  public static final int notification_main_column_padding_top = 0x7f050245;

  public static final int notification_media_narrow_margin = 0x7f050246;

  public static final int notification_right_icon_size = 0x7f050247;

  public static final int notification_right_side_padding_top = 0x7f050248;

  public static final int notification_small_icon_background_padding = 0x7f050249;

  public static final int notification_small_icon_size_as_large = 0x7f05024a;

  public static final int notification_subtext_size = 0x7f05024b;

  public static final int notification_top_pad = 0x7f05024c;

  /**
   * notification_top_pad (0x24c) precedes notification_top_pad_large_text (0x24d) by the prefix
   * rule; subtitle_ names then start at 0x24e.
   */
  public static final int notification_top_pad_large_text = 0x7f05024d;

  public static final int subtitle_corner_radius = 0x7f05024e;

  public static final int subtitle_outline_width = 0x7f05024f;

  public static final int subtitle_shadow_offset = 0x7f050250;

  public static final int subtitle_shadow_radius = 0x7f050251;

  /**
   * test_ names sort after subtitle_ ('t' follows 's') and, like every other field, are public
   * constants open to any caller in the program.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 0x7f050252;

  public static final int test_navigation_bar_active_item_max_width = 0x7f050253;

  public static final int test_navigation_bar_active_item_min_width = 0x7f050254;

  public static final int test_navigation_bar_active_text_size = 0x7f050255;

  public static final int test_navigation_bar_elevation = 0x7f050256;

  public static final int test_navigation_bar_height = 0x7f050257;

  public static final int test_navigation_bar_icon_size = 0x7f050258;

  public static final int test_navigation_bar_item_max_width = 0x7f050259;

  public static final int test_navigation_bar_item_min_width = 0x7f05025a;

  public static final int test_navigation_bar_label_padding = 0x7f05025b;

  public static final int test_navigation_bar_shadow_height = 0x7f05025c;

  public static final int test_navigation_bar_text_size = 0x7f05025d;

  /**
   * Another skip: test_navigation_bar_text_size holds 0x7f05025d and this field 0x7f050261,
   * leaving 0x25e, 0x25f and 0x260 with no name here.
   */
  public static final int tooltip_corner_radius = 0x7f050261;

  public static final int tooltip_horizontal_padding = 0x7f050262;

  public static final int tooltip_margin = 0x7f050263;

  public static final int tooltip_precise_anchor_extra_offset = 0x7f050264;

  public static final int tooltip_precise_anchor_threshold = 0x7f050265;

  public static final int tooltip_vertical_padding = 0x7f050266;

  public static final int tooltip_y_offset_non_touch = 0x7f050267;

  /**
   * Highest ID in the class: its low half 0x268 = 2 × 256 + 6 × 16 + 8 = 616, the largest entry
   * index used by these constants.
   */
  public static final int tooltip_y_offset_touch = 0x7f050268;

  /**
   * Empty and private, so no code outside this class can create an instance; every field is static
   * and reachable without one.
   */
  private R$dimen() {}
}
