/*
 * Keeps a local SQLite file with two tables: a phone book of name, number and text flag, and a
 * news table with one JSON string per row. SQLiteOpenHelper creates both tables on first use and,
 * when db_version rises, drops and rebuilds them empty. Every data method works through the db
 * handle that open() sets, so open() must come first, and close() releases that handle.
 */
package com.example.android.a.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBase_NepalCaller extends SQLiteOpenHelper {
    static final String DROP_TABLE_PHONE_BOOK = "DROP TABLE IF EXISTS _PHONE_BOOK_table;";
    /**
     * Null until open() runs; the data methods below all read and write through it.
     */
    SQLiteDatabase db = null;
    private static final String db_name = "_db_nepalCaller.db";
    private static final String ID_PHONE_BOOK = "_idPHONE_BOOK";
    private static final String PHONE_BOOK_NAME = "_PHONE_BOOK_NAME";
    private static final String PHONE_BOOK_PHONE_NUMBER = "_PHONE_BOOK_NUMBER";
    private static final String PHONE_BOOK_FLAG = "_PHONE_BOOK_FLAG";


    private static final String TABLE_PHONE_BOOK_LIST = "_PHONE_BOOK_table";


    /**
     * Column order matters: return_PHONE_BOOKList_ID reads name, number and flag at cursor indexes
     * 1, 2 and 3.
     */
    String[] COLS_PHONE_BOOK = {ID_PHONE_BOOK,
            PHONE_BOOK_NAME,
            PHONE_BOOK_PHONE_NUMBER,
            PHONE_BOOK_FLAG
    };

    Context con;

    static String CREATE_TABLE_PHONE_BOOK = "Create table if not exists " + TABLE_PHONE_BOOK_LIST
            + "(" + ID_PHONE_BOOK + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + PHONE_BOOK_NAME + " Text not null ,"
            + PHONE_BOOK_PHONE_NUMBER + " Text not null,"
            + PHONE_BOOK_FLAG + " Text not null "
            + ")";


    private static final String TABLE_NEWS = "_NEWS_table";
    private static final String ID_NEWS = "_id_NEWS";
    private static final String NEWS_JSON = "_NEWS_JSON";


    static String CREATE_TABLE_NEWS = "Create table if not exists " + TABLE_NEWS
            + "(" + ID_NEWS + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + NEWS_JSON + " Text not null "
            + ")";
    static final String DROP_TABLE_NEWS = "DROP TABLE IF EXISTS _NEWS_table;";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on an existing file, which wipes both
     * tables.
     */
    private static final int db_version = 3;

    String[] COLS_NEWS = {
            ID_NEWS,
            NEWS_JSON
    };


    long id;

    public DataBase_NepalCaller(Context con) {
        super(con, db_name, null, db_version);
        this.con = con;
    }

    /**
     * Run by SQLiteOpenHelper only when the database file is first created, using the handle it
     * passes in rather than the field.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_PHONE_BOOK);
        db.execSQL(CREATE_TABLE_NEWS);
    }

    /**
     * Ignores both version numbers: any upgrade drops both tables and recreates them empty through
     * onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(DROP_TABLE_PHONE_BOOK);
        db.execSQL(DROP_TABLE_NEWS);
        onCreate(db);
    }

    /**
     * Opens or creates the file for writing and stores the handle, which can trigger onCreate or
     * onUpgrade.
     */
    public void open() throws SQLException {
        db = this.getWritableDatabase();
    }

    /**
     * Closes only the handle from open(), so open() must have run first.
     */
    @Override
    public void close() {
        db.close();
    }




    /**
     * PHONE_BOOK must hold the name at index 0 and the number at index 1. Returns the new row id,
     * or -1 when SQLite rejects the row, for example a null name against the not null columns.
     */
    public long insertIntoTablePHONE_BOOKList(String[] PHONE_BOOK, String Flag) {
        ContentValues content = new ContentValues();
        content.put(PHONE_BOOK_NAME, PHONE_BOOK[0]);
        content.put(PHONE_BOOK_PHONE_NUMBER, PHONE_BOOK[1]);
        content.put(PHONE_BOOK_FLAG, Flag);
        return db.insert(TABLE_PHONE_BOOK_LIST, null, content);
    }
    public boolean isPHONE_BOOKTableEmpty() {
        Cursor cursor = db.query(TABLE_PHONE_BOOK_LIST, COLS_PHONE_BOOK, null, null, null, null, null);
        try {
            // moveToFirst is false when the query returns no rows, so an empty table reads as
            // true.
            if (cursor == null || !cursor.moveToFirst()) {
                return true;
            } else {
                return false;
            }
        } finally {
            if (cursor != null) cursor.close();
        }
    }
    /**
     * Returns name, number and flag of the matching row; if several rows share the number, the
     * last one read wins, and with no match all three entries stay null.
     */
    public String[] return_PHONE_BOOKList_ID(String number) {
        Cursor cursor = db.query(TABLE_PHONE_BOOK_LIST, COLS_PHONE_BOOK, PHONE_BOOK_PHONE_NUMBER + "=?",
                new String[]{String.valueOf(number)}, null, null, null);
        String PHONE_BOOK_ID[] = new String[3];
        try {
            while (cursor.moveToNext()) {
                PHONE_BOOK_ID[0] = cursor.getString(1);
                PHONE_BOOK_ID[1] = cursor.getString(2);
                PHONE_BOOK_ID[2] = cursor.getString(3);
            }
        } finally {
            cursor.close();
        }
        return PHONE_BOOK_ID;
    }

    public int returnTotalNoofPHONE_BOOK() {
        Cursor cursor = db.query(TABLE_PHONE_BOOK_LIST, COLS_PHONE_BOOK, null, null, null, null, null);
        try {
            // Counts rows by loading every column of the whole table.
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }
    /**
     * Drops and recreates the table, removing every phone book row.
     */
    public void alterTablePHONE_BOOKList() {
        db.execSQL(DROP_TABLE_PHONE_BOOK);
        db.execSQL(CREATE_TABLE_PHONE_BOOK);
    }

    /**
     * Sets the flag on the row whose id matches and returns how many rows changed.
     */
    public int updatePHONE_BOOKed(String strinForFlag, String PHONEBOOK_ID) {
        ContentValues content = new ContentValues();
        content.put(PHONE_BOOK_FLAG, strinForFlag);
        return db.update(TABLE_PHONE_BOOK_LIST, content, ID_PHONE_BOOK + "=?", new String[]{PHONEBOOK_ID + " "});

    }




    /**
     * Returns the new row id, or -1 if the insert fails, such as for a null DATAJson.
     */
    public long insertIntoTableNEWS(String DATAJson) {
        ContentValues content = new ContentValues();
        content.put(NEWS_JSON, DATAJson);
        return db.insert(TABLE_NEWS, null, content);
    }
    public boolean is_NEWS_TableEmpty() {
        Cursor cursor = db.query(TABLE_NEWS, COLS_NEWS, null, null, null, null, null);
        try {
            if (cursor == null || !cursor.moveToFirst()) {
                return true;
            } else {
                return false;
            }
        } finally {
            if (cursor != null) cursor.close();
        }
    }


    /**
     * Matches position against the row id column and returns that row's JSON, or null when no row
     * matches.
     */
    public String return_DATA_NEWS(int position) {
        Cursor cursor = db.query(TABLE_NEWS, COLS_NEWS, ID_NEWS + "='" + position + " ' ", null, null, null, null);
        String newsJson = null;
        try {
            while (cursor.moveToNext()) {
                newsJson = cursor.getString(1);
            }
        } finally {
            cursor.close();
        }
        return newsJson;
    }


    /**
     * Empties the news table by dropping and recreating it.
     */
    public void alterTableNews() {
        db.execSQL(DROP_TABLE_NEWS);
        db.execSQL(CREATE_TABLE_NEWS);
    }

    /**
     * Row count of the news table; all rows are loaded just to be counted.
     */
    public int returnTotalNoofNews() {
        Cursor cursor = db.query(TABLE_NEWS, COLS_NEWS, null, null, null, null, null);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

}
