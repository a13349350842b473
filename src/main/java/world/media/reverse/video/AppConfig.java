/*
 * Holds one compile-time flag, ENABLED, fixed at true.
 */
package world.media.reverse.video;

final public class AppConfig {
    public static final boolean ENABLED = true;

}
