/*
 * One xml-resource handle, 0x7f050000, compiled into every class that reads it.
 */
package world.media.reverse.video;

public final class XmlIds {
	public static final int provider_paths = 0x7f050000;
}
