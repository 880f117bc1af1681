/*
 * A ContentProvider registered on both the media and the contacts authority, so the old screens'
 * resolver calls reach in-memory data. Media queries under internal return one built-in tone row;
 * other media queries list every row that insert has created. Each inserted row gets an output
 * stream writing to a cache file named after its id, read back through file(). Contacts queries
 * always return a single row with id 5. register() has to run before the screen under test so that
 * its resolver calls land here.
 */
package com.rensavex.animals.ringtone.old;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The phone's media store and contacts as the old screens reach them: one built-in tone (internal
 * audio), the sounds the app inserts (by display name, bytes kept in a file), and one contact
 * (id 5, "Ann", +92 300 1234567).
 */
public final class OldBSystem extends ContentProvider {
    /**
     * Row id 1 under internal audio, the value the reset paths are checked against.
     */
    static final Uri BUILT_IN_TONE = Uri.parse("content://media/internal/audio/media/1");
    /**
     * A LinkedHashMap keeps insertion order, so query lists rows in the order they were added.
     */
    final Map<Uri, String> inserted = new LinkedHashMap<>(); // row -> display name

    static OldBSystem register() {
        // The semicolon joins the two authorities, which is how one Android provider serves
        // several.
        return Robolectric.buildContentProvider(OldBSystem.class).create("media;" + ContactsContract.AUTHORITY).get();
    }

    File file(Uri row) {
        // Bytes for row .../100 go to media-100 in the cache dir; insert's stream supplier uses
        // the same name, so writes and reads meet.
        return new File(getContext().getCacheDir(), "media-" + row.getLastPathSegment());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Anything not on the media authority is answered as a contacts query.
        if (uri.getAuthority().equals("media")) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // The first path segment chooses between internal and external media.
            if (uri.getPathSegments().get(0).equals("internal")) {
                cursor.addRow(row(projection, 1, "Built-in tone"));
            } else {
                for (Map.Entry<Uri, String> e : inserted.entrySet()) {
                    cursor.addRow(row(projection, ContentUris.parseId(e.getKey()), e.getValue()));
                }
            }
            return cursor;
        }
        // Contacts rows ignore the requested projection and always carry these four columns.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "data1", "contact_id"});
        cursor.addRow(new Object[]{5, "Ann", "+92 300 1234567", 5});
        return cursor;
    }

    private static Object[] row(String[] projection, long id, String name) {
        Object[] row = new Object[projection.length];
        for (int i = 0; i < row.length; i++) {
            // Puts the id in _id and the display name in every other requested column, so name,
            // title or data columns all read back the name.
            row[i] = projection[i].equals("_id") ? (Object) id : name;
        }
        return row;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Ids start at 100 and follow the map size: the first insert gets .../100, the second
        // .../101.
        Uri row = ContentUris.withAppendedId(uri, 100 + inserted.size());
        inserted.put(row, values.getAsString("_display_name"));
        // Robolectric's resolver shadow uses this supplier when the app opens an output stream on
        // the row, so the written bytes go into file(row).
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
            try {
                return new FileOutputStream(file(row));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return row;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int before = inserted.size();
        // Removes every row whose display name equals args[0], ignoring uri and selection; the
        // return value is how many were removed.
        inserted.values().removeIf(name -> name.equals(args[0]));
        return before - inserted.size();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
