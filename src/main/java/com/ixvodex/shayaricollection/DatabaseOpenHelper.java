/*
 * Creates the SQLite "country" table the first time the database is opened, with an autoincrement
 * integer _id and untyped name and cap columns. onUpgrade does nothing, so raising the version
 * leaves the existing table as it is.
 */
package com.ixvodex.shayaricollection;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseOpenHelper extends SQLiteOpenHelper {

    public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createQuery = "CREATE TABLE country"+" (_id integer primary key autoincrement,"+"name, cap);";

        db.execSQL(createQuery);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
