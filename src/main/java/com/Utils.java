package com;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Keeps the background picked in the settings, as its index 0 to 5, in the "colors" preferences
 * that the detail screens read (-1 before any pick), and makes the detail screens' text size
 * popup.
 */
public class Utils {

    public static void saveBackground(Context context, int background) {
        context.getSharedPreferences("colors", Context.MODE_PRIVATE).edit().putInt("background", background).apply();
    }

    public static int getBackground(Context context) {
        return context.getSharedPreferences("colors", Context.MODE_PRIVATE).getInt("background", -1);
    }

    /**
     * A list of the size names; a pick sets the text to the size of the same index, stores it as
     * "textsize" in "colors" and closes the popup.
     */
    public static PopupWindow fontSizePopup(final Context context, final TextView text, String[] names, final int[] sizes) {
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names));
        final PopupWindow popup = new PopupWindow(list,
                (int) (160 * context.getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                text.setTextSize(sizes[position]);
                context.getSharedPreferences("colors", Context.MODE_PRIVATE).edit().putInt("textsize", sizes[position]).apply();
                popup.dismiss();
            }
        });
        return popup;
    }
}
