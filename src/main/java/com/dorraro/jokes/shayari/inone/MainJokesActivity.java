/*
 * Builds the jokes category screen. onCreate loads the layout and starts a banner ad request. It
 * then fills two parallel lists with twelve Hindi category labels and twelve drawable ids, and
 * hands both to a CategoriesAdapter that supplies the list view's rows. The overflow menu from
 * menu_main offers rating, sharing and developer links, and onOptionsItemSelected turns each
 * choice into an implicit Intent and starts it. The two lists are the only state, and they are
 * filled once per activity instance in onCreate.
 */
package com.dorraro.jokes.shayari.inone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.adapter.CategoriesAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainJokesActivity extends AppCompatActivity {
	/**
	 * Category labels in display order; entry i is paired with entry i of listimg, so both lists
	 * must keep the same length and order.
	 */
	ArrayList<String> list = new ArrayList<>();
	/**
	 * Drawable resource ids matched to list by index, e.g. index 0 pairs the first label with
	 * bearbar.
	 */
	ArrayList<Integer> listimg = new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Assumes activity_main holds an AdView with id adViewnn; if it does not, findViewById
		// returns null and loadAd throws.
		AdView adView = (AdView) this.findViewById(R.id.adViewnn);
		AdRequest adRequestn= new AdRequest.Builder().build();
		adView.loadAd(adRequestn);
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

		// Twelve ids for the twelve labels above; adding a category means inserting one entry into
		// each list at the same position.
		listimg.add(R.drawable.bearbar);
		listimg.add(R.drawable.boyfriendgirl);
		listimg.add(R.drawable.child);
		listimg.add(R.drawable.doctor);
		listimg.add(R.drawable.husband);
		listimg.add(R.drawable.kanjoos);
		listimg.add(R.drawable.married);
		listimg.add(R.drawable.officework);
		listimg.add(R.drawable.santabanta);
		listimg.add(R.drawable.teacher);
		listimg.add(R.drawable.lawyer);
		listimg.add(R.drawable.others);
		ListView listpreparationmain = (ListView) findViewById(R.id.listpreparationmain);
		// The list view draws its rows from this adapter, built from both parallel lists.
		CategoriesAdapter adp = new CategoriesAdapter(this, list, 0, 0,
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
			// Opens the store page through whatever app handles the https link; if none is
			// installed, startActivity throws ActivityNotFoundException.
			case R.id.action_rate:
				Intent intentn = new Intent(Intent.ACTION_VIEW);
				intentn.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.message"));
				startActivity(intentn);
				break;


			// Builds the same share intent as action_share below, so both menu ids lead to the
			// same chooser.
			case R.id.action_share2:
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				// Clears the share target from this task when the task is later reset from the
				// launcher.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				intent.putExtra(Intent.EXTRA_SUBJECT,  "Hindi Shayari-Status-Jokes");
				intent.putExtra(Intent.EXTRA_TEXT, "Hi I have downloaded Hindi Shayari-Status-Jokes app \nIt is a best app for read and share Shayari-Status-Jokes.\nYou should also try\n https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.message");
				// The chooser makes the user pick a target app each time instead of using a saved
				// default.
				startActivity(Intent.createChooser(intent, "Share via"));
				break;


			// The two more-app entries differ only in the developer page URI they open.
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

		// Every branch, handled or not, reaches this line, so the returned value always comes from
		// the superclass.
		return super.onOptionsItemSelected(item);
	}

}
