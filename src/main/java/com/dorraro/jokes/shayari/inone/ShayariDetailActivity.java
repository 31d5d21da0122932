/*
 * Shows one shayari entry at a time from a list passed in the launching Intent. The user can step
 * through the list with prev/next buttons or horizontal flings, and can share, copy or star the
 * entry on screen. onCreate reads the saved colour and size preferences, opens the shayari
 * database, picks the background, then renders the entry at pos. Every navigation path changes pos
 * and redraws the counter, text, author and star from listentity, and the shared count field makes
 * every fifth move show an interstitial ad. Starring writes through DatabaseHandlerShayari using
 * the table index from the Intent, and onDestroy closes that handler.
 */
package com.dorraro.jokes.shayari.inone;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.Utils;
import com.database.DatabaseHandler;
import com.database.DatabaseHandlerShayari;
import com.entity.ShowDataEntity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ShayariDetailActivity extends AppCompatActivity implements OnClickListener {
    /**
     * Fling limits read by MyGestureDetector.onFling: the minimum and off-path distances are in
     * pixels, and the velocity is in pixels per second.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    ArrayList<String> listprev;
    TextView txt_story_detail, txtmoree, txtauthordetail;
    ImageButton btn_st_share, btn_st_copy, imgbtn_st_fav, butto_prev, butt_next;
    /**
     * pos is the index into listentity of the entry on screen; positiontable picks the table for
     * favourite writes; count holds the moves since the last interstitial and is reset at 5.
     */
    int pos, positiontable, count, textcolor, textsize;
    private GestureDetector gestureDetector;
    OnTouchListener gestureListener;
    String fav;
    ImageView imgexploresss;
    DatabaseHandlerShayari databaseHandlerShayari;
    private Animation animnext;
    private Animation animprevious;
    RelativeLayout sms_main_cover, storymain_coversss;
    PopupWindow pwMyPopWindow_second;
    /**
     * Parallel to fontsizeint: the label at index i maps to the size at the same index, so "Small"
     * gives 14 and "Default" gives 16. Both arrays are passed to Utils.fontSizePopup.
     */
    final String fontsize[] = {"Default", "Tiny", "Small", "Medium", "Large"};
    final int fontsizeint[] = {16, 12, 14, 17, 19};
    final String fontstyle[] = {"Adorable", "Aspire", "Astigma", "Boomerang", "Calligrapher", "Kids", "San", "Serief", "Monospace", "Default"};
    File filep;
    ScrollView scroll_detmainn;
    ArrayList<ShowDataEntity> listentity;
    Dialog dialog;
    TextView txt_counter;
    Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shayaridetail);
        listprev = new ArrayList<String>();
        count = 0;
        typeface = Typeface.createFromAsset(getAssets(), "MontserratLight.ttf");
        txtmoree = (TextView) findViewById(R.id.txtmoree);
        txtauthordetail = (TextView) findViewById(R.id.txtauthordetail);
        scroll_detmainn = (ScrollView) findViewById(R.id.scroll_detmainn);

        AdView adView = (AdView) findViewById(R.id.adViewnn_sha_setail);
        // Request for Ads
        AdRequest adRequestn = new AdRequest.Builder()
                .build();
        // Load ads into Banner Ads
        adView.loadAd(adRequestn);
        // "text" holds a user text colour and "textsize" a size, defaulting to 0 and 16.
        SharedPreferences pref = getSharedPreferences("colors", Context.MODE_PRIVATE);
        // Opens the database before any listener that writes favourites can run; if this fails,
        // onCreate ends with an Error or an SQLException.
        InitDatabase();
        textcolor = pref.getInt("text", 0);
        txt_counter = (TextView) findViewById(R.id.txt_counter);
        textsize = pref.getInt("textsize", 16);

        animnext = AnimationUtils.loadAnimation(this, R.anim.popup_sideon);
        animprevious = AnimationUtils.loadAnimation(this, R.anim.pop_sideoff);

        txt_story_detail = (TextView) findViewById(R.id.txt_story_detail);
        butto_prev = (ImageButton) findViewById(R.id.imgbutto_prev);
        butt_next = (ImageButton) findViewById(R.id.imgbutt_next);
        btn_st_share = (ImageButton) findViewById(R.id.imgbtn_st_share);
        btn_st_copy = (ImageButton) findViewById(R.id.imgbtn_st_copy);
        imgbtn_st_fav = (ImageButton) findViewById(R.id.imgbtn_st_fav);
        imgexploresss = (ImageView) findViewById(R.id.imgexploresss);
        sms_main_cover = (RelativeLayout) findViewById(R.id.sms_main_cover);
        storymain_coversss = (RelativeLayout) findViewById(R.id.storymain_coversss);

        // Utils.getBackground returns a theme index, and each case pairs a background drawable
        // with a text colour that reads on it. An index outside 0–5 leaves the layout's defaults
        // in place.
        switch (Utils.getBackground(ShayariDetailActivity.this)) {
            case 0:
                txt_story_detail.setTextColor(getResources().getColor(R.color.white));
                storymain_coversss.setBackgroundResource(R.drawable.wall1);
                break;
            case 1:
                txt_story_detail.setTextColor(getResources().getColor(R.color.white));
                storymain_coversss.setBackgroundResource(R.drawable.backgroundred);
                break;
            case 2:
                txt_story_detail.setTextColor(getResources().getColor(R.color.black));
                storymain_coversss.setBackgroundResource(R.drawable.wood);
                break;
            case 3:
                txt_story_detail.setTextColor(getResources().getColor(R.color.black));
                storymain_coversss.setBackgroundResource(R.drawable.wallpaperplain4);
                break;
            case 4:
                txt_story_detail.setTextColor(getResources().getColor(R.color.white_light));
                storymain_coversss.setBackgroundResource(R.drawable.wallpaperplain7);
                break;
            case 5:
                txt_story_detail.setTextColor(getResources().getColor(R.color.white_light));
                storymain_coversss.setBackgroundResource(R.drawable.wallpaperplain6);
                break;
        }

        ApplyGesture();
        // The popup is built once and reused; the txtmoree listener below toggles it between shown
        // and dismissed.
        pwMyPopWindow_second = Utils.fontSizePopup(this, txt_story_detail, fontsize, fontsizeint);
        // Applies the saved size, which is 16 when nothing was saved.
        txt_story_detail.setTextSize(textsize);


        txtmoree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (pwMyPopWindow_second.isShowing()) {
                    pwMyPopWindow_second.dismiss();

                } else {
                    pwMyPopWindow_second.showAsDropDown(txtmoree);
                }

            }
        });


        Intent in = getIntent();
        // The caller must put pos, positiontable and the sentitynew list in the extras, and pos
        // must be a valid index into that list or the get below throws.
        pos = in.getExtras().getInt("pos");
        positiontable = in.getExtras().getInt("positiontable");
        listentity = in.getParcelableArrayListExtra("sentitynew");
        // The counter is one-based: pos 0 in a 10-item list shows 1/10.
        txt_counter.setText((pos + 1) + "/" + listentity.size());
        fav = listentity.get(pos).getFavourite();
        // "1" marks a favourite; any other value shows the empty star.
        if (fav.equals("1")) {
            imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
        } else {
            imgbtn_st_fav.setImageResource(R.drawable.star);
        }
        for (int i = 0; i < listentity.size(); i++) {
            Log.d("valll " + i, "AA " + listentity.get(i).getContent());

        }
        // Runs after the background switch so that a saved colour overrides the theme colour; 0 is
        // treated as no saved colour.
        if (textcolor != 0) {
            txt_story_detail.setTextColor(textcolor);
        }

        txt_story_detail.setTypeface(typeface);

        for (int i = 0; i < listentity.size(); i++) {
            listprev.add(i + "");
        }
        // Shows only the text before the first "Read more", and a description without that marker
        // is shown whole. Share, copy and every navigation path make the same cut.
        txt_story_detail.setText("" + listentity.get(pos).getDescription().split("Read more")[0]);
        txtauthordetail.setText("" + listentity.get(pos).getAuthorname());

        btn_st_share.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Sends the same trimmed text that is on screen through the system chooser.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, listentity.get(pos).getDescription().split("Read more")[0] + "");

                startActivity(Intent.createChooser(intent, "Share via"));

            }
        });
        btn_st_copy.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // copyToClipboard ignores its own exceptions, so the toast shows either way.
                copyToClipboard("" + listentity.get(pos).getDescription().split("Read more")[0]);
                Toast.makeText(getApplicationContext(), "Copy", Toast.LENGTH_LONG).show();
            }
        });

        butto_prev.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // At the first entry a click does nothing: there is no wrap-around, no animation
                // and no change to the ad count.
                if (pos > 0) {
                    pos--;
                    sms_main_cover.startAnimation(animprevious);
                    txt_counter.setText((pos + 1) + "/" + listentity.size());
                    txt_story_detail.setText("" + listentity.get(pos).getDescription().split("Read more")[0]);
                    txtauthordetail.setText("" + listentity.get(pos).getAuthorname());
                    fav = listentity.get(pos).getFavourite();
                    if (fav.equals("1")) {
                        imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
                    } else {
                        imgbtn_st_fav.setImageResource(R.drawable.star);
                    }

                    // Returns the scroll view to the top so that a long entry does not open
                    // part-way down.
                    scroll_detmainn.fullScroll(ScrollView.FOCUS_UP);

                    // count is shared with next clicks and swipes, so the fifth move in any mix
                    // shows an interstitial and restarts the count.
                    count++;
                    if (count == 5) {
                        StartAppAd.showAd(ShayariDetailActivity.this);
                        count = 0;
                    }
                }

            }
        });

        butt_next.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {


                // Stops at the last index, size - 1; in a 10-item list pos stays at 9.
                if (pos < listentity.size() - 1) {
                    pos++;
                    sms_main_cover.startAnimation(animnext);
                    txt_counter.setText((pos + 1) + "/" + listentity.size());
                    txt_story_detail.setText("" + listentity.get(pos).getDescription().split("Read more")[0]);
                    txtauthordetail.setText("" + listentity.get(pos).getAuthorname());
                    fav = listentity.get(pos).getFavourite();
                    if (fav.equals("1")) {
                        imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
                    } else {
                        imgbtn_st_fav.setImageResource(R.drawable.star);
                    }
                    scroll_detmainn.fullScroll(ScrollView.FOCUS_UP);

                    count++;
                    if (count == 5) {
                        StartAppAd.showAd(ShayariDetailActivity.this);
                        count = 0;
                    }
                }

            }
        });

        imgexploresss.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {


            }
        });
        imgbtn_st_fav.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                fav = listentity.get(pos).getFavourite();

                // Flips the flag on the in-memory entity first, so going back to this entry later
                // shows the new star, then writes the change to the table picked by positiontable.
                if (fav.equals("1")) {
                    listentity.get(pos).setFavourite("0");
                    imgbtn_st_fav.setImageResource(R.drawable.star);
                    databaseHandlerShayari.removefavvalue(listentity.get(pos).getId(), positiontable);
                } else {
                    listentity.get(pos).setFavourite("1");
                    databaseHandlerShayari.addfavvalue(listentity.get(pos).getId(), positiontable);
                    imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
                }
            }
        });

    }


    /**
     * Below HONEYCOMB this uses the older android.text clipboard; otherwise it puts a plain-text
     * ClipData labelled "Copy". The lint suppression covers the newer class, which the runtime
     * check keeps off older devices.
     */
    @SuppressLint("NewApi")
    public void copyToClipboard(String data) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setText(data);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Copy", data);

                clipboard.setPrimaryClip(clip);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Copies the DatabaseHandler database file byte for byte to the external storage root, naming
     * it from the current locale date-time plus ".sqlite". The File is kept in filep for
     * Send_Email_Db.
     */
    protected void Backup() {
        FileInputStream fis = null;
        OutputStream output = null;

        try {
            File dbFile = getDatabasePath(DatabaseHandler.DB_NAME);

            fis = new FileInputStream(dbFile);
            String mydate = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());

            filep = new File(Environment.getExternalStorageDirectory(), mydate + ".sqlite");


            output = new FileOutputStream(filep);
            // Transfer bytes from the input file to the output file
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of file, which ends the loop, and each pass writes only the
            // bytes actually read.
            while ((length = fis.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }

            output.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the streams on a failure too.
            try {
                if (fis != null) fis.close();
                if (output != null) output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Attaches filep as a binary stream to a send intent shown through a chooser; filep is set
     * only by Backup, so Backup must run first.
     */
    protected void Send_Email_Db(int position) {

        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
        i.putExtra(Intent.EXTRA_SUBJECT, "Subject");
        i.putExtra(Intent.EXTRA_TEXT, "Some message text");
        i.setType("application/octet-stream");
        i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(filep));
        startActivity(Intent.createChooser(i, "Send e-mail"));
    }

    /**
     * createdatabase runs before opendatabase. An IOException from creating becomes an Error, and
     * an SQLException from opening is rethrown unchanged, so either one stops the activity from
     * starting.
     */
    private void InitDatabase() {

        try {

            databaseHandlerShayari = new DatabaseHandlerShayari(ShayariDetailActivity.this);
            databaseHandlerShayari.createdatabase();

        } catch (IOException e) {

            throw new Error("Unable to create database");

        }

        try {

            databaseHandlerShayari.opendatabase();
        } catch (SQLException sqle) {

            throw sqle;

        }
    }

    @Override
    protected void onDestroy() {
        // Closes the handler opened in InitDatabase before the activity is torn down.
        databaseHandlerShayari.close();
        super.onDestroy();
    }

    /**
     * Routes touches on both layouts through one GestureDetector. The click listener makes each
     * view clickable, so the view consumes ACTION_DOWN and keeps receiving the later move and up
     * events, even though the detector returns false for the down event; without it, onFling would
     * not fire.
     */
    private void ApplyGesture() {
        gestureDetector = new GestureDetector(this,
                new MyGestureDetector());
        gestureListener = new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        };
        storymain_coversss.setOnClickListener(this);
        storymain_coversss.setOnTouchListener(gestureListener);

        sms_main_cover.setOnClickListener(this);
        sms_main_cover.setOnTouchListener(gestureListener);
    }

    @Override
    public void onClick(View arg0) {

    }

    /**
     * Turns horizontal flings into next and previous moves, using the same end-of-list bounds as
     * the buttons.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            try {
                // Rejects flings that drift more than 250 px vertically, so scrolling the text
                // does not change the entry.
                if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                    return false;
                // A right-to-left fling moves to the next entry. For example, a start at x 400 and
                // an end at x 250 at 300 px/s gives 150 px, which is over 120, at a speed over
                // 200, so pos goes up by one.
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    if (pos < listentity.size() - 1) {
                        pos++;
                        sms_main_cover.startAnimation(animnext);
                        txt_counter.setText((pos + 1) + "/" + listentity.size());
                        txt_story_detail.setText("" + listentity.get(pos).getDescription().split("Read more")[0]);
                        txtauthordetail.setText("" + listentity.get(pos).getAuthorname());
                        fav = listentity.get(pos).getFavourite();


                        count++;
                        if (count == 5) {
                            StartAppAd.showAd(ShayariDetailActivity.this);
                            count = 0;
                        }

                        if (fav.equals("1")) {
                            imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
                        } else {
                            imgbtn_st_fav.setImageResource(R.drawable.star);
                        }

                    }

                } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY && pos > 0) {
                    // A left-to-right fling of the same size moves back one entry; the else-if
                    // condition already checks pos > 0.
                    if (pos > 0) {
                        pos--;
                        sms_main_cover.startAnimation(animprevious);
                        txt_counter.setText((pos + 1) + "/" + listentity.size());
                        txt_story_detail.setText("" + listentity.get(pos).getDescription().split("Read more")[0]);
                        txtauthordetail.setText("" + listentity.get(pos).getAuthorname());
                        fav = listentity.get(pos).getFavourite();

                        count++;
                        if (count == 5) {
                            StartAppAd.showAd(ShayariDetailActivity.this);
                            count = 0;
                        }
                        if (fav.equals("1")) {
                            imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
                        } else {
                            imgbtn_st_fav.setImageResource(R.drawable.star);
                        }

                    }

                }
            } catch (Exception e) {
                // nothing
            }
            // Exceptions inside are ignored, and the fling is always reported as unhandled.
            return false;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Both share items send the same promotional text through the chooser, while rate and the
        // two more-apps items open store pages with ACTION_VIEW.
        switch (id) {
            case R.id.action_share:

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Hindi Shayari-Status-Jokes");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi I have downloaded Hindi Shayari-Status-Jokes app \nIt is a best app for read and share Shayari-Status-Jokes.\nYou should also try\n https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.inone");

                startActivity(Intent.createChooser(intent, "Share via"));

                break;
            case R.id.action_share2:

                Intent intent1 = new Intent(Intent.ACTION_SEND);
                intent1.setType("text/plain");
                intent1.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent1.putExtra(android.content.Intent.EXTRA_SUBJECT, "Hindi Shayari-Status-Jokes");
                intent1.putExtra(android.content.Intent.EXTRA_TEXT, "Hi I have downloaded Hindi Shayari-Status-Jokes app \nIt is a best app for read and share Shayari-Status-Jokes.\nYou should also try\n https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.inone");

                startActivity(Intent.createChooser(intent1, "Share via"));

                break;

            case R.id.action_rate:

                Intent intentn = new Intent(Intent.ACTION_VIEW);
                intentn.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.inone"));
                startActivity(intentn);

                break;

            case R.id.action_moreapp:

                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                startActivity(intent2);

                break;
            case R.id.action_moreapp2:

                Intent intent3 = new Intent(Intent.ACTION_VIEW);
                intent3.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleApps"));
                startActivity(intent3);

                break;


        }
        // Every item, handled here or not, still returns the superclass result.
        return super.onOptionsItemSelected(item);
    }
}
