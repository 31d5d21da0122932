/*
 * Lists shayari categories under a banner ad. onCreateView inflates the layout. onActivityCreated
 * loads an ad, builds fifteen category labels and fifteen drawables in matching order, and
 * attaches a CategoriesShayariAdapter over both lists to the list view found through the host
 * activity.
 */
package com.quarevex;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.adapter.CategoriesShayariAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dorraro.jokes.shayari.inone.R;

import java.util.ArrayList;

public class ShayariFragment extends Fragment
{

    /**
     * Kept on the fragment instance, so they survive view recreation; both are cleared before
     * being refilled.
     */
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<Integer> listimg = new ArrayList<Integer>();

   @Override
   @Nullable
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
   {
       View v = inflater.inflate(R.layout.activity_shayarimain, container, false);

       return v;
   }

   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState)
   {
      super.onActivityCreated(savedInstanceState);

      AdView adView = (AdView)getActivity().findViewById(R.id.adViewnn_shay_main);
      AdRequest adRequestn = new AdRequest.Builder().build();
      adView.loadAd(adRequestn);

       // Clearing here stops a second onActivityCreated on the same instance from appending a
       // duplicate set of 15 labels.
       list.clear();
       list.add("शुभकामनाएँ");
       list.add("दोस्ती");
       list.add("मजेदार");
       list.add("भगवन");
       list.add("प्रेरणा स्त्रोत");
       list.add("जीवन");
       list.add("मोहब्बत");
       list.add("यादें");
       list.add("अन्य");
       list.add("राजनीति");
       list.add("प्रेम");
       list.add("दर्द");
       list.add("शराब");
       list.add("बेवफा");
       list.add("जन्मदिन");

      listimg.clear();

       // One drawable per label, in the same order, so the fifteenth image goes with the fifteenth
       // label; adding or removing a category means changing both lists at the same index.
       listimg.add(R.drawable.bestwishesh);
       listimg.add(R.drawable.husband);
       listimg.add( R.drawable.child);
       listimg.add( R.drawable.god);
       listimg.add (R.drawable.motivational);
       listimg.add(R.drawable.kanjoos);
       listimg.add( (R.drawable.married));
       listimg.add(R.drawable.officework);
       listimg.add( R.drawable.santabanta);
       listimg.add( R.drawable.politics);
       listimg.add( R.drawable.love);
       listimg.add(R.drawable.sad);
       listimg.add(R.drawable.bearbar);
       listimg.add(R.drawable.bewfa);
       listimg.add(R.drawable.birthday);

       ListView listpreparationmain = (ListView)getActivity(). findViewById(R.id.listpreparationmain);
       // The zeros and "english" are fixed arguments; the old adapter is cleared by setting null
       // before the new one is attached.
       CategoriesShayariAdapter adp = new CategoriesShayariAdapter(getActivity(), list,0,0,"english",0,listimg);
       listpreparationmain.setAdapter(null);
       listpreparationmain.setAdapter(adp);

   }
}
