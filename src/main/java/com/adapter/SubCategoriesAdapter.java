/*
 * Reuses the superclass's row for each joke and only swaps where a tap leads. Setting a click
 * listener on the same ln_maincover view replaces the earlier one, so a tap opens the joke detail
 * instead.
 */
package com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dorraro.jokes.shayari.inone.JokesDetailActivity;
import com.dorraro.jokes.shayari.inone.R;
import com.entity.ShowDataEntity;

import java.util.ArrayList;

/**
 * The jokes of one category. Rows look like the shayari rows; a tap opens JokesDetailActivity.
 */
public class SubCategoriesAdapter extends SubCategoriesShayariAdapter {

    public SubCategoriesAdapter(Activity act, ArrayList<ShowDataEntity> listentry, int textcolor, int backcolor, String language, int pos, int img) {
        super(act, listentry, textcolor, backcolor, language, pos, img);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View viewin = super.getView(position, convertView, parent);
        viewin.findViewById(R.id.ln_maincover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(mActivity, JokesDetailActivity.class);
                // The detail screen gets the whole category list plus the tapped index as "pos":
                // tapping row 1 of three sends all three items and pos 1. positiontable is passed
                // on as the superclass holds it.
                in.putParcelableArrayListExtra("sentitynew", listentity);
                in.putExtra("pos", position);
                in.putExtra("positiontable", positiontable);
                mActivity.startActivity(in);
            }
        });
        return viewin;
    }
}
