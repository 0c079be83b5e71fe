// Base of the phone's data stand-ins (CallLogStub, ContactsStub): a ContentProvider on an
// in-memory SQLite database that takes only queries and inserts, as the app makes no others.
package com.example.android.a.stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public abstract class SqliteProvider extends ContentProvider {

    protected final SQLiteDatabase db = SQLiteDatabase.create(null);

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
