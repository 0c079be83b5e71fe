// Stand-in for the phone's contacts provider (ContactsContract.AUTHORITY), which Robolectric does
// not provide: a ContentProvider on in-memory SQLite tables for raw contacts and their data rows.
// It inserts what the app's batch inserts (back references are resolved by ContentProvider's own
// applyBatch) and answers PhoneLookup by number. Used by the start and the tests only.
package com.example.android.a.stubs;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

public class ContactsStub extends SqliteProvider {

    @Override
    public boolean onCreate() {
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_type TEXT, account_name TEXT)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL,"
                + " mimetype TEXT NOT NULL, data1 TEXT, data2 TEXT)");
        return true;
    }

    /**
     * phone_lookup/NUMBER: the contacts with that phone number, as _id, number and display_name.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!"phone_lookup".equals(uri.getPathSegments().get(0))) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return db.rawQuery("SELECT p.raw_contact_id AS _id, p.data1 AS number, n.data1 AS display_name FROM data p"
                        + " LEFT JOIN data n ON n.raw_contact_id = p.raw_contact_id AND n.mimetype = ?"
                        + " WHERE p.mimetype = ? AND p.data1 = ?",
                new String[]{StructuredName.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE, uri.getLastPathSegment()});
    }

    /**
     * raw_contacts or data, as the URI's first path segment names.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = uri.getPathSegments().get(0);
        if (!table.equals("raw_contacts") && !table.equals("data")) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return ContentUris.withAppendedId(uri, db.insertOrThrow(table, null, values));
    }
}
