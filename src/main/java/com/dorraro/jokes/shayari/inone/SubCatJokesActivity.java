/*
 * Shows the entries of one category, chosen on the screen that started this one. onCreate reads a
 * category index and an image value from the launching Intent and opens the bundled database
 * through DatabaseHandler. It then starts Loaddata, which shows a blocking progress dialog and
 * queries that category's rows on a background thread. Back on the UI thread, Loaddata hides the
 * dialog and binds the rows to the list through SubCategoriesAdapter. The options menu opens store
 * pages or a share chooser, and onDestroy closes the database.
 */
package com.dorraro.jokes.shayari.inone;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.SQLException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import com.adapter.SubCategoriesAdapter;
import com.database.DatabaseHandler;
import com.entity.ShowDataEntity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

public class SubCatJokesActivity extends AppCompatActivity{
TextView btn,btn10;
	
	
	TextView btn3,btn4,btn5,btn6,btn7,btn8,btn9;
	ListView listpreparation,listsubcat;
	
	
	TextView btnf;
	TextView btnshare,btnother;
	/**
	 * Category index from the "pos" extra, 0 if the extra is absent; it selects the rows
	 * getSmsMessage returns and is also passed to the adapter.
	 */
	int pos;
	int backcolor,textcolor,textsize;
	DatabaseHandler databaseHandler;
	SubCategoriesAdapter adp;
	
	/**
	 * Value of the "img" extra, 0 if the extra is absent, passed to the adapter without change.
	 */
	int img;
	/**
	 * The list the adapter displays; getDatebyCategorywise replaces it rather than adding to it.
	 */
	ArrayList<ShowDataEntity> listentity = new ArrayList<ShowDataEntity>();
	
	/**
	 * addAll appends each loaded list here, so a second load would leave both sets of rows in this
	 * list.
	 */
	ArrayList<ShowDataEntity> listentitysecond = new ArrayList<ShowDataEntity>();
	   
	TextView btnA,btnB,btnC;
	
	ProgressDialog progress_dialog;
	int flagtype;
	int flafgtype = 0;
	
	TextView btnSetting;
	
