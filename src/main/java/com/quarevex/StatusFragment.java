/*
 * Lists the status categories, each shown as an English key and a Hindi label joined by "/", with
 * one image per row. onCreateView only inflates the layout. onActivityCreated then finds the
 * banner and the list view through the host activity, refills both lists and attaches a new
 * adapter.
 */
package com.quarevex;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.adapter.CategoryStatusAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dorraro.jokes.shayari.inone.R;

import java.util.ArrayList;

public class StatusFragment extends Fragment {
    /**
     * list and listimg are parallel: index i of each forms row i, so both must hold the same
     * number of entries in the same order.
     */
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<Integer> listimg = new ArrayList<>();

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_main_status, container, false);
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AdView adView = (AdView) getActivity().findViewById(R.id.status_adViewnn);
        adView.loadAd(new AdRequest.Builder().build());

        // Clearing first keeps the rows from doubling when onActivityCreated runs again on the
        // same fragment instance.
        list.clear();
        list.add("best/\u0936\u094d\u0930\u0947\u0937\u094d\u0920");
        list.add("funny/\u092e\u091c\u093e\u0915\u093f\u092f\u093e");
        list.add("love/\u092a\u094d\u092f\u093e\u0930");
        list.add("sad/\u0926\u0930\u094d\u0926");
        list.add("whatsap/\u0935\u094d\u0939\u093e\u091f\u094d\u0938\u090f\u092a\u094d\u092a");
        list.add("birthday/\u091c\u0928\u094d\u092e\u0926\u093f\u0928");
        list.add("flirt/\u0907\u0936\u094d\u0915\u092c\u093e\u091c");
        list.add("attitude/\u0930\u0935\u0948\u092f\u093e");
        list.add("others/\u0905\u0928\u094d\u092f");

        listimg.clear();
        listimg.add(R.drawable.bearbar);
        listimg.add(R.drawable.child);
        listimg.add(R.drawable.married);
        listimg.add(R.drawable.sad);
        listimg.add(R.drawable.whtp);
        listimg.add(R.drawable.birthday);
        listimg.add(R.drawable.love);
        listimg.add(R.drawable.attitude);
        listimg.add(R.drawable.santabanta);


        // Found through the host activity, so the id must exist in the view hierarchy that
        // contains this fragment's layout; the old adapter is cleared before the new one is set.
        ListView listpreparationmain = (ListView) getActivity().findViewById(R.id.status_listpreparationmain);
        CategoryStatusAdapter adp = new CategoryStatusAdapter(getActivity(), list, 0,0, "english", 0, listimg);
        listpreparationmain.setAdapter(null);
        listpreparationmain.setAdapter(adp);
    }
}
