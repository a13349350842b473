/*
 * Seven int handles for integer resources, valued 0x7f0c0000 through 0x7f0c0006 with each value
 * used once; as static final ints they are inlined wherever read.
 */
package world.media.reverse.video;

public final class IntegerIds {
	public static final int abc_config_activityDefaultDur = 0x7f0c0002;
	public static final int abc_config_activityShortDur = 0x7f0c0001;
	public static final int abc_max_action_buttons = 0x7f0c0005;
	public static final int cancel_button_image_alpha = 0x7f0c0004;
	public static final int design_snackbar_text_max_lines = 0x7f0c0006;
	public static final int google_play_services_version = 0x7f0c0000;
	public static final int status_bar_notification_info_maxnum = 0x7f0c0003;
}
