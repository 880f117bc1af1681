/*
 * Serves the "media" and contacts authorities from memory for RingtoneManager and the app. Any
 * query on internal media returns the built-in tone, while inserted sounds come back only when the
 * first selection argument equals their display name. insert hands out ids from 100 and routes the
 * resolver's output stream for each new uri to a cache file that bytes() reads back. update writes
 * a contact's custom_ringtone, while delete and getType do nothing.
 */
package com.rensavex.animals.ringtone.ringtone;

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
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The phone's media store and contacts: one built-in tone (the first sound RingtoneManager lists),
 * the sounds the app inserts (found by display name, their bytes kept in a file), and contacts (id -> {name, custom_ringtone}).
 */
public final class SystemProviders extends ContentProvider {
    /**
     * Matches the id-1 row that the query returns for internal media.
     */
    static final Uri BUILT_IN_TONE = Uri.parse("content://media/internal/audio/media/1");
    /**
     * Parallel to names: index i holds an inserted uri and its _display_name.
     */
    final List<Uri> inserted = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    /**
     * A TreeMap, so an unfiltered contacts query lists rows in ascending id; value is {name,
     * custom_ringtone}, with null meaning no ringtone.
     */
    final Map<Long, String[]> contacts = new TreeMap<>();

    static SystemProviders register() {
        // The authorities are separated by ";", so one instance answers both media and contacts
        // uris.
        return Robolectric.buildContentProvider(SystemProviders.class).create("media;" + ContactsContract.AUTHORITY).get();
    }

    byte[] bytes(Uri row) throws IOException {
        return Files.readAllBytes(file(row).toPath());
    }

    private File file(Uri row) {
        // For example, a uri ending in 100 maps to media-100 in the cache dir, the same file the
        // output stream supplier writes.
        return new File(getContext().getCacheDir(), "media-" + row.getLastPathSegment());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // row() sizes each row from the projection, so columns follow whatever the caller asked
        // for.
        MatrixCursor cursor = new MatrixCursor(projection);
        if (uri.getAuthority().equals("media")) {
            if (uri.getPathSegments().get(0).equals("internal")) {
                cursor.addRow(row(projection, 1, "Built-in tone", null));
            }
            for (int i = 0; i < inserted.size(); i++) { // the app's lookup of its sound by display name
                // With null args no inserted sound matches; the selection text itself is ignored
                // and only args[0] is compared with the stored name.
                if (args != null && args[0].equals(names.get(i))) {
                    cursor.addRow(row(projection, ContentUris.parseId(inserted.get(i)), names.get(i), null));
                }
            }
            return cursor;
        }
        // A uri like contacts/5 gives id 5; a one-segment uri gives -1, which lists every contact.
        long id = uri.getPathSegments().size() > 1 ? ContentUris.parseId(uri) : -1;
        for (Map.Entry<Long, String[]> e : contacts.entrySet()) {
            if (id < 0 || id == e.getKey()) {
                cursor.addRow(row(projection, e.getKey(), e.getValue()[0], e.getValue()[1]));
            }
        }
        return cursor;
    }

    // RingtoneManager asks for a quoted literal column (the base uri): it gets the literal back.
    private static Object[] row(String[] projection, long id, String name, String ringtone) {
        Object[] row = new Object[projection.length];
        for (int i = 0; i < row.length; i++) {
            String column = projection[i];
            // For example, projection {"_id", "\"x\"", "title"} with id 1 yields {1, "x", name};
            // any column not special-cased gets the name.
            row[i] = column.equals("_id") ? (Object) id : column.equals("custom_ringtone") ? ringtone
                    : column.startsWith("\"") ? column.replace("\"", "") : name;
        }
        return row;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Ids follow the list size: the first insert gets 100, the second 101.
        Uri row = ContentUris.withAppendedId(uri, 100 + inserted.size());
        inserted.add(row);
        // Kept so the media query can find this sound again by display name.
        names.add(values.getAsString("_display_name"));
        // Closing a provider's ParcelFileDescriptor fails on Java 17: hand the resolver a plain stream.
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
        // Stores whatever custom_ringtone the values carry; a null value clears the contact's
        // ringtone.
        contacts.get(ContentUris.parseId(uri))[1] = values.getAsString("custom_ringtone");
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Removes nothing and reports zero rows.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
