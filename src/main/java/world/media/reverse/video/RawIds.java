/*
 * Holds a single raw-resource handle, 0x7f060000, inlined wherever it is read.
 */
package world.media.reverse.video;

public final class RawIds {
	public static final int gtm_analytics = 0x7f060000;
}
