package com.database;

import android.content.Context;

/**
 * The shayari section of the app's database; see DatabaseHandler.
 */
public class DatabaseHandlerShayari extends DatabaseHandler {

    public DatabaseHandlerShayari(Context context) {
        super(context, "shayari");
    }
}
