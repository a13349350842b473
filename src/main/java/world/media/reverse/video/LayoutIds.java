/*
 * Int handles for layout resources, one constant per layout name. The sixty-six values climb by
 * one in name order, from 0x7f030000 for abc_action_bar_title_item to 0x7f030041 for
 * world_videolist_layout, so value order and name order agree. As static final ints they are
 * compile-time constants copied into each class that reads them, so a changed value only reaches
 * those classes once they are rebuilt.
 */
package world.media.reverse.video;

/**
 * final stops subclassing only; the implicit public constructor still allows instances, which
 * carry no state.
 */
public final class LayoutIds {
	/**
	 * First entry and lowest value; the abc_ entries run from here up to 0x7f030018 at
	 * abc_select_dialog_material.
	 */
	public static final int abc_action_bar_title_item = 0x7f030000;
	public static final int abc_action_bar_up_container = 0x7f030001;
	public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
	public static final int abc_action_menu_item_layout = 0x7f030003;
	public static final int abc_action_menu_layout = 0x7f030004;
	public static final int abc_action_mode_bar = 0x7f030005;
	public static final int abc_action_mode_close_item_material = 0x7f030006;
	public static final int abc_activity_chooser_view = 0x7f030007;
	public static final int abc_activity_chooser_view_list_item = 0x7f030008;
	public static final int abc_alert_dialog_button_bar_material = 0x7f030009;
	public static final int abc_alert_dialog_material = 0x7f03000a;
	public static final int abc_dialog_title_material = 0x7f03000b;
	public static final int abc_expanded_menu_layout = 0x7f03000c;
	public static final int abc_list_menu_item_checkbox = 0x7f03000d;
	public static final int abc_list_menu_item_icon = 0x7f03000e;
	public static final int abc_list_menu_item_layout = 0x7f03000f;
	public static final int abc_list_menu_item_radio = 0x7f030010;
	public static final int abc_popup_menu_item_layout = 0x7f030011;
	public static final int abc_screen_content_include = 0x7f030012;
	public static final int abc_screen_simple = 0x7f030013;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f030014;
	public static final int abc_screen_toolbar = 0x7f030015;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f030016;
	public static final int abc_search_view = 0x7f030017;
	public static final int abc_select_dialog_material = 0x7f030018;
	/**
	 * activity_main takes 0x7f030019, one past the last abc_ value of 0x7f030018.
	 */
	public static final int activity_main = 0x7f030019;
	public static final int activity_privacy = 0x7f03001a;
	public static final int activity_splash = 0x7f03001b;
	/**
	 * The design_ entries take 0x7f03001c through 0x7f030026, eleven consecutive values.
	 */
	public static final int design_layout_snackbar = 0x7f03001c;
	public static final int design_layout_snackbar_include = 0x7f03001d;
	public static final int design_layout_tab_icon = 0x7f03001e;
	public static final int design_layout_tab_text = 0x7f03001f;
	public static final int design_menu_item_action_area = 0x7f030020;
	public static final int design_navigation_item = 0x7f030021;
	public static final int design_navigation_item_header = 0x7f030022;
	public static final int design_navigation_item_separator = 0x7f030023;
	public static final int design_navigation_item_subheader = 0x7f030024;
	public static final int design_navigation_menu = 0x7f030025;
	public static final int design_navigation_menu_item = 0x7f030026;
	/**
	 * The exit_ and front_ pairs sit side by side at 0x7f030027 through 0x7f03002a, each layout
	 * name followed by its listitem name.
	 */
	public static final int exit_link_layout = 0x7f030027;
	public static final int exit_link_listitem = 0x7f030028;
	public static final int front_link_layout = 0x7f030029;
	public static final int front_link_listitem = 0x7f03002a;
	public static final int home_activity = 0x7f03002b;
	public static final int myvideo_row = 0x7f03002c;
	public static final int notification_media_action = 0x7f03002d;
	public static final int notification_media_cancel_action = 0x7f03002e;
	public static final int notification_template_big_media = 0x7f03002f;
	public static final int notification_template_big_media_narrow = 0x7f030030;
	public static final int notification_template_lines = 0x7f030031;
	public static final int notification_template_media = 0x7f030032;
	public static final int notification_template_part_chronometer = 0x7f030033;
	public static final int notification_template_part_time = 0x7f030034;
	public static final int place_autocomplete_fragment = 0x7f030035;
	public static final int place_autocomplete_item_powered_by_google = 0x7f030036;
	public static final int place_autocomplete_item_prediction = 0x7f030037;
	public static final int place_autocomplete_progress = 0x7f030038;
	/**
	 * Because no two values repeat, these constants can serve as distinct case labels in a switch
	 * on a layout id; a duplicated value would make such a switch fail to compile.
	 */
	public static final int row_videolist_adapter = 0x7f030039;
	public static final int select_dialog_item_material = 0x7f03003a;
	public static final int select_dialog_multichoice_material = 0x7f03003b;
	public static final int select_dialog_singlechoice_material = 0x7f03003c;
	public static final int support_simple_spinner_dropdown_item = 0x7f03003d;
	public static final int world_activity_mycreation = 0x7f03003e;
	public static final int world_activity_videoview = 0x7f03003f;
	public static final int world_edit_video_layout = 0x7f030040;
	/**
	 * Last entry and highest value, 0x7f030041, which is 65 above the first, giving sixty-six
	 * entries in all.
	 */
	public static final int world_videolist_layout = 0x7f030041;
}
