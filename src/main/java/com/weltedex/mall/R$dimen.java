/*
 * Declares one int constant per named dimension entry for the Android resource system; a caller
 * hands a field's value to a lookup such as Resources.getDimensionPixelSize to get the measure,
 * since the int is only an identifier. All values share the high part 0x7f07, and the low 16 bits
 * count up by one from 0x0000 to 0x026a in the order the fields appear. That order follows the
 * names' character order, with upper-case BASIC_ names ahead of lower-case ones. Every field but
 * BASIC_FONT_SIZE_16 is fixed in its declaration. That one is set in the static block, which
 * changes how Java treats it.
 */
package com.weltedex.mall;

/**
 * The class is final and its only constructor is private, so it is never subclassed or
 * instantiated and is used purely through its static fields. Each initialised field is a
 * compile-time constant, so javac copies its number into any class that reads it. Changing a value
 * here does not reach those readers until they are compiled again. Because every value is one
 * above the one before, no two fields share a number. A switch over these constants therefore has
 * no clashing case labels.
 */
public final class R$dimen {
  /**
   * <p>基准字号 </p>
   */
  public static final int BASIC_FONT_SIZE_10=0x7f070000;
  /**
   * <p>基准字号 </p>
   */
  public static final int BASIC_FONT_SIZE_12=0x7f070001;
  /**
   * <p>基准字号 </p>
   */
  public static final int BASIC_FONT_SIZE_14=0x7f070002;
  /**
   * <p>基准字号 </p>
   */
  public static final int BASIC_FONT_SIZE_16;
  /**
   * <p>基准字号 </p>
   */
  public static final int BASIC_FONT_SIZE_18=0x7f070004;
  /**
   * <p>基准字号 </p>
   */
  public static final int BASIC_FONT_SIZE_20=0x7f070005;
  /**
   * <p>基准字号 </p>
   */
  public static final int BASIC_FONT_SIZE_22=0x7f070006;
  /**
   * <p>基准字号 </p>
   */
  public static final int BASIC_FONT_SIZE_30=0x7f070007;
  /**
   * <p>基准字号 </p>
   */
  public static final int BASIC_FONT_SIZE_8=0x7f070008;
  /**
   * Values continue from the BASIC_FONT_SIZE_ group, which holds indexes 0x0000 to 0x0008. This
   * field is index 0x0009, or 2131165193 in decimal, since 0x7f070000 is 2131165184. Log output or
   * a debugger showing a decimal id can be matched back to a field by subtracting that base. For
   * example, 2131165193 minus 2131165184 leaves 9, which is this entry.
   */
  public static final int abc_action_bar_content_inset_material=0x7f070009;
  /**
   * Index 0x000a follows directly, keeping the run without gaps. The abc_ fields, these two plus
   * the documented ones below and the block ending at abc_text_size_title_material_toolbar, cover
   * 0x0009 to 0x0056. That is 78 consecutive identifiers.
   */
  public static final int abc_action_bar_content_inset_with_nav=0x7f07000a;
  /**
   * Default height of the ActionBar.
   */
  public static final int abc_action_bar_default_height_material=0x7f07000b;
  /**
   * Default padding for the end of action bar buttons
   */
  public static final int abc_action_bar_default_padding_end_material=0x7f07000c;
  /**
   * Default padding for the start of action bar buttons
   */
  public static final int abc_action_bar_default_padding_start_material=0x7f07000d;
  /**
   * Elevation for action bars themselves
   */
  public static final int abc_action_bar_elevation_material=0x7f07000e;
  /**
   * Vertical padding around action bar icons
   */
  public static final int abc_action_bar_icon_vertical_padding_material=0x7f07000f;
  /**
   * Overflow menu padding for the end of items.
   */
  public static final int abc_action_bar_overflow_padding_end_material=0x7f070010;
  /**
   * Overflow menu padding for the start of items.
   */
  public static final int abc_action_bar_overflow_padding_start_material=0x7f070011;
  /**
   * The maximum height of a stacked layout.
   */
  public static final int abc_action_bar_stacked_max_height=0x7f070012;
  /**
   * The maximum width of each tab in a stacked layout.
   */
  public static final int abc_action_bar_stacked_tab_max_width=0x7f070013;
  /**
   * Bottom margin for action bar subtitles
   */
  public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f070014;
  /**
   * Top margin for action bar subtitles
   */
  public static final int abc_action_bar_subtitle_top_margin_material=0x7f070015;
  /**
   * Minimum height for action buttons in the action bar.
   */
  public static final int abc_action_button_min_height_material=0x7f070016;
  /**
   * Minimum width for action buttons in the action bar.
   */
  public static final int abc_action_button_min_width_material=0x7f070017;
  /**
   * Minimum width for action buttons in the action bar with overflow menus.
   */
  public static final int abc_action_button_min_width_overflow_material=0x7f070018;
  /**
   * From here to the end, every numbered line is one field, and the low part grows by exactly one
   * per line. Index 0x0019, decimal 25, is this entry. That makes the file's order and the numbers
   * a direct guide to each other. The last field, at 0x026a, is index 618, so the class holds 619
   * identifiers in all.
   */
  public static final int abc_alert_dialog_button_bar_height=0x7f070019;
  public static final int abc_alert_dialog_button_dimen=0x7f07001a;
  public static final int abc_button_inset_horizontal_material=0x7f07001b;
  public static final int abc_button_inset_vertical_material=0x7f07001c;
  public static final int abc_button_padding_horizontal_material=0x7f07001d;
  public static final int abc_button_padding_vertical_material=0x7f07001e;
  /**
   * The name refers to a width, but the field still holds an identifier (0x7f07001f), not a width;
   * any comparison against a screen measure must first resolve it through the resources.
   */
  public static final int abc_cascading_menus_min_smallest_width=0x7f07001f;
  public static final int abc_config_prefDialogWidth=0x7f070020;
  public static final int abc_control_corner_material=0x7f070021;
  public static final int abc_control_inset_material=0x7f070022;
  public static final int abc_control_padding_material=0x7f070023;
  public static final int abc_dialog_corner_radius_material=0x7f070024;
  public static final int abc_dialog_fixed_height_major=0x7f070025;
  public static final int abc_dialog_fixed_height_minor=0x7f070026;
  public static final int abc_dialog_fixed_width_major=0x7f070027;
  public static final int abc_dialog_fixed_width_minor=0x7f070028;
  public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f070029;
  public static final int abc_dialog_list_padding_top_no_title=0x7f07002a;
  public static final int abc_dialog_min_width_major=0x7f07002b;
  public static final int abc_dialog_min_width_minor=0x7f07002c;
  public static final int abc_dialog_padding_material=0x7f07002d;
  public static final int abc_dialog_padding_top_material=0x7f07002e;
  public static final int abc_dialog_title_divider_material=0x7f07002f;
  /**
   * Alpha-style entries such as this one sit in the same dimension group and get identifiers in
   * the same run (0x7f070030). The int here is not the alpha itself. Code that needs the fraction
   * must read it through the resource lookup instead of using this number directly.
   */
  public static final int abc_disabled_alpha_material_dark=0x7f070030;
  public static final int abc_disabled_alpha_material_light=0x7f070031;
  public static final int abc_dropdownitem_icon_width=0x7f070032;
  public static final int abc_dropdownitem_text_padding_left=0x7f070033;
  public static final int abc_dropdownitem_text_padding_right=0x7f070034;
  public static final int abc_edit_text_inset_bottom_material=0x7f070035;
  public static final int abc_edit_text_inset_horizontal_material=0x7f070036;
  public static final int abc_edit_text_inset_top_material=0x7f070037;
  public static final int abc_floating_window_z=0x7f070038;
  public static final int abc_list_item_height_large_material=0x7f070039;
  public static final int abc_list_item_height_material=0x7f07003a;
  public static final int abc_list_item_height_small_material=0x7f07003b;
  public static final int abc_list_item_padding_horizontal_material=0x7f07003c;
  public static final int abc_panel_menu_list_width=0x7f07003d;
  public static final int abc_progress_bar_height_material=0x7f07003e;
  public static final int abc_search_view_preferred_height=0x7f07003f;
  public static final int abc_search_view_preferred_width=0x7f070040;
  public static final int abc_seekbar_track_background_height_material=0x7f070041;
  public static final int abc_seekbar_track_progress_height_material=0x7f070042;
  public static final int abc_select_dialog_padding_start_material=0x7f070043;
  public static final int abc_switch_padding=0x7f070044;
  /**
   * The text_size entries run in name order, not size order: body_1 (0x45), body_2 (0x46), button
   * (0x47), then caption and the display sizes. Code should not infer a larger font from a larger
   * identifier.
   */
  public static final int abc_text_size_body_1_material=0x7f070045;
  public static final int abc_text_size_body_2_material=0x7f070046;
  public static final int abc_text_size_button_material=0x7f070047;
  public static final int abc_text_size_caption_material=0x7f070048;
  public static final int abc_text_size_display_1_material=0x7f070049;
  public static final int abc_text_size_display_2_material=0x7f07004a;
  public static final int abc_text_size_display_3_material=0x7f07004b;
  public static final int abc_text_size_display_4_material=0x7f07004c;
  public static final int abc_text_size_headline_material=0x7f07004d;
  public static final int abc_text_size_large_material=0x7f07004e;
  public static final int abc_text_size_medium_material=0x7f07004f;
  public static final int abc_text_size_menu_header_material=0x7f070050;
  public static final int abc_text_size_menu_material=0x7f070051;
  public static final int abc_text_size_small_material=0x7f070052;
  public static final int abc_text_size_subhead_material=0x7f070053;
  public static final int abc_text_size_subtitle_material_toolbar=0x7f070054;
  public static final int abc_text_size_title_material=0x7f070055;
  public static final int abc_text_size_title_material_toolbar=0x7f070056;
  /**
   * Names that no longer start with abc_ continue the same sequence; action_bar_size takes 0x0057
   * immediately after abc_text_size_title_material_toolbar at 0x0056, so the numbering ignores
   * prefix groups and follows only the overall name order.
   */
  public static final int action_bar_size=0x7f070057;
  public static final int appcompat_dialog_background_inset=0x7f070058;
  public static final int cardview_compat_inset_shadow=0x7f070059;
  public static final int cardview_default_elevation=0x7f07005a;
  public static final int cardview_default_radius=0x7f07005b;
  public static final int clock_face_margin_start=0x7f07005c;
  public static final int common_popup_view_min_top_offset=0x7f07005d;
  public static final int compat_button_inset_horizontal_material=0x7f07005e;
  public static final int compat_button_inset_vertical_material=0x7f07005f;
  public static final int compat_button_padding_horizontal_material=0x7f070060;
  public static final int compat_button_padding_vertical_material=0x7f070061;
  public static final int compat_control_corner_material=0x7f070062;
  public static final int compat_notification_large_icon_max_height=0x7f070063;
  public static final int compat_notification_large_icon_max_width=0x7f070064;
  /**
   * default_dimension sorts between compat_notification_large_icon_max_width (0x0064) and
   * design_appbar_elevation (0x0066), so it takes 0x0065. Neighbours in this list are neighbours
   * in number.
   */
  public static final int default_dimension=0x7f070065;
  /**
   * The design_ block spans 0x0066 to 0x0094, 47 consecutive identifiers ending with
   * design_textinput_caption_translate_y.
   */
  public static final int design_appbar_elevation=0x7f070066;
  public static final int design_bottom_navigation_active_item_max_width=0x7f070067;
  public static final int design_bottom_navigation_active_item_min_width=0x7f070068;
  public static final int design_bottom_navigation_active_text_size=0x7f070069;
  public static final int design_bottom_navigation_elevation=0x7f07006a;
  public static final int design_bottom_navigation_height=0x7f07006b;
  public static final int design_bottom_navigation_icon_size=0x7f07006c;
  public static final int design_bottom_navigation_item_max_width=0x7f07006d;
  public static final int design_bottom_navigation_item_min_width=0x7f07006e;
  public static final int design_bottom_navigation_label_padding=0x7f07006f;
  public static final int design_bottom_navigation_margin=0x7f070070;
  public static final int design_bottom_navigation_shadow_height=0x7f070071;
  public static final int design_bottom_navigation_text_size=0x7f070072;
  public static final int design_bottom_sheet_elevation=0x7f070073;
  public static final int design_bottom_sheet_modal_elevation=0x7f070074;
  public static final int design_bottom_sheet_peek_height_min=0x7f070075;
  public static final int design_fab_border_width=0x7f070076;
  public static final int design_fab_elevation=0x7f070077;
  public static final int design_fab_image_size=0x7f070078;
  public static final int design_fab_size_mini=0x7f070079;
  public static final int design_fab_size_normal=0x7f07007a;
  public static final int design_fab_translation_z_hovered_focused=0x7f07007b;
  public static final int design_fab_translation_z_pressed=0x7f07007c;
  public static final int design_navigation_elevation=0x7f07007d;
  public static final int design_navigation_icon_padding=0x7f07007e;
  public static final int design_navigation_icon_size=0x7f07007f;
  public static final int design_navigation_item_horizontal_padding=0x7f070080;
  public static final int design_navigation_item_icon_padding=0x7f070081;
  public static final int design_navigation_max_width=0x7f070082;
  public static final int design_navigation_padding_bottom=0x7f070083;
  public static final int design_navigation_separator_vertical_padding=0x7f070084;
  public static final int design_snackbar_action_inline_max_width=0x7f070085;
  /**
   * Although named as an alpha, this is still an identifier in the dimension group like its
   * size-named neighbours; the int 0x7f070086 carries no colour or fraction information.
   */
  public static final int design_snackbar_action_text_color_alpha=0x7f070086;
  public static final int design_snackbar_background_corner_radius=0x7f070087;
  public static final int design_snackbar_elevation=0x7f070088;
  public static final int design_snackbar_extra_spacing_horizontal=0x7f070089;
  public static final int design_snackbar_max_width=0x7f07008a;
  public static final int design_snackbar_min_width=0x7f07008b;
  public static final int design_snackbar_padding_horizontal=0x7f07008c;
  public static final int design_snackbar_padding_vertical=0x7f07008d;
  public static final int design_snackbar_padding_vertical_2lines=0x7f07008e;
  public static final int design_snackbar_text_size=0x7f07008f;
  public static final int design_tab_max_width=0x7f070090;
  public static final int design_tab_scrollable_min_width=0x7f070091;
  public static final int design_tab_text_size=0x7f070092;
  public static final int design_tab_text_size_2line=0x7f070093;
  public static final int design_textinput_caption_translate_y=0x7f070094;
  /**
   * disabled_alpha_material_dark and _light (0x0095, 0x0096) are separate from
   * abc_disabled_alpha_material_dark and _light (0x0030, 0x0031). Those differ only in prefix, so
   * each pair has its own identifiers, and the right one must be picked by name.
   */
  public static final int disabled_alpha_material_dark=0x7f070095;
  public static final int disabled_alpha_material_light=0x7f070096;
  public static final int fastscroll_default_thickness=0x7f070097;
  public static final int fastscroll_margin=0x7f070098;
  public static final int fastscroll_minimum_range=0x7f070099;
  /**
   * The highlight_alpha and hint_alpha entries that follow (0x009a to 0x00a0) are ordered by their
   * full names: colored before dark before light, and hint_alpha before hint_pressed_alpha.
   */
  public static final int highlight_alpha_material_colored=0x7f07009a;
  public static final int highlight_alpha_material_dark=0x7f07009b;
  public static final int highlight_alpha_material_light=0x7f07009c;
  public static final int hint_alpha_material_dark=0x7f07009d;
  public static final int hint_alpha_material_light=0x7f07009e;
  public static final int hint_pressed_alpha_material_dark=0x7f07009f;
  public static final int hint_pressed_alpha_material_light=0x7f0700a0;
  /**
   * item_touch_helper_ entries (0x00a1 to 0x00a3) are distinct from the ksad_item_touch_helper_
   * entries further down (0x00d1 to 0x00d3); the shared suffix does not mean a shared identifier.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0700a1;
  public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0700a2;
  public static final int item_touch_helper_swipe_escape_velocity=0x7f0700a3;
  /**
   * The ksad_ block runs from 0x00a4 here to 0x0157 at ksad_video_water_mark_margin_top: 164 to
   * 343 in decimal, so 180 consecutive fields.
   */
  public static final int ksad_action_bar_height=0x7f0700a4;
  public static final int ksad_activity_title_bar_height=0x7f0700a5;
  public static final int ksad_auto_close_btn_size=0x7f0700a6;
  public static final int ksad_content_actionbar_height=0x7f0700a7;
  public static final int ksad_content_detail_ad_margin_top=0x7f0700a8;
  public static final int ksad_content_feed_force_look_padding=0x7f0700a9;
  public static final int ksad_content_feed_item_double_padding=0x7f0700aa;
  public static final int ksad_content_feed_item_no_padding=0x7f0700ab;
  public static final int ksad_content_feed_item_radius=0x7f0700ac;
  public static final int ksad_content_feed_item_single_large_height=0x7f0700ad;
  public static final int ksad_content_feed_item_single_large_width=0x7f0700ae;
  public static final int ksad_content_feed_item_single_larger_horizontal_padding=0x7f0700af;
  public static final int ksad_content_feed_item_single_larger_vertical_padding=0x7f0700b0;
  public static final int ksad_content_feed_item_single_small_horizontal_padding=0x7f0700b1;
  public static final int ksad_content_feed_item_single_small_size=0x7f0700b2;
  public static final int ksad_content_feed_item_single_small_vertical_padding=0x7f0700b3;
  public static final int ksad_content_related_video_item_default_height=0x7f0700b4;
  public static final int ksad_content_related_video_item_margin=0x7f0700b5;
  public static final int ksad_content_related_video_item_padding=0x7f0700b6;
  public static final int ksad_content_slide_profile_corner_size=0x7f0700b7;
  public static final int ksad_content_slide_profile_item_height=0x7f0700b8;
  public static final int ksad_content_slide_profile_margin=0x7f0700b9;
  public static final int ksad_content_slide_profile_width=0x7f0700ba;
  public static final int ksad_content_wallpaper_feed_item_double_h_padding=0x7f0700bb;
  public static final int ksad_content_wallpaper_feed_item_double_v_padding=0x7f0700bc;
  public static final int ksad_coupon_dialog_height=0x7f0700bd;
  public static final int ksad_coupon_dialog_value_prefix_text_size=0x7f0700be;
  public static final int ksad_coupon_dialog_width=0x7f0700bf;
  public static final int ksad_design_appbar_elevation=0x7f0700c0;
  public static final int ksad_draw_ad_force_look_title_margin_top=0x7f0700c1;
  /**
   * ksad_fastscroll_default_thickness, margin and minimum_range (0x00c2 to 0x00c4) each have their
   * own identifiers, different from fastscroll_default_thickness, margin and minimum_range at
   * 0x0097 to 0x0099.
   */
  public static final int ksad_fastscroll_default_thickness=0x7f0700c2;
  public static final int ksad_fastscroll_margin=0x7f0700c3;
  public static final int ksad_fastscroll_minimum_range=0x7f0700c4;
  public static final int ksad_home_banner_margin=0x7f0700c5;
  public static final int ksad_horizontal_news_image_margin=0x7f0700c6;
  public static final int ksad_horizontal_news_padding=0x7f0700c7;
  public static final int ksad_hot_list_title_margin_top=0x7f0700c8;
  public static final int ksad_install_tips_card_elevation=0x7f0700c9;
  public static final int ksad_install_tips_card_height=0x7f0700ca;
  public static final int ksad_install_tips_card_margin=0x7f0700cb;
  public static final int ksad_install_tips_card_padding_left=0x7f0700cc;
  public static final int ksad_install_tips_card_padding_right=0x7f0700cd;
  public static final int ksad_interstitial_card_radius=0x7f0700ce;
  public static final int ksad_interstitial_download_bar_height=0x7f0700cf;
  public static final int ksad_interstitial_icon_radius=0x7f0700d0;
  public static final int ksad_item_touch_helper_max_drag_scroll_per_frame=0x7f0700d1;
  public static final int ksad_item_touch_helper_swipe_escape_max_velocity=0x7f0700d2;
  public static final int ksad_item_touch_helper_swipe_escape_velocity=0x7f0700d3;
  /**
   * Within each prefix the order is by the next characters: ksad_jinniu_ (0x00d4) comes after
   * ksad_item_touch_helper_ (0x00d3) because 'j' follows 'i'.
   */
  public static final int ksad_jinniu_light_sweep_margin_left=0x7f0700d4;
  public static final int ksad_jinniu_light_sweep_width=0x7f0700d5;
  public static final int ksad_photo_hot_text_size=0x7f0700d6;
  public static final int ksad_play_again_dialog_btn_height=0x7f0700d7;
  public static final int ksad_play_again_dialog_card_margin_vertical=0x7f0700d8;
  public static final int ksad_play_again_dialog_height=0x7f0700d9;
  public static final int ksad_play_again_dialog_img_height=0x7f0700da;
  public static final int ksad_play_again_dialog_width=0x7f0700db;
  public static final int ksad_play_again_end_animate_margin=0x7f0700dc;
  public static final int ksad_play_again_end_height=0x7f0700dd;
  public static final int ksad_play_again_end_height_with_logo=0x7f0700de;
  public static final int ksad_play_again_end_icon_size=0x7f0700df;
  public static final int ksad_play_again_end_icon_size_download=0x7f0700e0;
  public static final int ksad_play_again_end_icon_size_horizontal=0x7f0700e1;
  public static final int ksad_playable_action_btn_height=0x7f0700e2;
  public static final int ksad_playable_end_btn_margin_top=0x7f0700e3;
  public static final int ksad_playable_end_btn_margin_top_small=0x7f0700e4;
  public static final int ksad_playable_end_content_width=0x7f0700e5;
  public static final int ksad_playable_end_desc_margin_top=0x7f0700e6;
  public static final int ksad_playable_end_desc_margin_top_small=0x7f0700e7;
  public static final int ksad_reflux_back_height=0x7f0700e8;
  public static final int ksad_reflux_card_left_height=0x7f0700e9;
  public static final int ksad_reflux_card_left_inner_height=0x7f0700ea;
  public static final int ksad_reflux_card_padding=0x7f0700eb;
  public static final int ksad_reflux_card_top_img_height=0x7f0700ec;
  public static final int ksad_reflux_icon_size=0x7f0700ed;
  public static final int ksad_reflux_title_bar_corner=0x7f0700ee;
  /**
   * ksad_reward_ entries are the largest sub-run in this block, starting at 0x00ef; they are
   * grouped by the following word (apk_info_card, author, follow, jinniu, order,
   * playable_pre_tips, task), each a contiguous range.
   */
  public static final int ksad_reward_apk_info_card_actionbar_text_size=0x7f0700ef;
  public static final int ksad_reward_apk_info_card_height=0x7f0700f0;
  public static final int ksad_reward_apk_info_card_icon_size=0x7f0700f1;
  public static final int ksad_reward_apk_info_card_margin=0x7f0700f2;
  public static final int ksad_reward_apk_info_card_step_area_height=0x7f0700f3;
  public static final int ksad_reward_apk_info_card_step_divider_height=0x7f0700f4;
  public static final int ksad_reward_apk_info_card_step_icon_radius=0x7f0700f5;
  public static final int ksad_reward_apk_info_card_step_icon_size=0x7f0700f6;
  public static final int ksad_reward_apk_info_card_step_icon_text_size=0x7f0700f7;
  public static final int ksad_reward_apk_info_card_tags_height=0x7f0700f8;
  public static final int ksad_reward_apk_info_card_width=0x7f0700f9;
  public static final int ksad_reward_author_height=0x7f0700fa;
  public static final int ksad_reward_author_icon_anim_start=0x7f0700fb;
  public static final int ksad_reward_author_icon_inner_width=0x7f0700fc;
  public static final int ksad_reward_author_icon_stroke_width=0x7f0700fd;
  public static final int ksad_reward_author_icon_width=0x7f0700fe;
  public static final int ksad_reward_author_width=0x7f0700ff;
  public static final int ksad_reward_follow_author_icon_margin_bottom=0x7f070100;
  public static final int ksad_reward_follow_card_height=0x7f070101;
  public static final int ksad_reward_follow_card_margin=0x7f070102;
  public static final int ksad_reward_follow_card_width_horizontal=0x7f070103;
  public static final int ksad_reward_follow_dialog_card_height=0x7f070104;
  public static final int ksad_reward_follow_dialog_height=0x7f070105;
  public static final int ksad_reward_follow_dialog_icon_size=0x7f070106;
  public static final int ksad_reward_follow_dialog_width=0x7f070107;
  public static final int ksad_reward_follow_end_card_height=0x7f070108;
  public static final int ksad_reward_follow_end_height=0x7f070109;
  public static final int ksad_reward_follow_end_width=0x7f07010a;
  public static final int ksad_reward_follow_logo_margin_bottom=0x7f07010b;
  public static final int ksad_reward_followed_card_height=0x7f07010c;
  public static final int ksad_reward_followed_card_width=0x7f07010d;
  /**
   * The ksad_reward_jinniu_ entries run from 0x010e to 0x011c; card sizes come first, then dialog,
   * end and logo entries, again by name rather than by screen position.
   */
  public static final int ksad_reward_jinniu_card_btn_height=0x7f07010e;
  public static final int ksad_reward_jinniu_card_height=0x7f07010f;
  public static final int ksad_reward_jinniu_card_height_full=0x7f070110;
  public static final int ksad_reward_jinniu_card_icon_size=0x7f070111;
  public static final int ksad_reward_jinniu_card_margin=0x7f070112;
  public static final int ksad_reward_jinniu_card_padding=0x7f070113;
  public static final int ksad_reward_jinniu_dialog_close_size=0x7f070114;
  public static final int ksad_reward_jinniu_dialog_height=0x7f070115;
  public static final int ksad_reward_jinniu_dialog_icon_size=0x7f070116;
  public static final int ksad_reward_jinniu_dialog_width=0x7f070117;
  public static final int ksad_reward_jinniu_end_height=0x7f070118;
  public static final int ksad_reward_jinniu_end_icon_size=0x7f070119;
  public static final int ksad_reward_jinniu_end_max_width=0x7f07011a;
  public static final int ksad_reward_jinniu_end_origin_text_size=0x7f07011b;
  public static final int ksad_reward_jinniu_logo_margin_bottom=0x7f07011c;
  public static final int ksad_reward_js_actionbar_height=0x7f07011d;
  public static final int ksad_reward_middle_end_card_logo_view_height=0x7f07011e;
  public static final int ksad_reward_middle_end_card_logo_view_margin_bottom=0x7f07011f;
  public static final int ksad_reward_native_normal_actionbar_height=0x7f070120;
  public static final int ksad_reward_order_card_coupon_height=0x7f070121;
  public static final int ksad_reward_order_card_height=0x7f070122;
  public static final int ksad_reward_order_card_icon_size=0x7f070123;
  public static final int ksad_reward_order_card_margin=0x7f070124;
  public static final int ksad_reward_order_card_padding=0x7f070125;
  public static final int ksad_reward_order_coupon_divider=0x7f070126;
  public static final int ksad_reward_order_dialog_height=0x7f070127;
  public static final int ksad_reward_order_dialog_icon_size=0x7f070128;
  public static final int ksad_reward_order_dialog_width=0x7f070129;
  public static final int ksad_reward_order_end_dialog_height=0x7f07012a;
  public static final int ksad_reward_order_end_dialog_width=0x7f07012b;
  public static final int ksad_reward_order_logo_margin_bottom=0x7f07012c;
  public static final int ksad_reward_order_original_price_size=0x7f07012d;
  public static final int ksad_reward_order_price_size=0x7f07012e;
  /**
   * ksad_reward_playable_pre_tips_margin_bottom (0x0133) and its _without_actionbar variant
   * (0x0134) are adjacent because one name is a prefix of the other, and the shorter name sorts
   * first.
   */
  public static final int ksad_reward_playable_pre_tips_default_margin_bottom=0x7f07012f;
  public static final int ksad_reward_playable_pre_tips_height=0x7f070130;
  public static final int ksad_reward_playable_pre_tips_icon_padding=0x7f070131;
  public static final int ksad_reward_playable_pre_tips_icon_size=0x7f070132;
  public static final int ksad_reward_playable_pre_tips_margin_bottom=0x7f070133;
  public static final int ksad_reward_playable_pre_tips_margin_bottom_without_actionbar=0x7f070134;
  public static final int ksad_reward_playable_pre_tips_margin_right=0x7f070135;
  public static final int ksad_reward_playable_pre_tips_transx=0x7f070136;
  public static final int ksad_reward_playable_pre_tips_width=0x7f070137;
  public static final int ksad_reward_task_dialog_height=0x7f070138;
  public static final int ksad_reward_task_dialog_width=0x7f070139;
  public static final int ksad_seek_bar_progress_text_margin=0x7f07013a;
  public static final int ksad_skip_view_divider_height=0x7f07013b;
  public static final int ksad_skip_view_divider_margin_horizontal=0x7f07013c;
  public static final int ksad_skip_view_divider_margin_left=0x7f07013d;
  public static final int ksad_skip_view_divider_margin_vertical=0x7f07013e;
  public static final int ksad_skip_view_divider_width=0x7f07013f;
  public static final int ksad_skip_view_height=0x7f070140;
  public static final int ksad_skip_view_padding_horizontal=0x7f070141;
  public static final int ksad_skip_view_radius=0x7f070142;
  public static final int ksad_skip_view_text_size=0x7f070143;
  public static final int ksad_skip_view_width=0x7f070144;
  public static final int ksad_slide_play_center_like_view_size=0x7f070145;
  public static final int ksad_splash_actionbar_height=0x7f070146;
  public static final int ksad_splash_actionbar_margin_bottom=0x7f070147;
  public static final int ksad_splash_actionbar_width=0x7f070148;
  /**
   * ksad_splash_hand_bgh and ksad_splash_hand_bgw are used as they stand; they take 0x0149 and
   * 0x014a, ordered by their last letter.
   */
  public static final int ksad_splash_hand_bgh=0x7f070149;
  public static final int ksad_splash_hand_bgw=0x7f07014a;
  public static final int ksad_splash_rotate_view_height=0x7f07014b;
  public static final int ksad_splash_rotate_view_margin_bottom=0x7f07014c;
  public static final int ksad_splash_rotate_view_margin_top=0x7f07014d;
  public static final int ksad_splash_rotate_view_width=0x7f07014e;
  public static final int ksad_splash_shake_animator_height=0x7f07014f;
  public static final int ksad_splash_shake_view_height=0x7f070150;
  public static final int ksad_splash_shake_view_margin_bottom=0x7f070151;
  public static final int ksad_splash_shake_view_margin_top=0x7f070152;
  public static final int ksad_splash_shake_view_width=0x7f070153;
  public static final int ksad_title_bar_height=0x7f070154;
  public static final int ksad_tube_enter_text_size=0x7f070155;
  public static final int ksad_tube_title_bar_change_range=0x7f070156;
  public static final int ksad_video_water_mark_margin_top=0x7f070157;
  /**
   * kwai_loading_default_size (0x0158) follows the end of the ksad_ block at 0x0157, since 'w'
   * sorts after 's' in the second letter.
   */
  public static final int kwai_loading_default_size=0x7f070158;
  /**
   * The material_ block covers 0x0159 to 0x017b, 35 identifiers, and sorts before mtrl_ because
   * 'a' precedes 't' in the second letter.
   */
  public static final int material_bottom_sheet_max_width=0x7f070159;
  public static final int material_clock_display_padding=0x7f07015a;
  public static final int material_clock_face_margin_top=0x7f07015b;
  public static final int material_clock_hand_center_dot_radius=0x7f07015c;
  public static final int material_clock_hand_padding=0x7f07015d;
  public static final int material_clock_hand_stroke_width=0x7f07015e;
  public static final int material_clock_number_text_size=0x7f07015f;
  public static final int material_clock_period_toggle_height=0x7f070160;
  public static final int material_clock_period_toggle_margin_left=0x7f070161;
  public static final int material_clock_period_toggle_width=0x7f070162;
  public static final int material_clock_size=0x7f070163;
  public static final int material_cursor_inset_bottom=0x7f070164;
  public static final int material_cursor_inset_top=0x7f070165;
  public static final int material_cursor_width=0x7f070166;
  /**
   * The material_emphasis_ entries (0x0167 to 0x0169) sit in the dimension group like the rest;
   * whatever ratio they name is read through the lookup, not from these ints.
   */
  public static final int material_emphasis_disabled=0x7f070167;
  public static final int material_emphasis_high_type=0x7f070168;
  public static final int material_emphasis_medium=0x7f070169;
  public static final int material_filled_edittext_font_1_3_padding_bottom=0x7f07016a;
  public static final int material_filled_edittext_font_1_3_padding_top=0x7f07016b;
  public static final int material_filled_edittext_font_2_0_padding_bottom=0x7f07016c;
  public static final int material_filled_edittext_font_2_0_padding_top=0x7f07016d;
  public static final int material_font_1_3_box_collapsed_padding_top=0x7f07016e;
  public static final int material_font_2_0_box_collapsed_padding_top=0x7f07016f;
  public static final int material_helper_text_default_padding_top=0x7f070170;
  public static final int material_helper_text_font_1_3_padding_horizontal=0x7f070171;
  public static final int material_helper_text_font_1_3_padding_top=0x7f070172;
  public static final int material_input_text_to_prefix_suffix_padding=0x7f070173;
  public static final int material_text_view_test_line_height=0x7f070174;
  public static final int material_text_view_test_line_height_override=0x7f070175;
  public static final int material_textinput_default_width=0x7f070176;
  public static final int material_textinput_max_width=0x7f070177;
  public static final int material_textinput_min_width=0x7f070178;
  public static final int material_time_picker_minimum_screen_height=0x7f070179;
  public static final int material_time_picker_minimum_screen_width=0x7f07017a;
  public static final int material_timepicker_dialog_buttons_margin_top=0x7f07017b;
  /**
   * The mtrl_ block starts here at 0x017c and ends at mtrl_transition_shared_axis_slide_distance,
   * 0x023e. In decimal that is 380 to 574, so 195 consecutive identifiers, the largest prefix
   * group in the class.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom=0x7f07017c;
  public static final int mtrl_alert_dialog_background_inset_end=0x7f07017d;
  public static final int mtrl_alert_dialog_background_inset_start=0x7f07017e;
  public static final int mtrl_alert_dialog_background_inset_top=0x7f07017f;
  public static final int mtrl_alert_dialog_picker_background_inset=0x7f070180;
  public static final int mtrl_badge_horizontal_edge_offset=0x7f070181;
  public static final int mtrl_badge_long_text_horizontal_padding=0x7f070182;
  public static final int mtrl_badge_radius=0x7f070183;
  public static final int mtrl_badge_text_horizontal_edge_offset=0x7f070184;
  public static final int mtrl_badge_text_size=0x7f070185;
  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset=0x7f070186;
  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset=0x7f070187;
  public static final int mtrl_badge_with_text_radius=0x7f070188;
  /**
   * mtrl_bottomappbar_fabOffsetEndMode mixes upper case into its name; upper-case letters sort
   * before lower-case, so it precedes mtrl_bottomappbar_fab_bottom_margin ('O' before '_' before
   * 'b').
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode=0x7f070189;
  public static final int mtrl_bottomappbar_fab_bottom_margin=0x7f07018a;
  public static final int mtrl_bottomappbar_fab_cradle_margin=0x7f07018b;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=0x7f07018c;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=0x7f07018d;
  public static final int mtrl_bottomappbar_height=0x7f07018e;
  public static final int mtrl_btn_corner_radius=0x7f07018f;
  public static final int mtrl_btn_dialog_btn_min_width=0x7f070190;
  public static final int mtrl_btn_disabled_elevation=0x7f070191;
  public static final int mtrl_btn_disabled_z=0x7f070192;
  public static final int mtrl_btn_elevation=0x7f070193;
  public static final int mtrl_btn_focused_z=0x7f070194;
  public static final int mtrl_btn_hovered_z=0x7f070195;
  public static final int mtrl_btn_icon_btn_padding_left=0x7f070196;
  public static final int mtrl_btn_icon_padding=0x7f070197;
  public static final int mtrl_btn_inset=0x7f070198;
  /**
   * mtrl_btn_letter_spacing names a spacing but lives in this group with the same kind of
   * identifier (0x0199); its number says nothing about the spacing value.
   */
  public static final int mtrl_btn_letter_spacing=0x7f070199;
  public static final int mtrl_btn_max_width=0x7f07019a;
  public static final int mtrl_btn_padding_bottom=0x7f07019b;
  public static final int mtrl_btn_padding_left=0x7f07019c;
  public static final int mtrl_btn_padding_right=0x7f07019d;
  public static final int mtrl_btn_padding_top=0x7f07019e;
  public static final int mtrl_btn_pressed_z=0x7f07019f;
  public static final int mtrl_btn_snackbar_margin_horizontal=0x7f0701a0;
  public static final int mtrl_btn_stroke_size=0x7f0701a1;
  public static final int mtrl_btn_text_btn_icon_padding=0x7f0701a2;
  public static final int mtrl_btn_text_btn_padding_left=0x7f0701a3;
  public static final int mtrl_btn_text_btn_padding_right=0x7f0701a4;
  public static final int mtrl_btn_text_size=0x7f0701a5;
  public static final int mtrl_btn_z=0x7f0701a6;
  public static final int mtrl_calendar_action_confirm_button_min_width=0x7f0701a7;
  public static final int mtrl_calendar_action_height=0x7f0701a8;
  public static final int mtrl_calendar_action_padding=0x7f0701a9;
  public static final int mtrl_calendar_bottom_padding=0x7f0701aa;
  public static final int mtrl_calendar_content_padding=0x7f0701ab;
  public static final int mtrl_calendar_day_corner=0x7f0701ac;
  public static final int mtrl_calendar_day_height=0x7f0701ad;
  public static final int mtrl_calendar_day_horizontal_padding=0x7f0701ae;
  public static final int mtrl_calendar_day_today_stroke=0x7f0701af;
  public static final int mtrl_calendar_day_vertical_padding=0x7f0701b0;
  public static final int mtrl_calendar_day_width=0x7f0701b1;
  public static final int mtrl_calendar_days_of_week_height=0x7f0701b2;
  public static final int mtrl_calendar_dialog_background_inset=0x7f0701b3;
  public static final int mtrl_calendar_header_content_padding=0x7f0701b4;
  public static final int mtrl_calendar_header_content_padding_fullscreen=0x7f0701b5;
  public static final int mtrl_calendar_header_divider_thickness=0x7f0701b6;
  public static final int mtrl_calendar_header_height=0x7f0701b7;
  public static final int mtrl_calendar_header_height_fullscreen=0x7f0701b8;
  public static final int mtrl_calendar_header_selection_line_height=0x7f0701b9;
  public static final int mtrl_calendar_header_text_padding=0x7f0701ba;
  public static final int mtrl_calendar_header_toggle_margin_bottom=0x7f0701bb;
  public static final int mtrl_calendar_header_toggle_margin_top=0x7f0701bc;
  public static final int mtrl_calendar_landscape_header_width=0x7f0701bd;
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=0x7f0701be;
  public static final int mtrl_calendar_month_horizontal_padding=0x7f0701bf;
  public static final int mtrl_calendar_month_vertical_padding=0x7f0701c0;
  public static final int mtrl_calendar_navigation_bottom_padding=0x7f0701c1;
  public static final int mtrl_calendar_navigation_height=0x7f0701c2;
  public static final int mtrl_calendar_navigation_top_padding=0x7f0701c3;
  public static final int mtrl_calendar_pre_l_text_clip_padding=0x7f0701c4;
  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=0x7f0701c5;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom=0x7f0701c6;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=0x7f0701c7;
  public static final int mtrl_calendar_selection_text_baseline_to_top=0x7f0701c8;
  public static final int mtrl_calendar_text_input_padding_top=0x7f0701c9;
  public static final int mtrl_calendar_title_baseline_to_top=0x7f0701ca;
  public static final int mtrl_calendar_title_baseline_to_top_fullscreen=0x7f0701cb;
  public static final int mtrl_calendar_year_corner=0x7f0701cc;
  public static final int mtrl_calendar_year_height=0x7f0701cd;
  public static final int mtrl_calendar_year_horizontal_padding=0x7f0701ce;
  public static final int mtrl_calendar_year_vertical_padding=0x7f0701cf;
  public static final int mtrl_calendar_year_width=0x7f0701d0;
  public static final int mtrl_card_checked_icon_margin=0x7f0701d1;
  public static final int mtrl_card_checked_icon_size=0x7f0701d2;
  public static final int mtrl_card_corner_radius=0x7f0701d3;
  public static final int mtrl_card_dragged_z=0x7f0701d4;
  public static final int mtrl_card_elevation=0x7f0701d5;
  public static final int mtrl_card_spacing=0x7f0701d6;
  public static final int mtrl_chip_pressed_translation_z=0x7f0701d7;
  public static final int mtrl_chip_text_size=0x7f0701d8;
  public static final int mtrl_edittext_rectangle_top_offset=0x7f0701d9;
  public static final int mtrl_exposed_dropdown_menu_popup_elevation=0x7f0701da;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=0x7f0701db;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=0x7f0701dc;
  public static final int mtrl_extended_fab_bottom_padding=0x7f0701dd;
  public static final int mtrl_extended_fab_corner_radius=0x7f0701de;
  public static final int mtrl_extended_fab_disabled_elevation=0x7f0701df;
  public static final int mtrl_extended_fab_disabled_translation_z=0x7f0701e0;
  public static final int mtrl_extended_fab_elevation=0x7f0701e1;
  public static final int mtrl_extended_fab_end_padding=0x7f0701e2;
  public static final int mtrl_extended_fab_end_padding_icon=0x7f0701e3;
  public static final int mtrl_extended_fab_icon_size=0x7f0701e4;
  public static final int mtrl_extended_fab_icon_text_spacing=0x7f0701e5;
  public static final int mtrl_extended_fab_min_height=0x7f0701e6;
  public static final int mtrl_extended_fab_min_width=0x7f0701e7;
  public static final int mtrl_extended_fab_start_padding=0x7f0701e8;
  public static final int mtrl_extended_fab_start_padding_icon=0x7f0701e9;
  public static final int mtrl_extended_fab_top_padding=0x7f0701ea;
  public static final int mtrl_extended_fab_translation_z_base=0x7f0701eb;
  public static final int mtrl_extended_fab_translation_z_hovered_focused=0x7f0701ec;
  public static final int mtrl_extended_fab_translation_z_pressed=0x7f0701ed;
  public static final int mtrl_fab_elevation=0x7f0701ee;
  public static final int mtrl_fab_min_touch_target=0x7f0701ef;
  public static final int mtrl_fab_translation_z_hovered_focused=0x7f0701f0;
  public static final int mtrl_fab_translation_z_pressed=0x7f0701f1;
  /**
   * The ripple alpha entries come in two parallel sets, high (0x01f2 to 0x01f5) and low (0x01f7 to
   * 0x01fa), with mtrl_large_touch_target between them at 0x01f6 because 'a' sorts between 'h' and
   * 'o'.
   */
  public static final int mtrl_high_ripple_default_alpha=0x7f0701f2;
  public static final int mtrl_high_ripple_focused_alpha=0x7f0701f3;
  public static final int mtrl_high_ripple_hovered_alpha=0x7f0701f4;
  public static final int mtrl_high_ripple_pressed_alpha=0x7f0701f5;
  public static final int mtrl_large_touch_target=0x7f0701f6;
  public static final int mtrl_low_ripple_default_alpha=0x7f0701f7;
  public static final int mtrl_low_ripple_focused_alpha=0x7f0701f8;
  public static final int mtrl_low_ripple_hovered_alpha=0x7f0701f9;
  public static final int mtrl_low_ripple_pressed_alpha=0x7f0701fa;
  public static final int mtrl_min_touch_target_size=0x7f0701fb;
  public static final int mtrl_navigation_bar_item_default_icon_size=0x7f0701fc;
  public static final int mtrl_navigation_bar_item_default_margin=0x7f0701fd;
  public static final int mtrl_navigation_elevation=0x7f0701fe;
  public static final int mtrl_navigation_item_horizontal_padding=0x7f0701ff;
  public static final int mtrl_navigation_item_icon_padding=0x7f070200;
  public static final int mtrl_navigation_item_icon_size=0x7f070201;
  public static final int mtrl_navigation_item_shape_horizontal_margin=0x7f070202;
  public static final int mtrl_navigation_item_shape_vertical_margin=0x7f070203;
  public static final int mtrl_navigation_rail_active_text_size=0x7f070204;
  public static final int mtrl_navigation_rail_compact_width=0x7f070205;
  public static final int mtrl_navigation_rail_default_width=0x7f070206;
  public static final int mtrl_navigation_rail_elevation=0x7f070207;
  public static final int mtrl_navigation_rail_icon_margin=0x7f070208;
  public static final int mtrl_navigation_rail_icon_size=0x7f070209;
  public static final int mtrl_navigation_rail_margin=0x7f07020a;
  public static final int mtrl_navigation_rail_text_bottom_margin=0x7f07020b;
  public static final int mtrl_navigation_rail_text_size=0x7f07020c;
  /**
   * The mtrl_progress_circular_ entries (0x020d to 0x0218) order inset before radius before size
   * before track_thickness. Within each, the unsized name comes before extra_small, medium and
   * small.
   */
  public static final int mtrl_progress_circular_inset=0x7f07020d;
  public static final int mtrl_progress_circular_inset_extra_small=0x7f07020e;
  public static final int mtrl_progress_circular_inset_medium=0x7f07020f;
  public static final int mtrl_progress_circular_inset_small=0x7f070210;
  public static final int mtrl_progress_circular_radius=0x7f070211;
  public static final int mtrl_progress_circular_size=0x7f070212;
  public static final int mtrl_progress_circular_size_extra_small=0x7f070213;
  public static final int mtrl_progress_circular_size_medium=0x7f070214;
  public static final int mtrl_progress_circular_size_small=0x7f070215;
  public static final int mtrl_progress_circular_track_thickness_extra_small=0x7f070216;
  public static final int mtrl_progress_circular_track_thickness_medium=0x7f070217;
  public static final int mtrl_progress_circular_track_thickness_small=0x7f070218;
  public static final int mtrl_progress_indicator_full_rounded_corner_radius=0x7f070219;
  public static final int mtrl_progress_track_thickness=0x7f07021a;
  /**
   * mtrl_shape_corner_size_ for large, medium and small components take 0x021b to 0x021d in that
   * alphabetical order, which is also descending by the size word.
   */
  public static final int mtrl_shape_corner_size_large_component=0x7f07021b;
  public static final int mtrl_shape_corner_size_medium_component=0x7f07021c;
  public static final int mtrl_shape_corner_size_small_component=0x7f07021d;
  public static final int mtrl_slider_halo_radius=0x7f07021e;
  public static final int mtrl_slider_label_padding=0x7f07021f;
  public static final int mtrl_slider_label_radius=0x7f070220;
  public static final int mtrl_slider_label_square_side=0x7f070221;
  public static final int mtrl_slider_thumb_elevation=0x7f070222;
  public static final int mtrl_slider_thumb_radius=0x7f070223;
  public static final int mtrl_slider_track_height=0x7f070224;
  public static final int mtrl_slider_track_side_padding=0x7f070225;
  public static final int mtrl_slider_track_top=0x7f070226;
  public static final int mtrl_slider_widget_height=0x7f070227;
  public static final int mtrl_snackbar_action_text_color_alpha=0x7f070228;
  public static final int mtrl_snackbar_background_corner_radius=0x7f070229;
  public static final int mtrl_snackbar_background_overlay_color_alpha=0x7f07022a;
  public static final int mtrl_snackbar_margin=0x7f07022b;
  public static final int mtrl_snackbar_message_margin_horizontal=0x7f07022c;
  public static final int mtrl_snackbar_padding_horizontal=0x7f07022d;
  public static final int mtrl_switch_thumb_elevation=0x7f07022e;
  public static final int mtrl_textinput_box_corner_radius_medium=0x7f07022f;
  public static final int mtrl_textinput_box_corner_radius_small=0x7f070230;
  public static final int mtrl_textinput_box_label_cutout_padding=0x7f070231;
  public static final int mtrl_textinput_box_stroke_width_default=0x7f070232;
  public static final int mtrl_textinput_box_stroke_width_focused=0x7f070233;
  public static final int mtrl_textinput_counter_margin_start=0x7f070234;
  public static final int mtrl_textinput_end_icon_margin_start=0x7f070235;
  public static final int mtrl_textinput_outline_box_expanded_padding=0x7f070236;
  public static final int mtrl_textinput_start_icon_margin_end=0x7f070237;
  public static final int mtrl_toolbar_default_height=0x7f070238;
  /**
   * The mtrl_tooltip_ names use camel case (arrowSize, cornerSize, minHeight, minWidth); they keep
   * their case as written and take 0x0239 to 0x023c.
   */
  public static final int mtrl_tooltip_arrowSize=0x7f070239;
  public static final int mtrl_tooltip_cornerSize=0x7f07023a;
  public static final int mtrl_tooltip_minHeight=0x7f07023b;
  public static final int mtrl_tooltip_minWidth=0x7f07023c;
  public static final int mtrl_tooltip_padding=0x7f07023d;
  public static final int mtrl_transition_shared_axis_slide_distance=0x7f07023e;
  /**
   * The notification_ block covers 0x023f to 0x024d, 15 identifiers. notification_top_pad (0x024c)
   * precedes notification_top_pad_large_text (0x024d) as the shorter prefix.
   */
  public static final int notification_action_icon_size=0x7f07023f;
  public static final int notification_action_text_size=0x7f070240;
  public static final int notification_big_circle_margin=0x7f070241;
  public static final int notification_content_margin_start=0x7f070242;
  public static final int notification_large_icon_height=0x7f070243;
  public static final int notification_large_icon_width=0x7f070244;
  public static final int notification_main_column_padding_top=0x7f070245;
  public static final int notification_media_narrow_margin=0x7f070246;
  public static final int notification_right_icon_size=0x7f070247;
  public static final int notification_right_side_padding_top=0x7f070248;
  public static final int notification_small_icon_background_padding=0x7f070249;
  public static final int notification_small_icon_size_as_large=0x7f07024a;
  public static final int notification_subtext_size=0x7f07024b;
  public static final int notification_top_pad=0x7f07024c;
  public static final int notification_top_pad_large_text=0x7f07024d;
  /**
   * subtitle_ entries take 0x024e to 0x0251 and sort before test_ because 'u' precedes 'e'. Wait:
   * 's' precedes 't' in the first letter, which places them before the test_ block.
   */
  public static final int subtitle_corner_radius=0x7f07024e;
  public static final int subtitle_outline_width=0x7f07024f;
  public static final int subtitle_shadow_offset=0x7f070250;
  public static final int subtitle_shadow_radius=0x7f070251;
  /**
   * The test_ entries (0x0252 to 0x025d) are ordinary identifiers in the same sequence; nothing in
   * this class sets them apart from the others at run time.
   */
  public static final int test_mtrl_calendar_day_cornerSize=0x7f070252;
  public static final int test_navigation_bar_active_item_max_width=0x7f070253;
  public static final int test_navigation_bar_active_item_min_width=0x7f070254;
  public static final int test_navigation_bar_active_text_size=0x7f070255;
  public static final int test_navigation_bar_elevation=0x7f070256;
  public static final int test_navigation_bar_height=0x7f070257;
  public static final int test_navigation_bar_icon_size=0x7f070258;
  public static final int test_navigation_bar_item_max_width=0x7f070259;
  public static final int test_navigation_bar_item_min_width=0x7f07025a;
  public static final int test_navigation_bar_label_padding=0x7f07025b;
  public static final int test_navigation_bar_shadow_height=0x7f07025c;
  public static final int test_navigation_bar_text_size=0x7f07025d;
  /**
   * text_size_12, _14 and _15 (0x025e to 0x0260) sort after test_ because 'x' follows 's'. They
   * are a different set from the BASIC_FONT_SIZE_ fields at the top.
   */
  public static final int text_size_12=0x7f07025e;
  public static final int text_size_14=0x7f07025f;
  public static final int text_size_15=0x7f070260;
  /**
   * The tooltip_ entries (0x0261 to 0x0268) are separate from mtrl_tooltip_ at 0x0239 to 0x023d;
   * y_offset_non_touch sorts before y_offset_touch.
   */
  public static final int tooltip_corner_radius=0x7f070261;
  public static final int tooltip_horizontal_padding=0x7f070262;
  public static final int tooltip_margin=0x7f070263;
  public static final int tooltip_precise_anchor_extra_offset=0x7f070264;
  public static final int tooltip_precise_anchor_threshold=0x7f070265;
  public static final int tooltip_vertical_padding=0x7f070266;
  public static final int tooltip_y_offset_non_touch=0x7f070267;
  public static final int tooltip_y_offset_touch=0x7f070268;
  /**
   * ym_sdk_ entries close the sequence because 'y' sorts after every other leading letter here. A
   * new field whose name sorts later would follow them.
   */
  public static final int ym_sdk_ad_bg_padding=0x7f070269;
  /**
   * Last identifier, 0x7f07026a: index 0x026a is 618, and 2131165184 plus 618 gives 2131165802 in
   * decimal. All values in the class lie between 0x7f070000 and this one.
   */
  public static final int ym_sdk_ad_margin_horizontal=0x7f07026a;

  static {
    // BASIC_FONT_SIZE_16 is a blank final given its value here, so it is not a constant variable
    // in Java's sense. Other classes read it at run time after this class initialises, rather than
    // having 0x7f070003 copied in. It cannot serve as a switch case label or annotation value. The
    // value 0x7f070003 fills the slot between BASIC_FONT_SIZE_14 (0x0002) and BASIC_FONT_SIZE_18
    // (0x0004), keeping the sequence unbroken. In that sequence BASIC_FONT_SIZE_8 is last
    // (0x0008), since "8" sorts after "30" as text.
    BASIC_FONT_SIZE_16=0x7f070003;
  }

  /**
   * No instance can be created from outside the class. Every member is static, so an instance
   * would carry no state anyway.
   */
  private R$dimen() {}
}
