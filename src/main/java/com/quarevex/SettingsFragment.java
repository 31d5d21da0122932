/*
 * Settings screen with four text items that share one click handler, plus a banner ad loaded once
 * the activity exists. The background item opens a dialog whose RecyclerView lists six background
 * thumbnails; tapping one saves its index through Utils.saveBackground and closes the dialog. The
 * dialog field is shared between the fragment and its inner adapter, so showCustomDialog must set
 * it before any thumbnail can be tapped. The rate and more-apps items open store pages with
 * ACTION_VIEW, and share sends a fixed plain-text message through a chooser.
 */
package com.quarevex;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dorraro.jokes.shayari.inone.R;

import java.util.ArrayList;

public class SettingsFragment extends Fragment implements View.OnClickListener
{

    /**
     * Set by showCustomDialog and dismissed from the inner adapter's click handler.
     */
    Dialog dialog;
    /**
     * Thumbnail drawables for the background dialog; their order defines the index that is saved
     * when one is picked.
     */
    ArrayList<Integer> listint = new ArrayList<>();
    TextView settings_background, settings_rateus, settings_share, settings_moreapps;
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<Integer> listimg = new ArrayList<Integer>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.settings, container, false);

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        initUi();

        AdView adView =(AdView)getActivity().findViewById(R.id.adViewnnset);
        AdRequest adRequestn = new AdRequest.Builder().build();
        adView.loadAd(adRequestn);
    }

    private void initUi()
    {

        // Cleared before refilling, so repeated onActivityCreated calls on the same instance keep
        // exactly six entries.
        listint.clear();
        listint.add(R.drawable.wall1small);
        listint.add(R.drawable.backgroundredsmall);
        listint.add(R.drawable.woodsmall);
        listint.add(R.drawable.wallpaperplain4_small);
        listint.add(R.drawable.wallpaperplain7_small);
        listint.add(R.drawable.wallpaperplain6_small);



        // Looked up through the activity; each item gets this fragment as its listener and is told
        // apart by id in onClick.
        settings_background = (TextView) getActivity().findViewById(R.id.settings_background);
        settings_rateus = (TextView) getActivity().findViewById(R.id.settings_rateus);
        settings_share = (TextView) getActivity().findViewById(R.id.settings_share);
        settings_moreapps = (TextView)getActivity(). findViewById(R.id.settings_moreapps);

        settings_background.setOnClickListener(this);
        settings_rateus.setOnClickListener(this);
        settings_share.setOnClickListener(this);
        settings_moreapps.setOnClickListener(this);

    }

    @Override
    public void onClick(View view)
    {
        // Dispatches on the clicked view's id; each of the four items set up in initUi has a case,
        // and any other id falls to default and does nothing.
        switch (view.getId())
        {
            case R.id.settings_background:
                // set background here.
                showCustomDialog();

                break;

            case R.id.settings_rateus:
                // open rate app
                Intent intentn = new Intent(Intent.ACTION_VIEW);
                intentn.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.inone"));
                startActivity(intentn);

                break;

            case R.id.settings_share:
                // share app
                Intent intent1 = new Intent(Intent.ACTION_SEND);
                intent1.setType("text/plain");
                // Marks the share target's activity to be cleared from this task when the task is
                // reset, such as on relaunch from the launcher.
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent1.putExtra(Intent.EXTRA_SUBJECT, "Hindi Shayari-Status-Jokes");
                intent1.putExtra(Intent.EXTRA_TEXT, "Hi I have downloaded Hindi Shayari-Status-Jokes app \nIt is a best app for read and share Shayari-Status-Jokes.\nYou should also try\n https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.inone");
                // createChooser makes the system show its app picker every time instead of using a
                // remembered default.
                startActivity(Intent.createChooser(intent1, "Share via"));

                break;

            case R.id.settings_moreapps:
                // open more apps
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                startActivity(intent2);

                break;

            default:
                break;

        }
    }

    /**
     * Builds a new untitled dialog on each call and fills its RecyclerView with a new adapter over
     * listint, then shows it.
     */
    private void showCustomDialog()
    {

        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so back or a tap outside closes the dialog without saving anything.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_settings);

        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        MyRecyclerAdapter adapter = new MyRecyclerAdapter(getActivity(), listint);
        recyclerView.setAdapter(null);
        recyclerView.setAdapter(adapter);

        dialog.show();

    }


    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.ViewHolder> {

        private ArrayList<Integer> list;
        private Context context;
        private int lastPosition = -1;

        public MyRecyclerAdapter(Context ctx, ArrayList<Integer> listn) {
            list = listn;
            context = ctx;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);

            ViewHolder vh = new ViewHolder(v);
            return vh;
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, final int position)
        {

            // The position picks the thumbnail; for example, position 2 shows the third drawable
            // added in initUi.
            holder.imageView_list_item.setBackgroundResource(list.get(position));

            // Saves the position, not the drawable id: tapping the third thumbnail stores 2. It
            // then dismisses the outer fragment's dialog field.
            holder.imageView_list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // select background
                    Utils.saveBackground(getActivity(), position);
                    dialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount()
        {

            // Six while listint holds the entries added in initUi.
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView imageView_list_item;
            public RelativeLayout lnCover;

            public ViewHolder(View itemView) {
                super(itemView);

                // Only the image view is looked up; it gets both the thumbnail and the click
                // listener in onBindViewHolder.
                imageView_list_item = (ImageView) itemView.findViewById(R.id.imageView_list_item);

            }

        }
    }
}
