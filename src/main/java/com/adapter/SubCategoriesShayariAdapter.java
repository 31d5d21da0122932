/*
 * Binds a list of ShowDataEntity items to ListView rows. Each row shows the entry's description in
 * the Montserrat Light asset font, next to one drawable that every row shares. The constructor
 * loads the font, creates and opens the shayari database, and gets the layout inflater, so the
 * adapter is ready before the ListView asks for rows. Tapping a row starts ShayariDetailActivity
 * with the whole list, the tapped position and the table position given at construction.
 * copyToClipboard is a separate helper that writes plain text to the system clipboard on both old
 * and new API levels.
 */
package com.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.database.DatabaseHandlerShayari;
import com.entity.ShowDataEntity;
import com.dorraro.jokes.shayari.inone.R;
import com.dorraro.jokes.shayari.inone.ShayariDetailActivity;

import java.io.IOException;
import java.util.ArrayList;

public class SubCategoriesShayariAdapter extends BaseAdapter {

	Context mContext;
	/**
	 * Reassigned on every getView call, so it only holds the holder of the row built most
	 * recently; the click listeners never read it.
	 */
	ViewHolder holder = null;
    // LayoutInflater is use to inflate program_item.xml to allow us specify
    // the layout for each item in the ListView
	LayoutInflater mLayoutInflator = null;
    ArrayList<ShowDataEntity> listentity=null;
    Activity mActivity;
    DatabaseHandlerShayari databaseHandlerShayari;
    /**
     * positiontable is passed unchanged to the detail screen; image is the drawable id set as the
     * icon background of every row.
     */
    int textcolor,backcolor,positiontable,image;
    String language;
    Typeface typeface;

    public SubCategoriesShayariAdapter(Activity act, ArrayList<ShowDataEntity> listentry, int textcolor, int backcolor, String language, int pos, int img) {

        this.listentity = listentry;
        this.mActivity = act;
        this.textcolor=textcolor;
        this.backcolor=backcolor;
        this.language=language;
        this.positiontable=pos;
        this.image=img;

        // Loaded once here and reused for every row; createFromAsset throws if the font is missing
        // from assets, so construction itself fails.
        typeface = Typeface.createFromAsset(mActivity.getAssets(), "MontserratLight.ttf");

        InitDatabase(mActivity);

        mLayoutInflator = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Creates the handler, then calls createdatabase before opendatabase, so the database exists
     * before it is opened. An IOException from creation is rethrown as an Error, which a catch of
     * Exception will not stop. An SQLException from opening propagates unchanged out of the
     * constructor.
     */
    private void InitDatabase(Activity act) {
        try {
            databaseHandlerShayari=new DatabaseHandlerShayari(act);
            databaseHandlerShayari.createdatabase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }

        try {
            databaseHandlerShayari.opendatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }
    }

    @Override
    public int getCount() {
        // Return the desired number of list items elements
        return listentity.size();
    }


    @Override
    public Object getItem(int index) {
        // ArrayList provide access to a particular element
        return listentity.get(index);
    }


    @Override
    public long getItemId(int index) {
        // Ids are just row positions, so an id identifies an item only until the list changes.
        return index;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // View to be returned
        View viewin = null;

        if (viewin == null) {
            // program_item.xml specifies the layout of each element in the
            // listview
            viewin = mLayoutInflator.inflate(R.layout.program_item, null);
            // Caches the three views looked up by id and stores them as the row's tag.
            holder = new ViewHolder();
            holder.layout_cover = (LinearLayout) viewin.findViewById(R.id.ln_maincover);
            holder.txtttmainitemm = (TextView) viewin.findViewById(R.id.txtttmainitemm);
            holder.imageView1_catlist = (ImageView) viewin.findViewById(R.id.imageView1_catlist);
            holder.txtttmainitemm.setTypeface(typeface);
            viewin.setTag(holder);
        } else {
            holder = (ViewHolder) viewin.getTag();
        }
        Log.d("adppp", "AAA  +" + listentity.get(position));
        // Appending an empty string turns a null description into the text "null" instead of
        // throwing.
        holder.txtttmainitemm.setText(listentity.get(position).getDescription()+"");
        holder.imageView1_catlist.setBackgroundResource(image);
        // A new listener is attached on each bind and captures the final position parameter, so
        // tapping the third row always sends pos 2.
        holder.layout_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent in = new Intent(mActivity, ShayariDetailActivity.class);
                for (int i = 0; i < listentity.size(); i++) {
                    Log.d("valllviewadp " + i, "AA " + listentity.get(i));
                }
                // Sending the list this way requires ShowDataEntity to be Parcelable. The detail
                // screen gets every entry under sentitynew, plus the tapped index under pos and
                // the table position under positiontable.
                in.putParcelableArrayListExtra("sentitynew", listentity);
                in.putExtra("pos", position);
                in.putExtra("positiontable", positiontable);
                mActivity.startActivity(in);
            }
        });
        return viewin;
    }

    /**
     * Chooses the clipboard API by SDK level: below Honeycomb it calls setText on the text-based
     * manager, otherwise it sets a ClipData labelled Copy as the primary clip. NewApi lint is
     * suppressed because the newer classes are only reached inside the version check. Any
     * exception is caught and dropped, so the caller gets no sign of a failed copy.
     */
    @SuppressLint("NewApi")
    public void copyToClipboard(String msg) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard = (ClipboardManager) mActivity
                        .getSystemService(mActivity.CLIPBOARD_SERVICE);
                clipboard.setText(msg);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) mActivity
                        .getSystemService(mActivity.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copy", msg);
                clipboard.setPrimaryClip(clip);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Per-row view cache kept in the row's tag; getView fills the cover layout, the text view and
     * the icon.
     */
    private class ViewHolder {
        LinearLayout layout_cover;
        TextView textCatName,textDesc,txtttmainitemm,textVsecitem,txt_edit,txt_delete;
        ImageButton imgbtn_stsub_copy,imgbtn_stsub_fav,imgbtn_stsub_sms,imgbtn_stsub_whatsapp,imgbtn_stsub_share;
        ImageView imageView1_catlist,favourite;
    }
}
