package com.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.entity.ShowDataEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Reads the jokes from the app's SQLite database, which ships in assets as sms.sqlite (made from
 * sms.sql beside it). Each section has its own table, whose rows are keyed by category and id, so
 * ids restart in every category.
 */
public class DatabaseHandler {

    public static final String DB_NAME = "sms.sqlite";

    private final Context mContext;
    private final String table;
    private SQLiteDatabase database;

    public DatabaseHandler(Context context) {
        this(context, "jokes");
    }

    DatabaseHandler(Context context, String table) {
        this.mContext = context;
        this.table = table;
    }

    /**
     * Copies the database from assets to the app's database path the first time; later calls keep
     * the copy, and with it the saved favourites.
     */
    public void createdatabase() throws IOException {
        File file = mContext.getDatabasePath(DB_NAME);
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        InputStream input = mContext.getAssets().open(DB_NAME);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = input.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
    }

    public void opendatabase() throws SQLException {
        database = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    public void close() {
        database.close();
    }

    /**
     * The items of one category in id order, each with its saved favourite flag.
     */
    public ArrayList<ShowDataEntity> getSmsMessage(int category) {
        ArrayList<ShowDataEntity> list = new ArrayList<ShowDataEntity>();
        Cursor cursor = database.rawQuery("SELECT id, description, authorname, content, favourite FROM "
                + table + " WHERE category = ? ORDER BY id", new String[]{String.valueOf(category)});
        while (cursor.moveToNext()) {
            list.add(new ShowDataEntity(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4)));
        }
        cursor.close();
        return list;
    }

    public void addfavvalue(int id, int category) {
        setFavourite(id, category, "1");
    }

    public void removefavvalue(int id, int category) {
        setFavourite(id, category, "0");
    }

    private void setFavourite(int id, int category, String favourite) {
        ContentValues values = new ContentValues();
        values.put("favourite", favourite);
        database.update(table, values, "category = ? AND id = ?",
                new String[]{String.valueOf(category), String.valueOf(id)});
    }
}
