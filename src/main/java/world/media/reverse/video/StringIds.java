/*
 * Int handles for string resources; each constant names a string entry, and the text itself comes
 * from the resources, for example through Context.getString(int). The seventy names are listed
 * alphabetically, but their values are not in that order: together they fill 0x7f080000 through
 * 0x7f080045 with each value used exactly once. Being static final ints, the values are compiled
 * into every class that reads them.
 */
package world.media.reverse.video;

/**
 * final blocks subclassing only; instances can still be made through the implicit constructor but
 * hold nothing.
 */
public final class StringIds {
	/**
	 * The abc_ block is alphabetical by name yet its values are scattered, for example 0x7f08002c
	 * here, 0x7f080030 on the next entry and 0x7f08002b for abc_action_mode_done.
	 */
	public static final int abc_action_bar_home_description = 0x7f08002c;
	public static final int abc_action_bar_home_description_format = 0x7f080030;
	public static final int abc_action_bar_home_subtitle_description_format = 0x7f080031;
	public static final int abc_action_bar_up_description = 0x7f08002d;
	public static final int abc_action_menu_overflow_description = 0x7f08002e;
	public static final int abc_action_mode_done = 0x7f08002b;
	public static final int abc_activity_chooser_view_see_all = 0x7f080039;
	public static final int abc_activitychooserview_choose_application = 0x7f080038;
	/**
	 * abc_capital_off precedes abc_capital_on by name while holding the higher value, 0x7f08003e
	 * against 0x7f08003d, so no value order can be read from position.
	 */
	public static final int abc_capital_off = 0x7f08003e;
	public static final int abc_capital_on = 0x7f08003d;
	public static final int abc_search_hint = 0x7f080033;
	public static final int abc_searchview_description_clear = 0x7f080035;
	public static final int abc_searchview_description_query = 0x7f080034;
	public static final int abc_searchview_description_search = 0x7f080032;
	public static final int abc_searchview_description_submit = 0x7f080036;
	public static final int abc_searchview_description_voice = 0x7f080037;
	public static final int abc_shareactionprovider_share_with = 0x7f08003b;
	public static final int abc_shareactionprovider_share_with_application = 0x7f08003a;
	public static final int abc_toolbar_collapse_description = 0x7f08002f;
	public static final int accept = 0x7f080002;
	public static final int app_folder_name = 0x7f080042;
	public static final int app_name = 0x7f080043;
	public static final int appbar_scrolling_view_behavior = 0x7f08003f;
	public static final int auth_google_play_services_client_facebook_display_name = 0x7f080007;
	public static final int auth_google_play_services_client_google_display_name = 0x7f080006;
	/**
	 * banner_ad_unit_id and full_ad_unit_id are ids of strings, not the ad unit strings
	 * themselves; the text must be resolved through the resources before use.
	 */
	public static final int banner_ad_unit_id = 0x7f080044;
	public static final int cast_notification_connected_message = 0x7f080025;
	public static final int cast_notification_connecting_message = 0x7f080024;
	public static final int cast_notification_disconnect = 0x7f080026;
	public static final int character_counter_pattern = 0x7f080040;
	/**
	 * The common_google_play_services_ entries lie between 0x7f080008 and 0x7f080027, with the
	 * cast_notification_ values 0x7f080024 to 0x7f080026 falling inside that span.
	 */
	public static final int common_google_play_services_api_unavailable_text = 0x7f08001d;
	public static final int common_google_play_services_enable_button = 0x7f08000f;
	public static final int common_google_play_services_enable_text = 0x7f08000e;
	public static final int common_google_play_services_enable_title = 0x7f08000d;
	public static final int common_google_play_services_install_button = 0x7f08000c;
	public static final int common_google_play_services_install_text_phone = 0x7f08000a;
	public static final int common_google_play_services_install_text_tablet = 0x7f08000b;
	public static final int common_google_play_services_install_title = 0x7f080009;
	public static final int common_google_play_services_invalid_account_text = 0x7f080018;
	public static final int common_google_play_services_invalid_account_title = 0x7f080017;
	public static final int common_google_play_services_network_error_text = 0x7f080016;
	public static final int common_google_play_services_network_error_title = 0x7f080015;
	public static final int common_google_play_services_notification_ticker = 0x7f080008;
	public static final int common_google_play_services_restricted_profile_text = 0x7f080021;
	public static final int common_google_play_services_restricted_profile_title = 0x7f080020;
	public static final int common_google_play_services_sign_in_failed_text = 0x7f08001f;
	public static final int common_google_play_services_sign_in_failed_title = 0x7f08001e;
	public static final int common_google_play_services_unknown_issue = 0x7f080027;
	public static final int common_google_play_services_unsupported_text = 0x7f08001a;
	public static final int common_google_play_services_unsupported_title = 0x7f080019;
	public static final int common_google_play_services_update_button = 0x7f08001b;
	public static final int common_google_play_services_update_text = 0x7f080011;
	public static final int common_google_play_services_update_title = 0x7f080010;
	public static final int common_google_play_services_updating_text = 0x7f080014;
	public static final int common_google_play_services_updating_title = 0x7f080013;
	public static final int common_google_play_services_wear_update_text = 0x7f080012;
	public static final int common_open_on_phone = 0x7f08001c;
	public static final int common_signin_button_text = 0x7f080022;
	public static final int common_signin_button_text_long = 0x7f080023;
	public static final int create_calendar_message = 0x7f080005;
	public static final int create_calendar_title = 0x7f080004;
	public static final int decline = 0x7f080003;
	public static final int full_ad_unit_id = 0x7f080045;
	public static final int place_autocomplete_clear_button = 0x7f080029;
	public static final int place_autocomplete_search_hint = 0x7f080028;
	public static final int shipped_ffmpeg_version = 0x7f080041;
	public static final int status_bar_notification_info_overflow = 0x7f08003c;
	public static final int store_picture_message = 0x7f080001;
	/**
	 * store_picture_title holds the lowest value, 0x7f080000, and full_ad_unit_id the highest,
	 * 0x7f080045; 0x45 is 69, which matches seventy distinct values.
	 */
	public static final int store_picture_title = 0x7f080000;
	/**
	 * Any added constant needs a value not already present here, since two names sharing one value
	 * could not both be case labels in one switch.
	 */
	public static final int wallet_buy_button_place_holder = 0x7f08002a;
}
