package com.dorraro.jokes.shayari.inone;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AppCompatActivity;

import com.quarevex.JokesFragment;
import com.quarevex.SettingsFragment;
import com.quarevex.ShayariFragment;
import com.quarevex.StatusFragment;

/**
 * Hosts the jokes, shayari, status and settings tabs, opening on settings. The tab host keeps only
 * the shown tab's views attached, so the fragments can find their views through this activity.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        FragmentTabHost tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        tabHost.addTab(tabHost.newTabSpec("jokes").setIndicator("Jokes"), JokesFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("shayari").setIndicator("Shayari"), ShayariFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("status").setIndicator("Status"), StatusFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("settings").setIndicator("Settings"), SettingsFragment.class, null);
        tabHost.setCurrentTabByTag("settings");
    }
}
