// Stand-in for the MediaStore Downloads provider (Robolectric has none), registered at MediaStore.AUTHORITY with
// Robolectric.setupContentProvider: keeps each inserted row's values and the bytes written to it, so what a
// copy produced can be read back. Robolectric cannot close a ParcelFileDescriptor on Java 17 unless java.io is
// opened to it (--add-opens java.base/java.io=ALL-UNNAMED), so bytes go through openWriter streams, handed out
// by the resolver (ShadowContentResolver.registerOutputStreamSupplier), instead of openFile.
package unnamed;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public final class DownloadsProvider extends ContentProvider {
    /** Rows by id. */
    public final Map<Long, ContentValues> rows = new HashMap<>();
    /** Bytes written to each row by id. */
    public final Map<Long, ByteArrayOutputStream> bytes = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        rows.put(id, new ContentValues(values));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        long id = ContentUris.parseId(uri);
        bytes.remove(id);
        return rows.remove(id) != null ? 1 : 0;
    }

    /** One row holding the projected columns of the row uri names (all columns when projection is null). */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        String[] columns = projection != null ? projection
                : row != null ? row.keySet().toArray(new String[0]) : new String[0];
        MatrixCursor cursor = new MatrixCursor(columns);
        if (row != null) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        return row != null ? row.getAsString("mime_type") : null;
    }

    /** A stream that replaces the bytes of the row uri names. */
    public OutputStream openWriter(Uri uri) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bytes.put(ContentUris.parseId(uri), out);
        return out;
    }
}
