/*
 * Plain holder for one video entry: display title, content Uri, file path and an optional extra
 * string. No constructor sets duration, so it stays 0 until a caller assigns it.
 */
package world.media.reverse.video;

import android.net.Uri;

public class VideoItem
{
    public String extra;
    public String path;
    public String title;
    public Uri uri;
    public long duration;

    public VideoItem(final String title, final Uri uri, final String path) {
        this.title = title;
        this.uri = uri;
        this.path = path;
    }

    public VideoItem(final String title, final Uri uri, final String path, final String extra) {
        this.title = title;
        this.uri = uri;
        this.path = path;
        this.extra = extra;
    }
}
