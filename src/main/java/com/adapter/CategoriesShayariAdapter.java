package com.adapter;

import android.app.Activity;

import com.dorraro.jokes.shayari.inone.SubCatShayariActivity;

import java.util.ArrayList;

/**
 * Shayari categories; a tap opens SubCatShayariActivity, which reads the image as "image".
 */
public class CategoriesShayariAdapter extends CategoriesAdapter {

    public CategoriesShayariAdapter(Activity act, ArrayList<String> list, int textcolor, int backcolor, String language, int pos, ArrayList<Integer> listimg) {
        super(act, list, textcolor, backcolor, language, pos, listimg);
        subcategory = SubCatShayariActivity.class;
        imagekey = "image";
    }
}
