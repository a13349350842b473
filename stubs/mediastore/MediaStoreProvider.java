// Stand-in for Android's media store provider (authority "media"): a small SQLite-backed
// ContentProvider with one table of videos, so tests can insert rows carrying _data the way the
// media scanner would and the app can query and delete them.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class MediaStoreProvider extends ContentProvider {

	static final String TABLE = "video";
	static final String[] COLUMNS = { "_data", "_display_name", "_size", "duration", "date_added", "datetaken" };

	private SQLiteOpenHelper helper;

	static class Helper extends SQLiteOpenHelper {
		Helper(Context context) {
			super(context, "mediastore.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
					+ " _display_name TEXT, _size INTEGER, duration INTEGER, date_added INTEGER, datetaken INTEGER)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	@Override
	public boolean onCreate() {
		helper = new Helper(getContext());
		return true;
	}

	/** Returns the trailing numeric id of the uri, or null when the last segment is not a number. */
	private static String idOf(Uri uri) {
		String last = uri.getLastPathSegment();
		return last != null && last.matches("\\d+") ? last : null;
	}

	/** Adds "_id = ?" to the selection when the uri ends in an id. */
	private static String where(Uri uri, String selection) {
		if (idOf(uri) == null) {
			return selection;
		}
		return selection == null || selection.isEmpty() ? "_id = ?" : "_id = ? AND (" + selection + ")";
	}

	private static String[] whereArgs(Uri uri, String[] args) {
		String id = idOf(uri);
		if (id == null) {
			return args;
		}
		int n = args == null ? 0 : args.length;
		String[] all = new String[n + 1];
		all[0] = id;
		if (n > 0) {
			System.arraycopy(args, 0, all, 1, n);
		}
		return all;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor cursor = helper.getReadableDatabase().query(TABLE, projection, where(uri, selection),
				whereArgs(uri, selectionArgs), null, null, sortOrder);
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Keeps only the table's columns; anything else a caller adds is dropped.
		ContentValues row = new ContentValues();
		if (values != null) {
			for (String column : COLUMNS) {
				if (values.containsKey(column)) {
					row.put(column, values.getAsString(column));
				}
			}
		}
		long id = helper.getWritableDatabase().insert(TABLE, null, row);
		if (id < 0) {
			return null;
		}
		getContext().getContentResolver().notifyChange(uri, null);
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = helper.getWritableDatabase().delete(TABLE, where(uri, selection), whereArgs(uri, selectionArgs));
		if (count > 0) {
			getContext().getContentResolver().notifyChange(uri, null);
		}
		return count;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return "video/*";
	}
}
