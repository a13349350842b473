package world.media.reverse.video.util;

import android.database.Cursor;

/**
 * Reads columns of the cursor's current row as text.
 */
public class CursorUtils {
    public static String getId(Cursor cursor) {
        return getColumn(cursor, "_id");
    }

    public static String getColumn(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
