/*
 * Declares no members, and being final it cannot be subclassed.
 */
package world.media.reverse.video;

final public class ReservedConstants {
}
