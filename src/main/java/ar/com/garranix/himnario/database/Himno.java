/*
 * Defines the table name, content URI and column names that callers use to address rows served by
 * the content provider.
 */
package ar.com.garranix.himnario.database;

import android.net.Uri;

public final class Himno {
	public static final String TABLE_NAME = "creencias";
	public static final Uri CONTENT_URI = Uri.withAppendedPath(
			MyContentProvider.BASE_CONTENT_URI, TABLE_NAME);
	public static final String TITLE = "title";
	public static final String DESCRIPTION = "description";
	public static final String VERSES = "verses";

	/**
	 * For id 3 this appends "/3" to CONTENT_URI, which the provider matches as a single-row
	 * request.
	 */
	public static final Uri getUri(int id) {
		return Uri.withAppendedPath(CONTENT_URI, String.valueOf(id));
	}
}
