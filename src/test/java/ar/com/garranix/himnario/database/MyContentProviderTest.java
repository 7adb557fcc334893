/*
 * Runs the hymn content provider under Robolectric and compares its cursors with the app's string
 * arrays, covering the full list, a case-insensitive title filter, a single hymn by id and an
 * unknown path, all through the application's content resolver.
 */
package ar.com.garranix.himnario.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ar.com.garranix.himnario.R;

@RunWith(RobolectricTestRunner.class)
public class MyContentProviderTest {
	private final Resources res = RuntimeEnvironment.getApplication().getResources();
	private final String[] titles = res.getStringArray(R.array.titles);
	/**
	 * Index of the last hymn, used both as an array position and as the expected row id.
	 */
	private final int last = titles.length - 1;

	private Cursor query(Uri uri, String selection) {
		return RuntimeEnvironment.getApplication().getContentResolver()
				.query(uri, null, selection, null, null);
	}

	@Test
	public void listsAllHymnsAndFiltersByTitleIgnoringCase() {
		Cursor all = query(Himno.CONTENT_URI, null);
		assertEquals(titles.length, all.getCount());
		// Rows must come back in array order with the first column equal to the index, so row 0
		// holds titles[0].
		for (int i = 0; all.moveToNext(); i++) {
			assertEquals(i, all.getInt(0));
			assertEquals(titles[i], all.getString(1));
		}

		// The uppercased title tests case folding, and other titles containing it count as matches
		// under the same lowercase rule.
		String text = titles[last].toUpperCase();
		int matches = 0;
		for (String title : titles) {
			matches += title.toLowerCase().contains(text.toLowerCase()) ? 1 : 0;
		}
		Cursor found = query(Himno.CONTENT_URI, text);
		assertEquals(matches, found.getCount());
		// The last match must be the last hymn, which relies on ascending id order.
		found.moveToLast();
		assertEquals(last, found.getInt(0));
	}

	@Test
	public void opensOneHymnById() {
		Cursor cursor = query(Himno.getUri(last), null);
		assertEquals(1, cursor.getCount());
		cursor.moveToFirst();
		assertEquals(last, cursor.getInt(0));
		assertEquals(titles[last], cursor.getString(1));
		assertEquals(res.getStringArray(R.array.descriptions)[last], cursor.getString(2));
		assertEquals(res.getStringArray(R.array.verses)[last], cursor.getString(3));
	}

	@Test
	public void unknownUriGivesEmptyCursorWithColumns() {
		// A path matching no route still yields the four expected column names.
		Cursor cursor = query(Uri.withAppendedPath(MyContentProvider.BASE_CONTENT_URI, "otro"), null);
		assertEquals(0, cursor.getCount());
		assertArrayEquals(new String[] { "_id", Himno.TITLE, Himno.DESCRIPTION, Himno.VERSES },
				cursor.getColumnNames());
	}
}
