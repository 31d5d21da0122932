package com.database;

import android.content.Context;

import com.entity.ShowDataEntity;

import java.util.ArrayList;

/**
 * The status section of the app's database; see DatabaseHandler.
 */
public class DataBaseHandlerStatus extends DatabaseHandler {

    public DataBaseHandlerStatus(Context context) {
        super(context, "status");
    }

    public ArrayList<ShowDataEntity> getStatus(int category) {
        return getSmsMessage(category);
    }
}
