/*
 * Int handles for view ids, one constant per id name, in the form that View.findViewById(int) and
 * setId(int) take. The 225 names are ordered by String.compareTo, so the capitalized
 * SecondaryProgress and VideogridView come before action0, and their values, though scattered in
 * that order, fill 0x7f0a0000 through 0x7f0a00e0 with each used once. All are static final ints,
 * so a value is copied into each class that reads it and a change only takes effect there after
 * that class is rebuilt.
 */
package world.media.reverse.video;

/**
 * final prevents subclassing, not instantiation; an instance made through the implicit constructor
 * carries no state.
 */
public final class ViewIds {
	/**
	 * Uppercase S (0x53) sorts before every lowercase letter (0x61 and up), which puts this name
	 * first even though its value, 0x7f0a00df, is one below the highest.
	 */
	public static final int SecondaryProgress = 0x7f0a00df;
	/**
	 * VideogridView follows for the same reason, V being 0x56.
	 */
	public static final int VideogridView = 0x7f0a00cd;
	/**
	 * action0 precedes action_bar because the digit 0 (0x30) sorts before the underscore (0x5f).
	 */
	public static final int action0 = 0x7f0a00b3;
	/**
	 * action_bar is 0x7f0a0081 while action_bar_activity_content, the next name, is 0x7f0a0005, so
	 * neighbours by name say nothing about neighbours by value.
	 */
	public static final int action_bar = 0x7f0a0081;
	public static final int action_bar_activity_content = 0x7f0a0005;
	public static final int action_bar_container = 0x7f0a0080;
	public static final int action_bar_root = 0x7f0a007c;
	public static final int action_bar_spinner = 0x7f0a0004;
	public static final int action_bar_subtitle = 0x7f0a0062;
	public static final int action_bar_title = 0x7f0a0061;
	public static final int action_context_bar = 0x7f0a0082;
	public static final int action_divider = 0x7f0a00b7;
	public static final int action_menu_divider = 0x7f0a0007;
	public static final int action_menu_presenter = 0x7f0a0008;
	public static final int action_mode_bar = 0x7f0a007e;
	public static final int action_mode_bar_stub = 0x7f0a007d;
	public static final int action_mode_close_button = 0x7f0a0063;
	public static final int activity_chooser_view_content = 0x7f0a0064;
	public static final int adjust_height = 0x7f0a0012;
	public static final int adjust_width = 0x7f0a0013;
	public static final int alertTitle = 0x7f0a0070;
	public static final int always = 0x7f0a0042;
	public static final int android_pay = 0x7f0a0033;
	public static final int android_pay_dark = 0x7f0a002a;
	public static final int android_pay_light = 0x7f0a002b;
	public static final int android_pay_light_with_border = 0x7f0a002c;
	public static final int auto = 0x7f0a000f;
	public static final int back = 0x7f0a00cf;
	public static final int backbtn = 0x7f0a00cb;
	public static final int beginning = 0x7f0a0047;
	public static final int book_now = 0x7f0a0023;
	public static final int bottom = 0x7f0a004f;
	public static final int btnPlayVideo = 0x7f0a00d3;
	public static final int buttonPanel = 0x7f0a006b;
	public static final int buttonply = 0x7f0a00d9;
	public static final int buyButton = 0x7f0a001f;
	public static final int buy_now = 0x7f0a0024;
	public static final int buy_with = 0x7f0a0025;
	public static final int buy_with_google = 0x7f0a0026;
	public static final int camera = 0x7f0a0093;
	public static final int cancel_action = 0x7f0a00b4;
	/**
	 * cast_notification_id holds the lowest value, 0x7f0a0000; the full int is still nonzero
	 * because of the 0x7f0a prefix every constant here shares.
	 */
	public static final int cast_notification_id = 0x7f0a0000;
	/**
	 * center, center_horizontal and center_vertical take 0x7f0a004d, 0x7f0a0050 and 0x7f0a0051, so
	 * names sharing a stem need not hold adjacent values.
	 */
	public static final int center = 0x7f0a004d;
	public static final int center_horizontal = 0x7f0a0050;
	public static final int center_vertical = 0x7f0a0051;
	public static final int checkbox = 0x7f0a0079;
	public static final int chronometer = 0x7f0a00ba;
	public static final int classic = 0x7f0a002d;
	public static final int clip_horizontal = 0x7f0a0052;
	public static final int clip_vertical = 0x7f0a0053;
	public static final int close = 0x7f0a00a0;
	public static final int collapseActionView = 0x7f0a0043;
	public static final int contentPanel = 0x7f0a0071;
	public static final int custom = 0x7f0a0077;
	public static final int customPanel = 0x7f0a0076;
	public static final int dark = 0x7f0a0010;
	public static final int decor_content_parent = 0x7f0a007f;
	public static final int default_activity_button = 0x7f0a0067;
	public static final int delete = 0x7f0a00d0;
	/**
	 * The design_ entries run backwards: names ascending from design_menu_item_action_area to
	 * design_navigation_view hold 0x7f0a009c down to 0x7f0a0099.
	 */
	public static final int design_menu_item_action_area = 0x7f0a009c;
	public static final int design_menu_item_action_area_stub = 0x7f0a009b;
	public static final int design_menu_item_text = 0x7f0a009a;
	public static final int design_navigation_view = 0x7f0a0099;
	public static final int disableHome = 0x7f0a0037;
	public static final int donate_with = 0x7f0a0027;
	public static final int donate_with_google = 0x7f0a0028;
	public static final int edit_query = 0x7f0a0083;
	public static final int end = 0x7f0a0048;
	public static final int end_padder = 0x7f0a00bf;
	public static final int enterAlways = 0x7f0a005a;
	public static final int enterAlwaysCollapsed = 0x7f0a005b;
	public static final int exitUntilCollapsed = 0x7f0a005c;
	/**
	 * exit_card_view precedes exit_card_view1 because a name that is a prefix of another sorts
	 * first; their values are 0x7f0a009d and 0x7f0a00a3.
	 */
	public static final int exit_card_view = 0x7f0a009d;
	public static final int exit_card_view1 = 0x7f0a00a3;
	public static final int exit_page_appicon = 0x7f0a00a4;
	public static final int exit_page_appname = 0x7f0a00a5;
	public static final int expand_activities_button = 0x7f0a0065;
	public static final int expanded_menu = 0x7f0a0078;
	public static final int file_name = 0x7f0a00b2;
	public static final int fill = 0x7f0a004e;
	public static final int fill_horizontal = 0x7f0a0054;
	public static final int fill_vertical = 0x7f0a0055;
	public static final int fixed = 0x7f0a004b;
	public static final int flThumbContainer = 0x7f0a00c8;
	public static final int front_page_appicon = 0x7f0a00a7;
	public static final int front_page_appname = 0x7f0a00a8;
	/**
	 * front_page_horizontallistView sorts after front_page_appname by name but holds the smaller
	 * value, 0x7f0a00a6 against 0x7f0a00a8.
	 */
	public static final int front_page_horizontallistView = 0x7f0a00a6;
	public static final int front_page_link = 0x7f0a00aa;
	public static final int gallery = 0x7f0a0092;
	public static final int google_ad_banner = 0x7f0a0091;
	/**
	 * The three google_wallet_ entries and grayscale take the consecutive values 0x7f0a002e
	 * through 0x7f0a0031, a run where name order and value order match.
	 */
	public static final int google_wallet_classic = 0x7f0a002e;
	public static final int google_wallet_grayscale = 0x7f0a002f;
	public static final int google_wallet_monochrome = 0x7f0a0030;
	public static final int grayscale = 0x7f0a0031;
	public static final int gridView_exit = 0x7f0a00a2;
	public static final int header = 0x7f0a00ca;
	public static final int holo_dark = 0x7f0a0019;
	public static final int holo_light = 0x7f0a001a;
	public static final int home = 0x7f0a0002;
	public static final int homeAsUp = 0x7f0a0038;
	public static final int hybrid = 0x7f0a0015;
	public static final int icon = 0x7f0a0069;
	public static final int icon_only = 0x7f0a000c;
	public static final int ifRoom = 0x7f0a0044;
	public static final int image = 0x7f0a0066;
	public static final int image_preview = 0x7f0a00b1;
	public static final int info = 0x7f0a00be;
	public static final int item_touch_helper_previous_elevation = 0x7f0a0001;
	public static final int ivVideoThumb = 0x7f0a00c9;
	public static final int layout = 0x7f0a0090;
	public static final int layout_buttons = 0x7f0a009e;
	public static final int left = 0x7f0a0056;
	public static final int left_pointer = 0x7f0a00da;
	public static final int light = 0x7f0a0011;
	public static final int line1 = 0x7f0a00b8;
	public static final int line3 = 0x7f0a00bc;
	public static final int link_layout = 0x7f0a00ac;
	/**
	 * listMode precedes list_item because M (0x4d) sorts before the underscore (0x5f).
	 */
	public static final int listMode = 0x7f0a0035;
	public static final int list_item = 0x7f0a0068;
	public static final int logo_only = 0x7f0a0029;
	public static final int lvVideoList = 0x7f0a00de;
	public static final int main = 0x7f0a0094;
	public static final int match_parent = 0x7f0a0021;
	public static final int media_actions = 0x7f0a00b6;
	public static final int middle = 0x7f0a0049;
	public static final int mini = 0x7f0a004a;
	public static final int monochrome = 0x7f0a0032;
	public static final int multiply = 0x7f0a003d;
	public static final int mycreation = 0x7f0a00ab;
	public static final int navigation_header_container = 0x7f0a0098;
	public static final int never = 0x7f0a0045;
	public static final int none = 0x7f0a0014;
	public static final int normal = 0x7f0a0016;
	public static final int parallax = 0x7f0a005f;
	public static final int parentPanel = 0x7f0a006d;
	public static final int pin = 0x7f0a0060;
	/**
	 * The place_autocomplete_ entries fill 0x7f0a00c0 through 0x7f0a00c7, eight values for eight
	 * names, but in a different order from the names: search_button is 0x7f0a00c0 while
	 * clear_button is 0x7f0a00c2.
	 */
	public static final int place_autocomplete_clear_button = 0x7f0a00c2;
	public static final int place_autocomplete_powered_by_google = 0x7f0a00c4;
	public static final int place_autocomplete_prediction_primary_text = 0x7f0a00c6;
	public static final int place_autocomplete_prediction_secondary_text = 0x7f0a00c7;
	public static final int place_autocomplete_progress = 0x7f0a00c5;
	public static final int place_autocomplete_search_button = 0x7f0a00c0;
	public static final int place_autocomplete_search_input = 0x7f0a00c1;
	public static final int place_autocomplete_separator = 0x7f0a00c3;
	public static final int production = 0x7f0a001b;
	/**
	 * progress holds 0x7f0a00e0, the highest value; 0xe0 is 224, so with the lowest at 0 the 225
	 * entries leave no value unused in between.
	 */
	public static final int progress = 0x7f0a00e0;
	/**
	 * progress_circular and progress_horizontal follow by name but hold 0x7f0a0009 and 0x7f0a000a,
	 * near the bottom of the range.
	 */
	public static final int progress_circular = 0x7f0a0009;
	public static final int progress_horizontal = 0x7f0a000a;
	public static final int radio = 0x7f0a007b;
	public static final int rate = 0x7f0a00a9;
	public static final int reverse_audio_checkbox = 0x7f0a00dd;
	public static final int right = 0x7f0a0057;
	public static final int right_pointer = 0x7f0a00dc;
	public static final int rl_main = 0x7f0a00b0;
	public static final int sandbox = 0x7f0a001c;
	public static final int satellite = 0x7f0a0017;
	public static final int sbVideo = 0x7f0a00d5;
	public static final int screen = 0x7f0a003e;
	public static final int scroll = 0x7f0a005d;
	public static final int scrollIndicatorDown = 0x7f0a0075;
	public static final int scrollIndicatorUp = 0x7f0a0072;
	public static final int scrollView = 0x7f0a0073;
	public static final int scrollable = 0x7f0a004c;
	/**
	 * The ten search_ entries hold 0x7f0a0084 through 0x7f0a008e except 0x7f0a008c, which belongs
	 * to submit_area further down.
	 */
	public static final int search_badge = 0x7f0a0085;
	public static final int search_bar = 0x7f0a0084;
	public static final int search_button = 0x7f0a0086;
	public static final int search_close_btn = 0x7f0a008b;
	public static final int search_edit_frame = 0x7f0a0087;
	public static final int search_go_btn = 0x7f0a008d;
	public static final int search_mag_icon = 0x7f0a0088;
	public static final int search_plate = 0x7f0a0089;
	public static final int search_src_text = 0x7f0a008a;
	public static final int search_voice_btn = 0x7f0a008e;
	public static final int seek_bar = 0x7f0a00db;
	public static final int select_dialog_listview = 0x7f0a008f;
	public static final int selectionDetails = 0x7f0a0020;
	public static final int share = 0x7f0a00d1;
	public static final int shortcut = 0x7f0a007a;
	/**
	 * showCustom, showHome and showTitle sort after shortcut because w (0x77) is above r (0x72) at
	 * the fourth letter.
	 */
	public static final int showCustom = 0x7f0a0039;
	public static final int showHome = 0x7f0a003a;
	public static final int showTitle = 0x7f0a003b;
	public static final int slide = 0x7f0a0034;
	public static final int snackbar_action = 0x7f0a0097;
	public static final int snackbar_text = 0x7f0a0096;
	public static final int snap = 0x7f0a005e;
	public static final int spacer = 0x7f0a006c;
	public static final int split_action_bar = 0x7f0a0006;
	/**
	 * src_atop, src_in and src_over hold the consecutive values 0x7f0a003f, 0x7f0a0040 and
	 * 0x7f0a0041.
	 */
	public static final int src_atop = 0x7f0a003f;
	public static final int src_in = 0x7f0a0040;
	public static final int src_over = 0x7f0a0041;
	public static final int standard = 0x7f0a000d;
	public static final int start = 0x7f0a0058;
	public static final int status_bar_latest_event_content = 0x7f0a00b5;
	public static final int strict_sandbox = 0x7f0a001d;
	public static final int submit_area = 0x7f0a008c;
	public static final int tabMode = 0x7f0a0036;
	public static final int terrain = 0x7f0a0018;
	public static final int test = 0x7f0a001e;
	public static final int text = 0x7f0a00bd;
	public static final int text2 = 0x7f0a00bb;
	/**
	 * textSpacerNoButtons lands between text2 and textView1 since 2 (0x32) sorts before S (0x53),
	 * which sorts before V (0x56).
	 */
	public static final int textSpacerNoButtons = 0x7f0a0074;
	public static final int textView1 = 0x7f0a00cc;
	public static final int time = 0x7f0a00b9;
	public static final int title = 0x7f0a006a;
	public static final int title_template = 0x7f0a006f;
	public static final int top = 0x7f0a0059;
	public static final int topPanel = 0x7f0a006e;
	public static final int trim = 0x7f0a00d7;
	public static final int try_policy = 0x7f0a00af;
	public static final int try_txt = 0x7f0a00ae;
	/**
	 * tvEndVideo, tvStartVideo and tv_msg sort in that order because E and S are below the
	 * underscore; their values are 0x7f0a00d6, 0x7f0a00d4 and 0x7f0a00ce.
	 */
	public static final int tvEndVideo = 0x7f0a00d6;
	public static final int tvStartVideo = 0x7f0a00d4;
	public static final int tv_msg = 0x7f0a00ce;
	public static final int txt_lay = 0x7f0a00ad;
	public static final int up = 0x7f0a0003;
	public static final int useLogo = 0x7f0a003c;
	public static final int videoView1 = 0x7f0a00d8;
	public static final int view_line = 0x7f0a00a1;
	public static final int view_offset_helper = 0x7f0a000b;
	public static final int vvScreen = 0x7f0a00d2;
	public static final int webView = 0x7f0a0095;
	public static final int wide = 0x7f0a000e;
	public static final int withText = 0x7f0a0046;
	public static final int wrap_content = 0x7f0a0022;
	/**
	 * yes ends the list by name with 0x7f0a009f; a new constant needs a value absent from all
	 * those above so that a switch over view ids keeps distinct case labels.
	 */
	public static final int yes = 0x7f0a009f;
}
