/*
 * Serves read-only rows that each query builds from three string-array resources, using each row's
 * array index as its _ID. A numeric last path segment selects one row, and the bare table URI
 * selects all rows, optionally filtered by title.
 */
package ar.com.garranix.himnario.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import ar.com.garranix.himnario.R;

public class MyContentProvider extends ContentProvider {
	private static final String AUTHORITY = "ar.com.example.himnario";

	public static final Uri BASE_CONTENT_URI = Uri.parse("content://"
			+ AUTHORITY);

	private static final int HIMNO = 1;
	private static final int HIMNOS = 2;

	private static final UriMatcher sURIMatcher = new UriMatcher(
			UriMatcher.NO_MATCH);
	static {
		// "#" matches only numeric segments, so .../creencias/5 gives HIMNO.
		sURIMatcher.addURI(AUTHORITY, Himno.TABLE_NAME + "/#", HIMNO);
		sURIMatcher.addURI(AUTHORITY, Himno.TABLE_NAME, HIMNOS);
	}

	@Override
	public boolean onCreate() {
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// Entries pair up by index across the three arrays, and the loop bound comes from titles
		// alone.
		String[] titles = getContext().getResources().getStringArray(
				R.array.titles);
		String[] descriptions = getContext().getResources().getStringArray(
				R.array.descriptions);
		String[] verses = getContext().getResources().getStringArray(
				R.array.verses);
		String[] columns = new String[] { BaseColumns._ID, Himno.TITLE,
				Himno.DESCRIPTION, Himno.VERSES };
		MatrixCursor cursor = new MatrixCursor(columns);

		// Any other URI falls through the switch and gets an empty cursor.
		int uriType = sURIMatcher.match(uri);
		switch (uriType) {
		case HIMNO:
			// The id is used directly as an array index, so .../creencias/2 returns the third
			// entry of each array.
			int id = Integer.parseInt(uri.getLastPathSegment());
			cursor.addRow(new Object[] { id, titles[id], descriptions[id],
					verses[id] });
			break;
		case HIMNOS:
			// The selection is used as a case-insensitive title filter
			for (int i = 0; i < titles.length; i++) {
				// A null selection keeps every row; "pe" also matches "Pe" or "PE".
				if (selection == null
						|| titles[i].toLowerCase().contains(
								selection.toLowerCase())) {
					cursor.addRow(new Object[] { i, titles[i], descriptions[i],
							verses[i] });
				}
			}
			break;
		}

		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
