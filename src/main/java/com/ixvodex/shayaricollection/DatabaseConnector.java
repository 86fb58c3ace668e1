package com.ixvodex.shayaricollection;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * Wrapper around the "country" table in the WorldCountries database, version 1.
 */
public class DatabaseConnector {
    private static final String DB_NAME = "WorldCountries";

    private SQLiteDatabase database;
    private DatabaseOpenHelper dbOpenHelper;

    public DatabaseConnector(Context context) {
        dbOpenHelper = new DatabaseOpenHelper(context, DB_NAME, null, 1);
    }

    /* open the database connection */
    public void open() throws SQLException {
        database = dbOpenHelper.getWritableDatabase();
    }

    /* close the database connection */
    public void close() {
        if (database != null)
            database.close();
    }

    /* insert a country into database */
    public void insertContact(String name) {
        ContentValues newCountry = new ContentValues();
        newCountry.put("name", name);
        // Insert, update and delete each open and close the database themselves.
        open();
        database.insert("country", null, newCountry);
        close();
    }

    /* update a country into database */
    public void updateContact(long id, String name) {
        ContentValues editCountry = new ContentValues();
        editCountry.put("name", name);
        open();
        // The id is joined straight into the WHERE clause; being a long it can only be a number.
        database.update("country", editCountry, "_id" + "=" + id, null);
        close();
    }

    /* return a Cursor with all contact information in the database */
    public Cursor getAllContacts() {
        // The query methods do not call open(), so open() must come first, and the database must
        // stay open while the cursor is read.
        return database.query("country", new String[]{"_id", "name"}, null, null, null, null, "name");
    }

    /* get a cursor containing all information about country specified by given id */
    public Cursor getOneContact(long id) {
        return database.query("country", null, "_id" + "=" + id, null, null, null, null);
    }

    /* delete a particular country from database */
    public void deleteContact(long id) {
        open();
        database.delete("country", "_id" + "=" + id, null);
        close();
    }


}
