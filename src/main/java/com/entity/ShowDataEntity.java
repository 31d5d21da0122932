/*
 * Holds one item and is written to and rebuilt from a Parcel, so lists of it can travel in intent
 * extras. The parcel order is the int id, then description, author, content and favourite. Only
 * favourite has a setter.
 */
package com.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One joke, shayari or status line as read from its section's table. It travels between screens
 * in the parcelable list extra "sentitynew". favourite is "1" for a saved favourite, else "0".
 */
public class ShowDataEntity implements Parcelable {

    int id;
    String description, authorname, content, favourite;

    public ShowDataEntity(int id, String description, String authorname, String content, String favourite) {
        this.id = id;
        this.description = description;
        this.authorname = authorname;
        this.content = content;
        this.favourite = favourite;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getAuthorname() {
        return authorname;
    }

    public String getContent() {
        return content;
    }

    public String getFavourite() {
        return favourite;
    }

    /**
     * Changes only this object; the stored flag changes through the database handler's favourite
     * update.
     */
    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in createFromParcel, which passes the values
        // straight to the constructor. Swapping two strings here would silently swap those fields.
        dest.writeInt(id);
        dest.writeString(description);
        dest.writeString(authorname);
        dest.writeString(content);
        dest.writeString(favourite);
    }

    public static final Parcelable.Creator<ShowDataEntity> CREATOR = new Parcelable.Creator<ShowDataEntity>() {
        public ShowDataEntity createFromParcel(Parcel in) {
            return new ShowDataEntity(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        public ShowDataEntity[] newArray(int size) {
            return new ShowDataEntity[size];
        }
    };
}
