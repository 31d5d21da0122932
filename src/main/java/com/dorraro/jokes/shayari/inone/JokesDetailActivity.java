/*
 * Shows one entry at a time from a list handed over in the launching Intent, with a 1-based
 * position counter, author line and share, copy and favourite buttons. The prev/next buttons and
 * horizontal flings on the content area all move the shared index pos, then refresh the counter,
 * text, author and star from the entry at that index. Each of these moves also bumps count, and
 * every fifth move shows a full-screen ad. The favourite star flips the flag on the in-memory
 * entry and writes the change through the database handler, which is opened in onCreate and closed
 * in onDestroy. Text colour and size come from shared preferences, the backdrop from a Utils
 * setting, and two helpers copy the database file to external storage and mail that copy.
 */
package com.dorraro.jokes.shayari.inone;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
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
public class JokesDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * onFling's vertical drift limit, minimum horizontal travel in pixels and minimum speed in
     * pixels per second.
     */
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    /**
     * Slide animations loaded once in onCreate and replayed on sms_main_cover; animnext plays on
     * forward moves and animprevious on backward moves.
     */
    private Animation animnext;
    private Animation animprevious;
    ImageButton btn_st_copy;
    ImageButton btn_st_share;
    ImageButton butt_next;
    ImageButton butto_prev;
    DatabaseHandler databaseHandler;
    Dialog dialog;
    /**
     * Favourite flag of the entry at pos as a string; only "1" shows the pressed star, and any
     * other value shows the empty one.
     */
    String fav;
    /**
     * Set by Backup to the copy it writes; Send_Email_Db attaches whatever file this names, so it
     * depends on Backup having run first.
     */
    File filep;
    private GestureDetector gestureDetector;
    View.OnTouchListener gestureListener;
    ImageButton imgbtn_st_fav;
    ImageView imgexploresss;
    /**
     * Entries received under "sentitynew" in the launching Intent; every shown value and every
     * favourite flag is read from the element at pos.
     */
    ArrayList<ShowDataEntity> listentity;
    /**
     * Filled in onCreate with the indices of listentity as strings, for example "0", "1", "2" for
     * three entries.
     */
    ArrayList<String> listprev = new ArrayList();
    /**
     * Index into listentity of the entry on screen; every button and fling move keeps it within 0
     * to size-1.
     */
    int pos;
    /**
     * Passed unchanged to the database handler's favourite add and remove calls, alongside the
     * entry id.
     */
    int positiontable;
    PopupWindow pwMyPopWindow_second;
    ScrollView scroll_detmainn;
    RelativeLayout sms_main_cover;
    RelativeLayout storymain_coversss;
    int textcolor;
    int textsize;
    TextView txt_counter;
    TextView txt_story_detail;
    TextView txtauthordetail;
    TextView txtmoree;
    /**
     * Labels and sizes for the font-size popup are paired by index, so "Tiny" means 12 and "Large"
     * 19; both arrays must keep the same length and order.
     */
    final String[] fontsize = new String[]{"Default", "Tiny", "Small", "Medium", "Large"};
    final int[] fontsizeint = new int[]{16, 12, 14, 17, 19};
    final String[] fontstyle = new String[]{"Adorable", "Aspire", "Astigma", "Boomerang", "Calligrapher", "Kids", "San", "Serief", "Monospace", "Default"};
    /**
     * Moves since the last ad; reaching 5 shows an ad and resets it to 0, so ads appear on the
     * 5th, 10th, 15th move, counted across buttons and flings together.
     */
    int count=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.storydetail);

        txtmoree = (TextView) findViewById(R.id.txtmoree);
        txtauthordetail = (TextView) findViewById(R.id.txtauthordetail);
        scroll_detmainn = (ScrollView) findViewById(R.id.scroll_detmainn);
        AdView adView = (AdView) findViewById(R.id.adViewnn_jokes_detail);
        adView.loadAd(new AdRequest.Builder().build());

        // A stored text colour of 0 means none was chosen.
        SharedPreferences pref = getSharedPreferences("colors", Context.MODE_PRIVATE);
        // Opens the database before anything can touch databaseHandler; a failure here throws and
        // ends onCreate.
        InitDatabase();
        textcolor = pref.getInt("text", 0);
        txt_counter = (TextView) findViewById(R.id.txt_counter);
        // The fallback of 16 matches the "Default" entry of fontsizeint.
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

        // Picks a backdrop and a contrasting text colour for each stored background index; any
        // index outside 0 to 5 leaves the layout defaults. A saved text colour applied further
        // down overrides the colour chosen here.
        int background = Utils.getBackground(this);
        switch (background) {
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
                txt_story_detail.setTextColor(getResources().getColor(R.color.white));
                storymain_coversss.setBackgroundResource(R.drawable.wallpaperplain7);
                break;
            case 5:
                txt_story_detail.setTextColor(getResources().getColor(R.color.white));
                storymain_coversss.setBackgroundResource(R.drawable.wallpaperplain6);
                break;
        }
        // Runs after both cover layouts have been looked up, since it attaches listeners to them.
        ApplyGesture();
        // Built from the paired label and size arrays and the detail text view; the saved size is
        // applied right after, so the text starts at the stored value.
        pwMyPopWindow_second = Utils.fontSizePopup(this, txt_story_detail, fontsize, fontsizeint);
        txt_story_detail.setTextSize(textsize);

        // The "more" label toggles the size popup: a tap hides it when shown and drops it below
        // the label otherwise.
        txtmoree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (pwMyPopWindow_second.isShowing()) {
                    pwMyPopWindow_second.dismiss();
                } else {
                    pwMyPopWindow_second.showAsDropDown(txtmoree);
                }
            }
        });
        // The launching Intent must carry extras; "pos" and "positiontable" read as 0 when absent,
        // and the list comes from the parcelable extra.
        Intent in = getIntent();
        pos = in.getExtras().getInt("pos");
        positiontable = in.getExtras().getInt("positiontable");
        listentity = in.getParcelableArrayListExtra("sentitynew");
        // The counter is 1-based: pos 0 in a list of 10 shows "1/10".
        txt_counter.setText((pos + 1) + "/" + listentity.size());
        fav = listentity.get(pos).getFavourite();
        if (fav.equals("1")) {
            imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
        } else {
            imgbtn_st_fav.setImageResource(R.drawable.star);
        }
        for (int i = 0; i < listentity.size(); i++) {
            // Logs the content of every entry, keyed by its index.
            Log.d("valll " + i, "AA " + listentity.get(i).getContent());
        }
        if (textcolor != 0) {
            txt_story_detail.setTextColor(textcolor);
        }
        for (int i = 0; i < listentity.size(); i++) {
            listprev.add(i + "");
        }
        // Shows only the part of the description before the first "Read more", so "Joke text Read
        // more..." shows "Joke text"; a description without the marker is shown whole.
        txt_story_detail.setText(listentity.get(pos).getDescription().split("Read more")[0]+"");
        txtauthordetail.setText(listentity.get(pos).getAuthorname()+"");
        // Shares the same trimmed text as plain text through a chooser, with an empty subject.
        btn_st_share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, listentity.get(pos).getDescription().split("Read more")[0]+"");
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
        // Copies the trimmed text of the current entry; the toast shows whether or not the copy
        // succeeded, since copyToClipboard swallows errors.
        btn_st_copy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                copyToClipboard(listentity.get(pos).getDescription().split("Read more")[0]+"");
                Toast.makeText(getApplicationContext(), "Copy", Toast.LENGTH_LONG).show();
            }
        });
        // Does nothing on the first entry; otherwise steps back one and refreshes every view from
        // the new entry.
        butto_prev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (pos > 0) {
                    pos--;
                    sms_main_cover.startAnimation(animprevious);
                    txt_counter.setText((pos + 1) + "/" + listentity.size());
                    txt_story_detail.setText(listentity.get(pos).getDescription().split("Read more")[0]+"");
                    txtauthordetail.setText(listentity.get(pos).getAuthorname()+"");
                    fav = listentity.get(pos).getFavourite();
                    if (fav.equals("1")) {
                        imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
                    } else {
                        imgbtn_st_fav.setImageResource(R.drawable.star);
                    }
                    // Each newly shown item starts scrolled to the top.
                    scroll_detmainn.fullScroll(ScrollView.FOCUS_UP);
                    // Shares the count with the next button and both fling directions.
                    count++;

                    if (count == 5) {
                        StartAppAd.showAd(JokesDetailActivity.this);
                        count = 0;
                    }
                }
            }
        });
        // Does nothing on the last entry; otherwise steps forward one and refreshes the views the
        // same way as the prev button.
        butt_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (pos < listentity.size() - 1) {

                    pos++;
                    sms_main_cover.startAnimation(animnext);
                    txt_counter.setText((pos + 1) + "/" + listentity.size());
                    txt_story_detail.setText(listentity.get(pos).getDescription().split("Read more")[0]+"");
                    txtauthordetail.setText(listentity.get(pos).getAuthorname()+"");
                    fav = listentity.get(pos).getFavourite();
                    if (fav.equals("1")) {
                        imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
                    } else {
                        imgbtn_st_fav.setImageResource(R.drawable.star);
                    }
                    scroll_detmainn.fullScroll(ScrollView.FOCUS_UP);
                    count++;

                    if (count == 5) {
                        StartAppAd.showAd(JokesDetailActivity.this);
                        count = 0;
                    }
                }
            }
        });
        imgexploresss.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
        // Toggles the favourite of the shown entry. The in-memory flag changes first, so later
        // moves back to this entry read the new state, and the database row is updated through the
        // handler for the same id and table.
        imgbtn_st_fav.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fav = listentity.get(pos).getFavourite();
                if (fav.equals("1")) {
                    listentity.get(pos).setFavourite("0");
                    imgbtn_st_fav.setImageResource(R.drawable.star);
                    databaseHandler.removefavvalue(listentity.get(pos).getId(), positiontable);
                } else {
                    listentity.get(pos).setFavourite("1");
                    databaseHandler.addfavvalue(listentity.get(pos).getId(), positiontable);
                    imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
                }
            }
        });
    }

    @SuppressLint({"NewApi"})
    public void copyToClipboard(String text) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
                return;
            }
            ((android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copy", text));
        } catch (Exception e) {
        }
    }

    /**
     * Copies the database file in 1 KB chunks to the external storage root under a name built from
     * the current date and time, and keeps that file in filep. Errors are printed and not
     * rethrown.
     */
    protected void Backup() {
        FileInputStream fis = null;
        OutputStream output = null;
        try {
            File dbFile = getDatabasePath(DatabaseHandler.DB_NAME);
            fis = new FileInputStream(dbFile);
            // The default date-time format depends on the device locale, so the file name can
            // contain spaces, commas or colons.
            String mydate = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
            filep = new File(Environment.getExternalStorageDirectory(), mydate + ".sqlite");
            output = new FileOutputStream(filep);
            byte[] buffer = new byte[1024];
            while (true) {
                int length = fis.read(buffer);
                // read returns -1 at end of file, which ends the loop.
                if (length <= 0) {
                    break;
                }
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
     * Sends the file named by filep as a binary attachment through an e-mail chooser with a fixed
     * recipient, subject and body.
     */
    protected void Send_Email_Db(int position) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@developer.example"});
        i.putExtra(Intent.EXTRA_SUBJECT, "Subject");
        i.putExtra(Intent.EXTRA_TEXT, "Some message text");
        i.setType("application/octet-stream");
        i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(filep));
        startActivity(Intent.createChooser(i, "Send e-mail"));
    }

    /**
     * Creates or copies the database first, then opens it; an IOException from creation becomes an
     * Error, and a SQLException from opening is rethrown unchanged.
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
        // Closes the handler opened in InitDatabase before the superclass teardown.
        databaseHandler.close();
        super.onDestroy();
    }

    /**
     * Sends every touch on both cover layouts to a fling detector. Setting click listeners makes
     * both views clickable, so they take the whole touch stream and the move and up events reach
     * the detector too.
     */
    private void ApplyGesture() {
        gestureDetector = new GestureDetector(this, new MyGestureDetector());
        gestureListener = new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        };
        storymain_coversss.setOnClickListener(this);
        storymain_coversss.setOnTouchListener(gestureListener);
        sms_main_cover.setOnClickListener(this);
        sms_main_cover.setOnTouchListener(gestureListener);
    }

    public void onClick(View arg0) {
    }

    /**
     * Inflates the shared main menu whose items are handled in onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Opens store pages or shares a fixed invitation text; the two share items send identical
     * text. Every item then falls through to the superclass result.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.action_rate:
                Intent intentn = new Intent(Intent.ACTION_VIEW);
                intentn.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.inone"));
                startActivity(intentn);

                break;
            case R.id.action_share:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Hindi Shayari-Status-Jokes");
                intent.putExtra(Intent.EXTRA_TEXT, "Hi I have downloaded Hindi Shayari-Status-Jokes app \nIt is a best app for read and share Shayari-Status-Jokes.\nYou should also try\n https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.inone");
                startActivity(Intent.createChooser(intent, "Share via"));

                break;
            case R.id.action_share2:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Hindi Shayari-Status-Jokes");
                intent.putExtra(Intent.EXTRA_TEXT, "Hi I have downloaded Hindi Shayari-Status-Jokes app \nIt is a best app for read and share Shayari-Status-Jokes.\nYou should also try\n https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.inone");
                startActivity(Intent.createChooser(intent, "Share via"));

                break;

            case R.id.action_moreapp:
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
                startActivity(intent1);
                break;
            case R.id.action_moreapp2:
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleApps"));
                startActivity(intent2);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Treats a fast horizontal fling as a move. For example, a drag from x=400 to x=200 with 300
     * px/s and 50 px vertical drift moves forward, while the same drag rightward moves back.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                // More than 250 px of vertical drift means a scroll rather than a swipe, so the
                // fling is ignored.
                if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
                    return false;
                }
                // A leftward swipe moves to the next entry, and a rightward one to the previous
                // entry. Each direction needs over 120 px of travel and over 200 px/s, and does
                // nothing at the matching end of the list.
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    if (pos < listentity.size() - 1) {
                        pos++;
                        sms_main_cover.startAnimation(animnext);
                        txt_counter.setText((pos + 1) + "/" + listentity.size());
                        txt_story_detail.setText(listentity.get(pos).getDescription().split("Read more")[0]+"");
                        txtauthordetail.setText(listentity.get(pos).getAuthorname()+"");
                        fav = listentity.get(pos).getFavourite();

                        // Counted toward the same ad threshold as the buttons.
                        count++;

                        if (count == 5) {
                            StartAppAd.showAd(JokesDetailActivity.this);
                            count = 0;
                        }

                        if (fav.equals("1")) {
                            imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
                        } else {
                            imgbtn_st_fav.setImageResource(R.drawable.star);
                        }
                    }
                } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY && pos > 0) {
                    pos--;
                    sms_main_cover.startAnimation(animprevious);
                    txt_counter.setText((pos + 1) + "/" + listentity.size());
                    txt_story_detail.setText(listentity.get(pos).getDescription().split("Read more")[0]+"");
                    txtauthordetail.setText(listentity.get(pos).getAuthorname()+"");
                    fav = listentity.get(pos).getFavourite();

                    count++;

                    if (count == 5) {
                        StartAppAd.showAd(JokesDetailActivity.this);
                        count = 0;
                    }

                    if (fav.equals("1")) {
                        imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
                    } else {
                        imgbtn_st_fav.setImageResource(R.drawable.star);
                    }
                }
            } catch (Exception e) {
            }
            // Returns false in every case, and any exception thrown inside the handler is
            // swallowed.
            return false;
        }
    }
}
