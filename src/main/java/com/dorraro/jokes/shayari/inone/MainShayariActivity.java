/*
 * Builds the shayari category screen. It follows the same path as the jokes screen, using its own
 * layout, activity_shayarimain, and a CategoriesShayariAdapter. onCreate starts a banner ad
 * request, fills fifteen Hindi labels and fifteen drawable ids into two lists paired by index, and
 * passes both to the adapter behind the list view. The options menu comes from menu_main, and each
 * selection starts an implicit Intent for rating, sharing or a developer page.
 */
package com.dorraro.jokes.shayari.inone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.adapter.CategoriesShayariAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainShayariActivity extends AppCompatActivity {
	/**
	 * Labels in display order; position i must line up with position i of listimg.
	 */
	ArrayList<String> list = new ArrayList<>();
	/**
	 * Drawable ids paired with list by index. Several are reused from the jokes screen, e.g. index
	 * 1 pairs the second label with husband.
	 */
	ArrayList<Integer> listimg = new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout must contain views with ids adViewnn and listpreparationmain, or the casts
		// below yield null and later calls throw.
		setContentView(R.layout.activity_shayarimain);
		AdView adView = (AdView) this.findViewById(R.id.adViewnn);
		AdRequest adRequestn= new AdRequest.Builder().build();
		adView.loadAd(adRequestn);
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

		// Fifteen entries to match the fifteen labels; a mismatch in count or order shifts every
		// image after the gap onto the wrong label.
		listimg.add(R.drawable.bestwishesh);
		listimg.add(R.drawable.husband);
		listimg.add(R.drawable.child);
		listimg.add(R.drawable.god);
		listimg.add(R.drawable.motivational);
		listimg.add(R.drawable.kanjoos);
		listimg.add(R.drawable.married);
		listimg.add(R.drawable.officework);
		listimg.add(R.drawable.santabanta);
		listimg.add(R.drawable.politics);
		listimg.add(R.drawable.love);
		listimg.add(R.drawable.sad);
		listimg.add(R.drawable.bearbar);
		listimg.add(R.drawable.bewfa);
		listimg.add(R.drawable.birthday);
		ListView listpreparationmain = (ListView) findViewById(R.id.listpreparationmain);
		// The adapter receives both lists together, which is why their sizes must agree.
		CategoriesShayariAdapter adp = new CategoriesShayariAdapter(this, list, 0, 0,
				"english", 0, listimg);
		listpreparationmain.setAdapter(adp);


	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			// Opens the app's store page; startActivity throws ActivityNotFoundException if no
			// installed app handles the https link.
			case R.id.action_rate:
				Intent intentn = new Intent(Intent.ACTION_VIEW);
				intentn.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.message"));
				startActivity(intentn);
				break;


			// Same plain-text recommendation as the action_share case, so these two ids behave
			// identically.
			case R.id.action_share2:
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				// Makes the chosen share target part of what is cleared when the task is reset
				// from the launcher.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				intent.putExtra(Intent.EXTRA_SUBJECT,  "Hindi Shayari-Status-Jokes");
				intent.putExtra(Intent.EXTRA_TEXT, "Hi I have downloaded Hindi Shayari-Status-Jokes app \nIt is a best app for read and share Shayari-Status-Jokes.\nYou should also try\n https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.message");
				// Wrapping in a chooser shows the app picker on every share rather than reusing a
				// default.
				startActivity(Intent.createChooser(intent, "Share via"));
				break;


			// Both more-app cases build a view intent and differ only in the developer page URI.
			case R.id.action_moreapp:
				Intent intent2 = new Intent(Intent.ACTION_VIEW);
				intent2.setData(Uri.parse("https://play.google.com/store/apps/developer?id=exampledeveloper"));
				startActivity(intent2);
				break;
			case R.id.action_moreapp2:
				Intent intent3 = new Intent(Intent.ACTION_VIEW);
				intent3.setData(Uri.parse("https://play.google.com/store/apps/developer?id=exampledeveloper2"));
				startActivity(intent3);
				break;
			case R.id.action_share:
				Intent intent1 = new Intent(Intent.ACTION_SEND);
				intent1.setType("text/plain");
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				intent1.putExtra(Intent.EXTRA_SUBJECT,  "Hindi Shayari-Status-Jokes");
				intent1.putExtra(Intent.EXTRA_TEXT, "Hi I have downloaded Hindi Shayari-Status-Jokes app \nIt is a best app for read and share Shayari-Status-Jokes.\nYou should also try\n https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.message");
				startActivity(Intent.createChooser(intent1, "Share via"));
				break;

			default:
				break;
		}

		// Reached after every case, including handled ones, so the result is whatever the
		// superclass returns.
		return super.onOptionsItemSelected(item);
	}

}
