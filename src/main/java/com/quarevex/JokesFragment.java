/*
 * Shows joke categories as a list under a banner ad. onCreateView only inflates the layout.
 * onActivityCreated runs once the host activity exists: it requests an ad, fills twelve labels and
 * twelve matching drawables, and hands both lists to a CategoriesAdapter on the list view.
 */
package com.quarevex;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.adapter.CategoriesAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dorraro.jokes.shayari.inone.R;

import java.util.ArrayList;

public class JokesFragment extends Fragment
{

        /**
         * Fields outlive the fragment's view, which is why onActivityCreated clears them before
         * refilling.
         */
        private ArrayList<String> list = new ArrayList<>();
    private ArrayList<Integer> listimg = new ArrayList<Integer>();

        @Override
        @Nullable
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
        {
            View v = inflater.inflate(R.layout.activity_main, container, false);

            return v;
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState)
        {
            super.onActivityCreated(savedInstanceState);

            // Both the banner and the list are found through the host activity, not through the
            // view returned by onCreateView.
            AdView adView =(AdView)getActivity().findViewById(R.id.jokes_adViewnn);
            AdRequest adRequestn = new AdRequest.Builder().build();
            adView.loadAd(adRequestn);

            // Cleared first because onActivityCreated can run again on the same instance, for
            // example after returning from the back stack; without it the list would grow to 24
            // labels.
            list.clear();
            list.add("बार-बियर");
            list.add("बॉय फ्रैंड-गर्लफ्रेंड");
            list.add("बच्चे");
            list.add("डॉक्टर");
            list.add("पति-पत्नी");
            list.add("कंजूस");
            list.add("विवाहित जीवन");
            list.add("दफ्तर");
            list.add("संता-बंता");
            list.add("छात्र-अध्यापक");
            list.add("वकील");
            list.add("अन्य");

           listimg.clear();

            // Added in the same order as the labels, one per label, so index i in listimg matches
            // index i in list; a new category needs an entry in both at the same index.
            listimg.add(R.drawable.bearbar);
            listimg.add(R.drawable.boyfriendgirl);
            listimg.add( R.drawable.child);
            listimg.add(R.drawable.doctor);
            listimg.add(R.drawable.husband);
            listimg.add(R.drawable.kanjoos);
            listimg.add(R.drawable.married);
            listimg.add(R.drawable.officework);
            listimg.add(R.drawable.santabanta);
            listimg.add(R.drawable.teacher);
            listimg.add(R.drawable.lawyer);
            listimg.add(R.drawable.others);

                ListView listpreparationmain = (ListView)getActivity(). findViewById(R.id.jokes_listpreparationmain);
                // Fixed zeros and "english" are passed for the adapter's other arguments; setting
                // null first drops any previous adapter before the new one is set.
                CategoriesAdapter adp = new CategoriesAdapter(getActivity(), list,0,0,"english",0,listimg);
                listpreparationmain.setAdapter(null);
                listpreparationmain.setAdapter(adp);

        }
}
