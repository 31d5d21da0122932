package com.adapter;

import android.app.Activity;

import com.dorraro.jokes.shayari.inone.SubStatusActivity;

import java.util.ArrayList;

/**
 * Status categories, titled "key/display text"; a row shows the display text, and a tap opens
 * SubStatusActivity.
 */
public class CategoryStatusAdapter extends CategoriesAdapter {

    public CategoryStatusAdapter(Activity act, ArrayList<String> list, int textcolor, int backcolor, String language, int pos, ArrayList<Integer> listimg) {
        super(act, list, textcolor, backcolor, language, pos, listimg);
        subcategory = SubStatusActivity.class;
    }

    @Override
    public Object getItem(int index) {
        String title = list.get(index);
        return title.substring(title.indexOf('/') + 1);
    }
}
