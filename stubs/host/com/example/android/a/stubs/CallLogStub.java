// Stand-in for the phone's call log provider (CallLog.AUTHORITY), which Robolectric does not
// provide: a ContentProvider on an in-memory SQLite table that runs the app's queries for real.
// Used by the start and the tests only.
package com.example.android.a.stubs;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class CallLogStub extends SqliteProvider {

    @Override
    public boolean onCreate() {
        db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, type INTEGER,"
                + " date INTEGER, duration INTEGER, name TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("calls", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert("calls", null, values));
    }
}
