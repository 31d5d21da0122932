/*
 * Backs a category list: each row shows a title in the MontserratLight.ttf asset font beside the
 * image at the same index. A tap starts the subcategory activity with the row index as "pos" and
 * the image resource under the image key. Subclasses change only that activity, that key or the
 * shown title, so this getView serves all three sections.
 */
package com.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorraro.jokes.shayari.inone.R;
import com.dorraro.jokes.shayari.inone.SubCatJokesActivity;

import java.util.ArrayList;

/**
 * Jokes categories: one row a title, with the image of the same index. A tap opens the list of
 * that category, its index as "pos" and its image as "img".
 */
public class CategoriesAdapter extends BaseAdapter {

    Activity mActivity;
    LayoutInflater mLayoutInflator;
    ArrayList<String> list;
    ArrayList<Integer> listimg;
    Typeface typeface;
    /**
     * The activity a tap starts. Subclasses replace it in their constructors after super returns,
     * which is early enough because the listener reads it only at tap time.
     */
    Class<? extends Activity> subcategory = SubCatJokesActivity.class;
    /**
     * The extra name under which the tapped row's image resource travels.
     */
    String imagekey = "img";

    public CategoriesAdapter(Activity act, ArrayList<String> list, int textcolor, int backcolor, String language, int pos, ArrayList<Integer> listimg) {
        this.mActivity = act;
        this.list = list;
        this.listimg = listimg;
        typeface = Typeface.createFromAsset(act.getAssets(), "MontserratLight.ttf");
        mLayoutInflator = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int index) {
        return list.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and leaves convertView unused. The title comes from
        // getItem, so a subclass that overrides getItem changes what every row shows. listimg must
        // be at least as long as list, or the image lookup throws.
        View viewin = mLayoutInflator.inflate(R.layout.program_item, null);
        TextView txtttmainitemm = (TextView) viewin.findViewById(R.id.txtttmainitemm);
        txtttmainitemm.setTypeface(typeface);
        txtttmainitemm.setText((String) getItem(position));
        ((ImageView) viewin.findViewById(R.id.imageView1_catlist)).setBackgroundResource(listimg.get(position));
        viewin.findViewById(R.id.ln_maincover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(mActivity, subcategory);
                in.putExtra("pos", position);
                in.putExtra(imagekey, listimg.get(position));
                mActivity.startActivity(in);
            }
        });
        return viewin;
    }
}
