/*
 * Builds the status category screen. onCreate reuses the jokes screen's activity_main layout,
 * starts a banner ad request, fills nine bilingual labels and nine drawable ids into lists paired
 * by index, and gives both to a CategoryStatusAdapter for the list view. Menu handling matches the
 * other category screens: menu_main is inflated, and each item starts a view or share Intent.
 */
package com.dorraro.jokes.shayari.inone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.adapter.CategoryStatusAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainStatusActivity extends AppCompatActivity {
	/**
	 * Labels written as English text, a slash, then Hindi text, in display order; index i pairs
	 * with index i of listimg.
	 */
	ArrayList<String> list = new ArrayList<>();
	/**
	 * Drawable ids paired with list by position.
	 */
	ArrayList<Integer> listimg = new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shares activity_main with the jokes screen, so that layout must keep the adViewnn and
		// listpreparationmain ids both screens look up.
		setContentView(R.layout.activity_main);
		AdView adView = (AdView) this.findViewById(R.id.adViewnn);
		AdRequest adRequestn= new AdRequest.Builder().build();
		adView.loadAd(adRequestn);
		list.add("best/श्रेष्ठ");
		list.add("funny/मजाकिया");
		list.add("love/प्यार");
		list.add("sad/दर्द");
		list.add("whatsap/व्हाट्सएप्प");
		list.add("birthday/जन्मदिन");
		list.add("flirt/इश्कबाज");
		list.add("attitude/रवैया");
		list.add("others/अन्य");

		// Nine ids for nine labels, e.g. index 3 pairs the fourth label with sad; inserting a
		// category means adding to both lists at the same index.
		listimg.add(R.drawable.bearbar);
		listimg.add(R.drawable.child);
		listimg.add(R.drawable.married);
		listimg.add(R.drawable.sad);
		listimg.add(R.drawable.whtp);
		listimg.add(R.drawable.birthday);
		listimg.add(R.drawable.love);
		listimg.add(R.drawable.attitude);
		listimg.add(R.drawable.santabanta);

		ListView listpreparationmain = (ListView) findViewById(R.id.listpreparationmain);
		// The list view shows its rows through this adapter, built from both lists.
		CategoryStatusAdapter adp = new CategoryStatusAdapter(this, list, 0, 0,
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
			// Opens the store page through an https view intent; with no handler installed,
			// startActivity throws ActivityNotFoundException.
			case R.id.action_rate:
				Intent intentn = new Intent(Intent.ACTION_VIEW);
				intentn.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.message"));
				startActivity(intentn);
				break;


			// Identical to the action_share case below, so both ids share the same text.
			case R.id.action_share2:
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				// The share target is cleared from this task when the task is reset from the
				// launcher.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				intent.putExtra(Intent.EXTRA_SUBJECT,  "Hindi Shayari-Status-Jokes");
				intent.putExtra(Intent.EXTRA_TEXT, "Hi I have downloaded Hindi Shayari-Status-Jokes app \nIt is a best app for read and share Shayari-Status-Jokes.\nYou should also try\n https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.message");
				// The chooser asks for a target app on every share.
				startActivity(Intent.createChooser(intent, "Share via"));
				break;


			// The two more-app entries differ only in the developer page they open.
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

		// Every branch ends here, so the result always comes from the superclass.
		return super.onOptionsItemSelected(item);
	}

}
