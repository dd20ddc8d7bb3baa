/*
 * Rows are kept per authority in a static map that serve fills, and serve also registers a
 * provider instance for that authority with Robolectric. query rebuilds a cursor from the stored
 * rows on every call. Inserts, updates and deletes are accepted and change nothing.
 */
package com.htc.dotmatrix;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** Test stand-in for another app's content provider: it serves the rows a test gives it. */
public class CursorProvider extends ContentProvider {
    public static final Map<String, Object[][]> ROWS = new HashMap<String, Object[][]>();

    /** Serves the given rows (the first one holds the column names) under the authority. */
    public static void serve(String authority, Object[]... rows) {
        // Serving the same authority again replaces the earlier rows, since the map keeps one
        // array per key.
        ROWS.put(authority, rows);
        org.robolectric.Robolectric.buildContentProvider(CursorProvider.class).create(authority);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        Object[][] rows = ROWS.get(uri.getAuthority());
        // serve must already have run for this authority, or rows is null here. Row 0 is read as
        // the column names.
        String[] columns = new String[rows[0].length];
        for (int i = 0; i < columns.length; i++) {
            columns[i] = (String) rows[0][i];
        }
        MatrixCursor all = new MatrixCursor(columns);
        for (int r = 1; r < rows.length; r++) {
            all.addRow(rows[r]);
        }
        // Only the asked columns, in the asked order.
        MatrixCursor result = new MatrixCursor(projection);
        // Each output row looks up every requested column by name, and a name the test never gave
        // is filled with null.
        while (all.moveToNext()) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                int column = all.getColumnIndex(projection[i]);
                // The stored row is read at position + 1 because rows[0] holds the names: cursor
                // row 0 is rows[1].
                row[i] = column < 0 ? null : rows[all.getPosition() + 1][column];
            }
            result.addRow(row);
        }
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