	TextView btnReport,btnRateus;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listactivity);
        
        // The banner ad is requested before the list loads, so it fetches while the query runs.
        AdView adViewnn = (AdView) findViewById(R.id.adViewnn);
        AdRequest adRequestn = new AdRequest.Builder().build();
        adViewnn.loadAd(adRequestn);
        
        
        
        
        listpreparation = (ListView)findViewById(R.id.listpreparation);
       
        Intent in = getIntent();
        pos = in.getIntExtra("pos", 0);
        img =  in.getIntExtra("img", 0);
        // The database must be open before Loaddata starts, because doInBackground reads
        // databaseHandler from the worker thread.
        InitDatabase();        
        new Loaddata().execute();        
    }
    @SuppressLint({ "NewApi", "NewApi" })
	private void showProgDialog() {
		progress_dialog = null;
		// The Holo light theme exists only from API 11; older devices get the default dialog
		// style.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			progress_dialog = new ProgressDialog(SubCatJokesActivity.this,
					ProgressDialog.THEME_HOLO_LIGHT);
		else
			progress_dialog = new ProgressDialog(SubCatJokesActivity.this);

		progress_dialog.setMessage("Loading..");
		// Because it is not cancelable, Back cannot dismiss it; it stays until onPostExecute calls
		// hideProgDialog.
		progress_dialog.setCancelable(false);
		progress_dialog.show();
	}
    /**
     * Runs on the Loaddata worker thread, so it must not touch views; it only fills the two lists.
     */
    public void getDatebyCategorywise(){
    	
    	
    	listentity = databaseHandler.getSmsMessage(pos);
    	listentitysecond.addAll(listentity);
    }
    private void hideProgDialog() {
		// The null check covers a call made before showProgDialog ever ran, and isShowing skips a
		// dialog that is already gone.
		if (progress_dialog != null && progress_dialog.isShowing())
			progress_dialog.dismiss();
	}
    /**
     * Prepares the database with createdatabase and then opens it. An IOException becomes an
     * Error, which ordinary Exception handlers do not catch, so startup stops instead of running
     * without data. An SQLException from opening is rethrown unchanged.
     */
    private void InitDatabase() {
		try {
			databaseHandler = new DatabaseHandler(this);
			databaseHandler.createdatabase();
		} catch (IOException e) {
			throw new Error("Unable to create database");
		}
		try {
			databaseHandler.opendatabase();
		} catch (SQLException sqle) {

			throw sqle;
		}

	}
    @Override
    protected void onDestroy() {
		databaseHandler.close();
		super.onDestroy();
	}
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
      
		getMenuInflater().inflate(R.menu.menu_main, menu);
       
        
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Each case starts an outside activity and then breaks, so every path returns the
    	// superclass result for the item.
    	switch (item.getItemId()) {
      
       
        case R.id.action_rate:
        	
        	 Intent intentn = new Intent(Intent.ACTION_VIEW);
		     intentn.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.inone"));
		     startActivity(intentn);
			     
			
			
			
            break;
        case R.id.action_share2:
        	Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");

            // With this flag, the share target is cleared from this task when the task is reset,
            // so relaunching the app returns to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            intent.putExtra(Intent.EXTRA_SUBJECT,
                    "Hindi Shayari-Status-Jokes");
            intent.putExtra(Intent.EXTRA_TEXT,
                    "Hi I have downloaded Hindi Shayari-Status-Jokes app "
                            + "\nIt is a best app for read and share Shayari-Status-Jokes."
                            + "\nYou should also try\n " 
                            + "https://play.google.com/store/apps/details?id="
                            + "com.dorraro.jokes.shayari.inone");

            // The chooser asks the user to pick a target each time instead of using a remembered
            // default.
            startActivity(Intent.createChooser(intent, "Share via"));	
            
            break;
        case R.id.action_moreapp:
        	Intent intent1 = new Intent(Intent.ACTION_VIEW);
		     intent1.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
		     startActivity(intent1);
			     
			
			
			
            break;
        case R.id.action_moreapp2:
        	Intent intent4 = new Intent(Intent.ACTION_VIEW);
		     intent4.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleApps"));
		     startActivity(intent4);
			     
			
			
			
            break;
        case R.id.action_share:
        	Intent intent3 = new Intent(Intent.ACTION_SEND);
            intent3.setType("text/plain");

            intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            intent3.putExtra(Intent.EXTRA_SUBJECT,
                    "Hindi Shayari-Status-Jokes");
            intent3.putExtra(Intent.EXTRA_TEXT,
                    "Hi I have downloaded Hindi Shayari-Status-Jokes app "
                            + "\nIt is a best app for read and share Shayari-Status-Jokes."
                            + "\nYou should also try\n " 
                            + "https://play.google.com/store/apps/details?id="
                            + "com.dorraro.jokes.shayari.inone");

            startActivity(Intent.createChooser(intent3, "Share via"));	
				
			
            break;
        default:
            break;
    	}
        return super.onOptionsItemSelected(item);
    }
    /**
     * Runs in three steps: the dialog opens on the UI thread, the query runs off it, and the
     * adapter is set back on the UI thread. The String type parameters and the null result carry
     * no data.
     */
    class Loaddata extends AsyncTask<String, String, String>{
		protected void onPreExecute() {
			super.onPreExecute();
			showProgDialog();

		}

		@Override
		protected String doInBackground(String... args) {
			getDatebyCategorywise();
			

			

			return null;
		}

		protected void onPostExecute(String file_url) {
			super.onPostExecute(file_url);
			

			hideProgDialog();

			// Built from listentity once the load has finished; if the query returned no rows, the
			// ListView shows none.
			adp = new SubCategoriesAdapter(SubCatJokesActivity.this,listentity,0,0,"english",pos,img);
			listpreparation.setAdapter(adp);
			
			
		}

	}

}
