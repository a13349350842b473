// Stand-in for the support library's FileProvider: a ContentProvider that shares files by
// content Uri, using its own simple scheme content://AUTHORITY/<encoded absolute path>
// (the whole path is one encoded segment). It serves files read-only; insert, update and
// delete are not supported.
package android.support.v4.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;

/**
 * Shares files by content Uri whose single path segment is the file's absolute path, which
 * openFile and query read back.
 */
public class FileProvider extends ContentProvider {

    private static final String[] DEFAULT_COLUMNS = {
            OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE };

    /**
     * Gives a content Uri for the file. Throws IllegalArgumentException when no provider with
     * this authority is declared in the manifest.
     */
    public static Uri getUriForFile(Context context, String authority, File file) {
        if (context.getPackageManager().resolveContentProvider(authority, 0) == null) {
            throw new IllegalArgumentException("No provider declared for authority " + authority);
        }
        // The library maps files through declared path roots and rejects others; this stub accepts
        // any absolute path.
        return new Uri.Builder()
                .scheme("content")
                .authority(authority)
                .appendPath(file.getAbsolutePath())
                .build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The file a Uri from getUriForFile names. */
    private static File fileFor(Uri uri) throws FileNotFoundException {
        String path = uri.getLastPathSegment();
        if (path == null || uri.getPathSegments().size() != 1) {
            throw new FileNotFoundException("Not a shared file: " + uri);
        }
        return new File(path);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored; the library honours it, but this always opens read-only.
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        File file;
        try {
            file = fileFor(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        String[] columns = projection != null ? projection : DEFAULT_COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        Object[] row = new Object[columns.length];
        for (int n = 0; n < columns.length; n++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[n])) {
                row[n] = file.getName();
            } else if (OpenableColumns.SIZE.equals(columns[n])) {
                row[n] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The library's delete removes the file; this stub deletes nothing.
        return 0;
    }
}
