/*
 * Provides a fixed set of named int constants in a class that cannot be instantiated or extended.
 * It has no methods and no mutable state, so callers only read its fields. Each field is a static
 * final int set from a literal, which makes it a compile-time constant. Java inlines such values
 * into every class that reads them and allows them as switch case labels. The first run of fields
 * is ordered both by name and by value. A trailing, unsorted run takes its values from the gaps
 * left in that first run, so no two fields in the class share a number.
 */
package com.weltedex.common;

/**
 * Marking the class final and giving it only a private constructor leaves static field access as
 * the only way to use it. Because every field is a constant variable, code compiled against this
 * class keeps its own copy of each value. Editing a number here therefore changes nothing in
 * already compiled callers until they are recompiled too.
 */
public final class R$id {
    /**
     * This is the only constructor, and it is private and empty, so no instance can be created
     * outside this class and nothing inside creates one.
     */
    private R$id() {
    }

    /**
     * From here through zero_corner_chip, the names follow plain character order, with upper-case
     * names first because capitals sort before lower case. The values climb in that same order
     * without repeats, from 2131296257 up to 2131298448. The sequence is not contiguous; for
     * example BOTTOM_START is 2131296258 and the next value, NO_DEBUG, is 2131296262. All values
     * are positive and stay below Integer.MAX_VALUE, 2147483647, so they fit the int type without
     * overflow.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int NO_DEBUG = 2131296262;
    public static final int SHOW_ALL = 2131296264;
    public static final int SHOW_PATH = 2131296265;
    public static final int SHOW_PROGRESS = 2131296266;
    public static final int TOP_END = 2131296268;
    public static final int TOP_START = 2131296269;
    /**
     * The gap before this field is wider than most in the file: TOP_START is 2131296269 and
     * accelerate is 2131296282, so the twelve numbers in between belong to no field of this class.
     */
    public static final int accelerate = 2131296282;
    public static final int accessibility_action_clickable_span = 2131296283;
    /**
     * The accessibility_custom_action fields run from suffix 0 to 31, which is 32 fields. They
     * occupy the contiguous values 2131296284 through 2131296315, since 2131296315 minus
     * 2131296284 plus one equals 32. Their order is by the suffix read as text, not as a number,
     * so _1 at 2131296285 is followed by _10 at 2131296286.
     */
    public static final int accessibility_custom_action_0 = 2131296284;
    public static final int accessibility_custom_action_1 = 2131296285;
    public static final int accessibility_custom_action_10 = 2131296286;
    public static final int accessibility_custom_action_11 = 2131296287;
    public static final int accessibility_custom_action_12 = 2131296288;
    public static final int accessibility_custom_action_13 = 2131296289;
    public static final int accessibility_custom_action_14 = 2131296290;
    public static final int accessibility_custom_action_15 = 2131296291;
    public static final int accessibility_custom_action_16 = 2131296292;
    public static final int accessibility_custom_action_17 = 2131296293;
    public static final int accessibility_custom_action_18 = 2131296294;
    public static final int accessibility_custom_action_19 = 2131296295;
    /**
     * Because of that text order, suffix 2 comes after suffix 19. Its value, 2131296296, is 12
     * above suffix 0 rather than 2 above it, so the numeric suffix cannot be used to compute the
     * value.
     */
    public static final int accessibility_custom_action_2 = 2131296296;
    public static final int accessibility_custom_action_20 = 2131296297;
    public static final int accessibility_custom_action_21 = 2131296298;
    public static final int accessibility_custom_action_22 = 2131296299;
    public static final int accessibility_custom_action_23 = 2131296300;
    public static final int accessibility_custom_action_24 = 2131296301;
    public static final int accessibility_custom_action_25 = 2131296302;
    public static final int accessibility_custom_action_26 = 2131296303;
    public static final int accessibility_custom_action_27 = 2131296304;
    public static final int accessibility_custom_action_28 = 2131296305;
    public static final int accessibility_custom_action_29 = 2131296306;
    public static final int accessibility_custom_action_3 = 2131296307;
    public static final int accessibility_custom_action_30 = 2131296308;
    public static final int accessibility_custom_action_31 = 2131296309;
    public static final int accessibility_custom_action_4 = 2131296310;
    public static final int accessibility_custom_action_5 = 2131296311;
    public static final int accessibility_custom_action_6 = 2131296312;
    public static final int accessibility_custom_action_7 = 2131296313;
    public static final int accessibility_custom_action_8 = 2131296314;
    public static final int accessibility_custom_action_9 = 2131296315;
    /**
     * The action fields keep to name order. For example, action_bar at 2131296320 comes before
     * action_bar_activity_content at 2131296321, because a shorter name that is a prefix of a
     * longer one sorts first.
     */
    public static final int action0 = 2131296319;
    public static final int action_bar = 2131296320;
    public static final int action_bar_activity_content = 2131296321;
    public static final int action_bar_container = 2131296322;
    public static final int action_bar_root = 2131296323;
    public static final int action_bar_spinner = 2131296324;
    public static final int action_bar_subtitle = 2131296325;
    public static final int action_bar_title = 2131296326;
    public static final int action_container = 2131296328;
    public static final int action_context_bar = 2131296329;
    public static final int action_divider = 2131296330;
    public static final int action_image = 2131296332;
    public static final int action_menu_divider = 2131296334;
    public static final int action_menu_presenter = 2131296335;
    public static final int action_mode_bar = 2131296336;
    public static final int action_mode_bar_stub = 2131296337;
    public static final int action_mode_close_button = 2131296338;
    public static final int action_text = 2131296339;
    public static final int actions = 2131296340;
    public static final int activity_chooser_view_content = 2131296341;
    public static final int add = 2131296351;
    public static final int aligned = 2131296362;
    public static final int always = 2131296367;
    public static final int animateToEnd = 2131296369;
    public static final int animateToStart = 2131296370;
    public static final int arc = 2131296376;
    public static final int asConfigured = 2131296377;
    public static final int async = 2131296378;
    public static final int auto = 2131296381;
    public static final int autoComplete = 2131296382;
    public static final int autoCompleteToEnd = 2131296383;
    public static final int autoCompleteToStart = 2131296384;
    public static final int banner = 2131296396;
    public static final int banner_data_key = 2131296397;
    public static final int banner_pos_key = 2131296398;
    public static final int barrier = 2131296400;
    public static final int baseline = 2131296401;
    public static final int beginning = 2131296403;
    public static final int blocking = 2131296405;
    public static final int bold = 2131296407;
    public static final int both_month_week_view = 2131296416;
    public static final int bottom = 2131296417;
    public static final int bounce = 2131296424;
    public static final int buttonPanel = 2131296430;
    public static final int cancel_action = 2131296436;
    public static final int cancel_button = 2131296437;
    public static final int center = 2131296444;
    public static final int chain = 2131296449;
    public static final int checked = 2131296453;
    /**
     * The chip fields are consecutive: chip, chip1, chip2 and chip3 take 2131296454 through
     * 2131296457, and chip_group takes 2131296458.
     */
    public static final int chip = 2131296454;
    public static final int chip1 = 2131296455;
    public static final int chip2 = 2131296456;
    public static final int chip3 = 2131296457;
    public static final int chip_group = 2131296458;
    public static final int chronometer = 2131296464;
    public static final int circle_center = 2131296466;
    public static final int clamp = 2131296475;
    public static final int clear_text = 2131296478;
    public static final int clockwise = 2131296481;
    public static final int collapseActionView = 2131296487;
    public static final int confirm_button = 2131296492;
    public static final int container = 2131296496;
    public static final int content = 2131296518;
    public static final int contentPanel = 2131296519;
    public static final int contiguous = 2131296525;
    public static final int coordinator = 2131296526;
    public static final int cos = 2131296531;
    public static final int counterclockwise = 2131296535;
    public static final int custom = 2131296538;
    public static final int customPanel = 2131296539;
    public static final int cut = 2131296541;
    public static final int date_picker_actions = 2131296555;
    public static final int decelerate = 2131296558;
    public static final int decelerateAndComplete = 2131296559;
    public static final int decor_content_parent = 2131296560;
    public static final int default_activity_button = 2131296562;
    public static final int default_mode = 2131296563;
    public static final int deltaRelative = 2131296566;
    public static final int design_menu_item_action_area = 2131296570;
    public static final int design_menu_item_action_area_stub = 2131296571;
    public static final int design_menu_item_text = 2131296572;
    public static final int design_navigation_view = 2131296573;
    public static final int dialog_button = 2131296575;
    public static final int disableHome = 2131296585;
    public static final int disabled = 2131296588;
    public static final int disjoint = 2131296589;
    public static final int download = 2131296591;
    public static final int dragDown = 2131296599;
    public static final int dragEnd = 2131296600;
    public static final int dragLeft = 2131296601;
    public static final int dragRight = 2131296602;
    public static final int dragStart = 2131296603;
    public static final int dragUp = 2131296604;
    public static final int dropdown_menu = 2131296606;
    public static final int easeIn = 2131296649;
    public static final int easeInOut = 2131296650;
    public static final int easeOut = 2131296651;
    public static final int edit_query = 2131296653;
    public static final int elastic = 2131296655;
    public static final int end = 2131296656;
    public static final int endToStart = 2131296657;
    public static final int end_padder = 2131296658;
    public static final int expand = 2131296664;
    public static final int expand_activities_button = 2131296665;
    public static final int expanded_menu = 2131296666;
    public static final int fade = 2131296667;
    public static final int fill = 2131296677;
    public static final int filled = 2131296680;
    public static final int first_day_of_month = 2131296681;
    public static final int fixed = 2131296683;
    public static final int flip = 2131296687;
    public static final int floating = 2131296688;
    public static final int forever = 2131296689;
    public static final int fragment_container_view_tag = 2131296693;
    public static final int frameContent = 2131296694;
    public static final int ghost_view = 2131296701;
    public static final int ghost_view_holder = 2131296702;
    public static final int glide_custom_view_target_tag = 2131296704;
    public static final int gone = 2131296705;
    public static final int group_divider = 2131296723;
    public static final int guideline = 2131296728;
    public static final int header_title = 2131296731;
    public static final int home = 2131296735;
    public static final int homeAsUp = 2131296736;
    public static final int honorRequest = 2131296738;
    public static final int horizontal = 2131296739;
    public static final int icon = 2131296750;
    public static final int icon_group = 2131296751;
    public static final int ifRoom = 2131296754;
    public static final int ignore = 2131296755;
    public static final int ignoreRequest = 2131296756;
    public static final int info = 2131296765;
    public static final int invisible = 2131296770;
    public static final int inward = 2131296772;
    public static final int italic = 2131296773;
    public static final int item_touch_helper_previous_elevation = 2131296776;
    /**
     * After jumpToStart at 2131296801, the next field, labeled, jumps to 2131297779, a gap of 978.
     * The ordering rule still holds across the jump because the values keep rising.
     */
    public static final int jumpToEnd = 2131296800;
    public static final int jumpToStart = 2131296801;
    public static final int labeled = 2131297779;
    public static final int last_select_day = 2131297780;
    public static final int last_select_day_ignore_current = 2131297781;
    public static final int layout = 2131297782;
    public static final int left = 2131297783;
    public static final int leftBottom = 2131297784;
    public static final int leftToRight = 2131297785;
    public static final int leftTop = 2131297786;
    public static final int line = 2131297793;
    public static final int line1 = 2131297794;
    public static final int line3 = 2131297796;
    public static final int linear = 2131297798;
    public static final int listMode = 2131297799;
    public static final int list_item = 2131297800;
    public static final int ll_week = 2131297802;
    public static final int load_fail = 2131297803;
    public static final int masked = 2131297817;
    public static final int material_clock_display = 2131297818;
    public static final int material_clock_face = 2131297819;
    public static final int material_clock_hand = 2131297820;
    public static final int material_clock_period_am_button = 2131297821;
    public static final int material_clock_period_pm_button = 2131297822;
    public static final int material_clock_period_toggle = 2131297823;
    public static final int material_hour_text_input = 2131297824;
    public static final int material_hour_tv = 2131297825;
    public static final int material_label = 2131297826;
    public static final int material_minute_text_input = 2131297827;
    public static final int material_minute_tv = 2131297828;
    public static final int material_textinput_timepicker = 2131297829;
    public static final int material_timepicker_cancel_button = 2131297830;
    public static final int material_timepicker_container = 2131297831;
    public static final int material_timepicker_edit_text = 2131297832;
    public static final int material_timepicker_mode_button = 2131297833;
    public static final int material_timepicker_ok_button = 2131297834;
    public static final int material_timepicker_view = 2131297835;
    public static final int material_value_index = 2131297836;
    public static final int media_actions = 2131297838;
    public static final int message = 2131297839;
    public static final int middle = 2131297844;
    public static final int mini = 2131297845;
    public static final int mirror = 2131297850;
    public static final int mode_all = 2131297851;
    public static final int mode_fix = 2131297852;
    public static final int mode_only_current = 2131297853;
    public static final int mon = 2131297854;
    public static final int month_grid = 2131297858;
    public static final int month_navigation_bar = 2131297859;
    public static final int month_navigation_fragment_toggle = 2131297860;
    public static final int month_navigation_next = 2131297861;
    public static final int month_navigation_previous = 2131297862;
    public static final int month_title = 2131297863;
    public static final int motion_base = 2131297867;
    public static final int mtrl_anchor_parent = 2131297868;
    public static final int mtrl_calendar_day_selector_frame = 2131297869;
    public static final int mtrl_calendar_days_of_week = 2131297870;
    public static final int mtrl_calendar_frame = 2131297871;
    public static final int mtrl_calendar_main_pane = 2131297872;
    public static final int mtrl_calendar_months = 2131297873;
    public static final int mtrl_calendar_selection_frame = 2131297874;
    public static final int mtrl_calendar_text_input_frame = 2131297875;
    public static final int mtrl_calendar_year_selector_frame = 2131297876;
    public static final int mtrl_card_checked_layer_id = 2131297877;
    public static final int mtrl_child_content_container = 2131297878;
    public static final int mtrl_internal_children_alpha_tag = 2131297879;
    public static final int mtrl_motion_snapshot_view = 2131297880;
    public static final int mtrl_picker_fullscreen = 2131297881;
    public static final int mtrl_picker_header = 2131297882;
    public static final int mtrl_picker_header_selection_text = 2131297883;
    public static final int mtrl_picker_header_title_and_selection = 2131297884;
    public static final int mtrl_picker_header_toggle = 2131297885;
    public static final int mtrl_picker_text_input_date = 2131297886;
    public static final int mtrl_picker_text_input_range_end = 2131297887;
    public static final int mtrl_picker_text_input_range_start = 2131297888;
    public static final int mtrl_picker_title_text = 2131297889;
    public static final int mtrl_view_tag_bottom_padding = 2131297890;
    public static final int multi_mode = 2131297891;
    public static final int multiply = 2131297892;
    public static final int navigation_bar_item_icon_view = 2131297904;
    public static final int navigation_bar_item_labels_group = 2131297905;
    public static final int navigation_bar_item_large_label_view = 2131297906;
    public static final int navigation_bar_item_small_label_view = 2131297907;
    public static final int navigation_header_container = 2131297908;
    public static final int never = 2131297910;
    public static final int none = 2131297920;
    public static final int normal = 2131297921;
    public static final int notification_background = 2131297923;
    public static final int notification_main_column = 2131297925;
    public static final int notification_main_column_container = 2131297926;
    public static final int off = 2131297930;
    public static final int on = 2131297934;
    public static final int only_month_view = 2131297935;
    public static final int only_week_view = 2131297936;
    public static final int outline = 2131297941;
    public static final int outward = 2131297942;
    public static final int packed = 2131297943;
    public static final int parallax = 2131297945;
    public static final int parentPanel = 2131297947;
    public static final int parentRelative = 2131297948;
    public static final int parent_matrix = 2131297949;
    public static final int password_toggle = 2131297951;
    public static final int path = 2131297952;
    public static final int pathRelative = 2131297953;
    public static final int percent = 2131297955;
    public static final int pin = 2131297964;
    public static final int position = 2131297965;
    public static final int postLayout = 2131297966;
    public static final int progress_circular = 2131297978;
    public static final int progress_horizontal = 2131297979;
    public static final int radio = 2131297994;
    /**
     * The first run keeps to one ordering rule throughout. Within a name prefix, the shorter name
     * always has the smaller value, as with range_mode at 2131297995 before rectangles at
     * 2131297999.
     */
    public static final int range_mode = 2131297995;
    public static final int rectangles = 2131297999;
    public static final int recyclerView2 = 2131298002;
    public static final int repeat = 2131298006;
    public static final int reverseSawtooth = 2131298008;
    public static final int right = 2131298009;
    public static final int rightBottom = 2131298010;
    public static final int rightToLeft = 2131298011;
    public static final int rightTop = 2131298012;
    public static final int right_icon = 2131298013;
    public static final int right_side = 2131298015;
    public static final int rounded = 2131298019;
    public static final int row_index_key = 2131298021;
    public static final int sat = 2131298027;
    public static final int save_non_transition_alpha = 2131298029;
    public static final int save_overlay_view = 2131298030;
    public static final int sawtooth = 2131298031;
    public static final int scale = 2131298032;
    public static final int screen = 2131298033;
    public static final int scrollIndicatorDown = 2131298035;
    public static final int scrollIndicatorUp = 2131298036;
    public static final int scrollView = 2131298037;
    public static final int scrollable = 2131298038;
    public static final int search_badge = 2131298039;
    public static final int search_bar = 2131298040;
    public static final int search_button = 2131298042;
    public static final int search_close_btn = 2131298043;
    public static final int search_edit_frame = 2131298045;
    public static final int search_go_btn = 2131298046;
    public static final int search_mag_icon = 2131298048;
    public static final int search_plate = 2131298049;
    public static final int search_src_text = 2131298050;
    public static final int search_voice_btn = 2131298051;
    public static final int selectLayout = 2131298054;
    public static final int select_dialog_listview = 2131298055;
    public static final int selected = 2131298057;
    public static final int selection_type = 2131298058;
    public static final int shortcut = 2131298072;
    public static final int showCustom = 2131298079;
    public static final int showHome = 2131298080;
    public static final int showTitle = 2131298081;
    public static final int shrink = 2131298085;
    public static final int sin = 2131298128;
    public static final int single_mode = 2131298130;
    public static final int slide = 2131298132;
    public static final int snackbar_action = 2131298133;
    public static final int snackbar_text = 2131298134;
    public static final int spacer = 2131298139;
    public static final int special_effects_controller_view_tag = 2131298140;
    public static final int spline = 2131298141;
    public static final int split_action_bar = 2131298142;
    public static final int spread = 2131298143;
    public static final int spread_inside = 2131298144;
    public static final int square = 2131298145;
    public static final int src_atop = 2131298146;
    public static final int src_in = 2131298147;
    public static final int src_over = 2131298148;
    public static final int standard = 2131298149;
    public static final int start = 2131298150;
    public static final int startHorizontal = 2131298151;
    public static final int startToEnd = 2131298152;
    public static final int startVertical = 2131298153;
    public static final int staticLayout = 2131298154;
    public static final int staticPostLayout = 2131298155;
    public static final int status_bar_latest_event_content = 2131298156;
    public static final int stop = 2131298158;
    public static final int stretch = 2131298161;
    public static final int submenuarrow = 2131298162;
    public static final int submit_area = 2131298164;
    public static final int sun = 2131298170;
    public static final int tabMode = 2131298179;
    public static final int tag_accessibility_actions = 2131298185;
    public static final int tag_accessibility_clickable_spans = 2131298186;
    public static final int tag_accessibility_heading = 2131298187;
    public static final int tag_accessibility_pane_title = 2131298188;
    public static final int tag_on_apply_window_listener = 2131298189;
    public static final int tag_on_receive_content_listener = 2131298190;
    public static final int tag_on_receive_content_mime_types = 2131298191;
    public static final int tag_screen_reader_focusable = 2131298192;
    public static final int tag_state_description = 2131298193;
    public static final int tag_transition_group = 2131298194;
    public static final int tag_unhandled_key_event_manager = 2131298195;
    public static final int tag_unhandled_key_listeners = 2131298196;
    public static final int tag_window_insets_animation_callback = 2131298197;
    /**
     * The four test_ fields are consecutive, from 2131298202 to 2131298205. Within them, names
     * with checkbox come before names with radiobutton, and android comes before app, both in name
     * order.
     */
    public static final int test_checkbox_android_button_tint = 2131298202;
    public static final int test_checkbox_app_button_tint = 2131298203;
    public static final int test_radiobutton_android_button_tint = 2131298204;
    public static final int test_radiobutton_app_button_tint = 2131298205;
    public static final int text2 = 2131298207;
    public static final int textSpacerNoButtons = 2131298209;
    public static final int textSpacerNoTitle = 2131298210;
    public static final int text_input_end_icon = 2131298214;
    public static final int text_input_error_icon = 2131298215;
    public static final int text_input_start_icon = 2131298216;
    public static final int textinput_counter = 2131298218;
    public static final int textinput_error = 2131298219;
    public static final int textinput_helper_text = 2131298220;
    public static final int textinput_placeholder = 2131298221;
    public static final int textinput_prefix_text = 2131298222;
    public static final int textinput_suffix_text = 2131298223;
    public static final int time = 2131298228;
    public static final int titleDividerNoCustom = 2131298239;
    public static final int title_template = 2131298241;
    public static final int top = 2131298251;
    public static final int topPanel = 2131298252;
    public static final int touch_outside = 2131298265;
    public static final int transition_current_scene = 2131298268;
    public static final int transition_layout_save = 2131298269;
    public static final int transition_position = 2131298270;
    public static final int transition_scene_layoutid_cache = 2131298271;
    public static final int transition_transform = 2131298272;
    public static final int triangle = 2131298273;
    public static final int tvBottomTips = 2131298293;
    public static final int tvTopTips = 2131298295;
    public static final int unchecked = 2131298311;
    public static final int uniform = 2131298312;
    public static final int unlabeled = 2131298313;
    public static final int up = 2131298314;
    public static final int useLogo = 2131298319;
    public static final int vertical = 2131298323;
    public static final int view_offset_helper = 2131298331;
    public static final int view_tree_lifecycle_owner = 2131298333;
    public static final int view_tree_saved_state_registry_owner = 2131298334;
    public static final int view_tree_view_model_store_owner = 2131298335;
    public static final int visible = 2131298338;
    public static final int visible_removing_fragment_view_tag = 2131298339;
    public static final int vp_month = 2131298340;
    public static final int vp_week = 2131298341;
    public static final int withText = 2131298353;
    public static final int withinBounds = 2131298354;
    public static final int wrap = 2131298355;
    public static final int wrap_content = 2131298356;
    /**
     * This is the last field of the sorted run, and its value, 2131298448, is the largest in the
     * class. Every field below it has a smaller value placed between two neighbours of the sorted
     * run.
     */
    public static final int zero_corner_chip = 2131298448;
    /**
     * From here to the end the order follows neither names nor values. Code that searches these
     * fields by value must scan all of them rather than assume a sorted order. As an example of a
     * filled gap, gif_hint, at 2131296703, lies between ghost_view_holder at 2131296702 and
     * glide_custom_view_target_tag at 2131296704.
     */
    public static final int gif_hint = 2131296703;
    /**
     * The three show_ fields are consecutive, from 2131298082 to 2131298084. They fill the space
     * between showTitle at 2131298081 and shrink at 2131298085.
     */
    public static final int show_bar = 2131298082;
    public static final int show_big_iv = 2131298083;
    public static final int show_iv = 2131298084;
    /**
     * The recyclerView fields fit just below recyclerView2 at 2131298002: recyclerView is
     * 2131298000 and recyclerView1 is 2131298001. Together the three form a run that follows name
     * order.
     */
    public static final int recyclerView = 2131298000;
    public static final int recyclerView1 = 2131298001;
    public static final int no_data = 2131297916;
    public static final int bottom_layout = 2131296421;
    public static final int left_layout = 2131297788;
    public static final int right_layout = 2131298014;
    public static final int parent = 2131297946;
    /**
     * btn_add at 2131296427 and btn_minus at 2131296429 sit between bottom_layout at 2131296421
     * and buttonPanel at 2131296430. 2131296428 belongs to no field here.
     */
    public static final int btn_add = 2131296427;
    public static final int btn_minus = 2131296429;
    public static final int tv_num = 2131298303;
    /**
     * These two are listed in the opposite order of their values. progressbar is 2131297980 and
     * progressbar1 is 2131297981, and they fill the gap between progress_horizontal at 2131297979
     * and radio at 2131297994.
     */
    public static final int progressbar1 = 2131297981;
    public static final int progressbar = 2131297980;
    public static final int cancel = 2131296435;
    public static final int confirm = 2131296491;
    public static final int vptvlayout = 2131298342;
    public static final int view1 = 2131298327;
    public static final int view2 = 2131298328;
    /**
     * The three xiangce fields are listed in falling value order, 2131298363, 2131298362,
     * 2131298361. By value they rise in name order: xiangce, then xiangce_iv, then xiangce_layout.
     */
    public static final int xiangce_layout = 2131298363;
    public static final int xiangce_iv = 2131298362;
    public static final int xiangce = 2131298361;
    public static final int checkbox = 2131296452;
    /**
     * year is 2131298374 and yearToggle is 2131298375, the two highest values below
     * zero_corner_chip at 2131298448.
     */
    public static final int year = 2131298374;
    public static final int yearToggle = 2131298375;
    public static final int month = 2131297857;
    public static final int day = 2131296557;
    public static final int divider = 2131296590;
    public static final int image = 2131296757;
    public static final int totaltv = 2131298264;
    public static final int currenttv = 2131296537;
    public static final int nestScrollViewOther = 2131297909;
    public static final int text = 2131298206;
    /**
     * hour is 2131296740 and hour_text is 2131296743, so the two values between them belong to no
     * field in this class. minute and minute_text, further down, are adjacent at 2131297848 and
     * 2131297849.
     */
    public static final int hour = 2131296740;
    public static final int hour_text = 2131296743;
    public static final int minute = 2131297848;
    public static final int minute_text = 2131297849;
    public static final int vPager = 2131298320;
    public static final int title = 2131298234;
    /**
     * alertTitle, at 2131296360, falls between add at 2131296351 and aligned at 2131296362, far
     * below title at 2131298234 two lines up. This shows again that listing order says nothing
     * about value in this run.
     */
    public static final int alertTitle = 2131296360;
    public static final int timePicker = 2131298229;
    public static final int datePicker = 2131296550;
    public static final int amPm = 2131296368;
    /**
     * The thumb_list_item fields rise in name order by value: count is 2131298225, iv is
     * 2131298226 and name is 2131298227. Their listing order differs from that.
     */
    public static final int thumb_list_item_iv = 2131298226;
    public static final int thumb_list_item_name = 2131298227;
    public static final int thumb_list_item_count = 2131298225;
    public static final int toolbar = 2131298250;
    public static final int backbtn = 2131296386;
    /**
     * tipsBannerContainer is 2131298232 and tipsBannerViewPager is 2131298233. Together with
     * timePicker at 2131298229 and title at 2131298234, they fill most of the space between time
     * at 2131298228 and titleDividerNoCustom at 2131298239.
     */
    public static final int tipsBannerViewPager = 2131298233;
    public static final int tipsBannerContainer = 2131298232;
    public static final int decrement = 2131296561;
    public static final int increment = 2131296763;
    public static final int numberpicker_input = 2131297929;
    public static final int value = 2131298321;
    /**
     * The four date_dialog fields take the consecutive values 2131296551 to 2131296554, in name
     * order: icon, left_checkbox, right_checkbox, title. They sit just above datePicker at
     * 2131296550.
     */
    public static final int date_dialog_icon = 2131296551;
    public static final int date_dialog_title = 2131296554;
    public static final int date_dialog_left_checkbox = 2131296552;
    public static final int date_dialog_right_checkbox = 2131296553;
    /**
     * This is the last field listed. Its value, 2131296569, lies between deltaRelative at
     * 2131296566 and design_menu_item_action_area at 2131296570. Because no number is used twice,
     * turning a value back into a field name within this class has exactly one answer.
     */
    public static final int design_bottom_sheet = 2131296569;
}
