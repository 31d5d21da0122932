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

/**
 * Lists the status categories, one icon per entry, under a banner ad.
 */
public class StatusFragment extends Fragment {
    private ArrayList<String> list = new ArrayList();
    private ArrayList<Integer> listimg = new ArrayList();

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false lets the fragment manager attach the view to the container itself.
        return inflater.inflate(R.layout.activity_main_status, container, false);
    }

    /**
     * Views are looked up through the activity. This works because it runs after onCreateView has
     * put the layout into the activity's view hierarchy.
     */
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AdView adView = (AdView) getActivity().findViewById(R.id.status_adViewnn);
        adView.loadAd(new AdRequest.Builder().build());

        // The fields outlive the view, so clearing them stops a repeated call from doubling the
        // entries.
        this.list.clear();
        // Each entry is a key, a slash, then the display text. Entry i pairs with entry i of
        // listimg, so both lists must keep the same order and length (nine).
        this.list.add("best/\u0936\u094d\u0930\u0947\u0937\u094d\u0920");
        this.list.add("funny/\u092e\u091c\u093e\u0915\u093f\u092f\u093e");
        this.list.add("love/\u092a\u094d\u092f\u093e\u0930");
        this.list.add("sad/\u0926\u0930\u094d\u0926");
        this.list.add("whatsap/\u0935\u094d\u0939\u093e\u091f\u094d\u0938\u090f\u092a\u094d\u092a");
        this.list.add("birthday/\u091c\u0928\u094d\u092e\u0926\u093f\u0928");
        this.list.add("flirt/\u0907\u0936\u094d\u0915\u092c\u093e\u091c");
        this.list.add("attitude/\u0930\u0935\u0948\u092f\u093e");
        this.list.add("others/\u0905\u0928\u094d\u092f");

        this.listimg.clear();
        this.listimg.add(Integer.valueOf(R.drawable.bearbar));
        this.listimg.add(Integer.valueOf(R.drawable.child));
        this.listimg.add(Integer.valueOf(R.drawable.married));
        this.listimg.add(Integer.valueOf(R.drawable.sad));
        this.listimg.add(Integer.valueOf(R.drawable.whtp));
        this.listimg.add(Integer.valueOf(R.drawable.birthday));
        this.listimg.add(Integer.valueOf(R.drawable.love));
        this.listimg.add(Integer.valueOf(R.drawable.attitude));
        this.listimg.add(Integer.valueOf(R.drawable.santabanta));


        ListView listpreparationmain = (ListView) getActivity().findViewById(R.id.status_listpreparationmain);
        CategoryStatusAdapter adp = new CategoryStatusAdapter(getActivity(), this.list, 0,0, "english", 0, this.listimg);
        listpreparationmain.setAdapter(null);
        listpreparationmain.setAdapter(adp);
    }
}
