/*
 * Opens an SQLite database of the given name at schema version 1 and creates the myt table. The
 * byte and char constructors only forward to the private one, and their extra argument is unused.
 */
package com.dalrador;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class TripDbHelper extends SQLiteOpenHelper {
    private TripDbHelper(Context context, String dbName) {
        super(context, dbName, null, 1);
    }

    public TripDbHelper(Context context, String dbName, byte b) {
        this(context, dbName, '\0');
    }

    public TripDbHelper(Context context, String dbName, char c) {
        this(context, dbName);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created, not on later opens.
        db.execSQL("create table myt(_id integer,info text,type text,typenum integer,city text,casenumber integer,data_f_j double,data_f_w double,data_t_j double,data_t_w double,message text,biaoji integer)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
