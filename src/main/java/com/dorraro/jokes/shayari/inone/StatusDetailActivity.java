/*
 * Shows one text item at a time from a list handed over in the launching Intent. The previous and
 * next buttons and horizontal swipes all move the shared index pos, then refresh the counter, the
 * text, the author line and the favourite star. Text is cut at the first "Read more" marker before
 * it is shown, shared or copied. Favourite toggles are written through a status database that
 * onCreate opens and onDestroy closes. A banner ad loads at start, every fifth move shows an
 * interstitial, and helper methods copy the database file to external storage and mail it.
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
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.database.DataBaseHandlerStatus;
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
@SuppressLint("NewApi")
public class StatusDetailActivity extends AppCompatActivity implements OnClickListener {

    TextView txtmoree, txtauthordetail;
    ScrollView scroll_detmainn;
    /**
     * Filled in onCreate with one index string per list item, "0" up to size minus one.
     */
    ArrayList<String> listprev = new ArrayList<String>();
    TextView txt_counter;
    DataBaseHandlerStatus databaseHandler;
    /**
     * Comes from the "sentitynew" Intent extra, and its order is the order used for navigation.
     */
    ArrayList<ShowDataEntity> listentity;
    ImageButton btn_st_copy, btn_st_share, imgbtn_st_fav;
    /**
     * pos is the one cursor into listentity, shared by the buttons, the swipe detector and the
     * copy, share and favourite listeners. positiontable is passed unchanged with the item id to
     * each database favourite call.
     */
    int pos, positiontable;
    TextView txt_story_detail;
    ImageButton butto_prev, butt_next;
    ImageView imgexploresss;
    RelativeLayout sms_main_cover, storymain_coversss;
    /**
     * Copy of the current item's favourite flag, where "1" means favourite and any other value
     * means not.
     */
    String fav;
    PopupWindow pwMyPopWindow_second;
    Typeface typeface;
    int textcolor;
    /**
     * Fling thresholds: the finger must travel more than 120 px sideways, drift no more than 250
     * px vertically, and move faster than 200 px/s horizontally. For example, a swipe from x=400
     * to x=250 covers 150 px, so it passes the distance check.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    private Animation animnext, animprevious;
    private GestureDetector gestureDetector;
    View.OnTouchListener gestureListener;
    File filep;
    /**
     * count goes up on each successful move; when it reaches 5 an interstitial is shown and count
     * returns to 0.
     */
    int textsize, count = 0;

    /**
     * fontsize and fontsizeint line up by index, so "Tiny" pairs with 12 and "Medium" with 17.
     */
    final String[] fontsize = new String[]{"Default", "Tiny", "Small", "Medium", "Large"};
    final int[] fontsizeint = new int[]{16, 12, 14, 17, 19};
    final String[] fontstyle = new String[]{"Adorable", "Aspire", "Astigma", "Boomerang", "Calligrapher",
            "Kids", "San", "Serief", "Monospace", "Default"};

    Dialog dialog;

    @SuppressLint({"NewApi", "CutPasteId"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shayaridetail);
        typeface = Typeface.createFromAsset(getAssets(),
                "MontserratLight.ttf");
        txtmoree = (TextView) findViewById(R.id.txtmoree);
        txtauthordetail = (TextView) findViewById(R.id.txtauthordetail);

        scroll_detmainn = (ScrollView) findViewById(R.id.scroll_detmainn);

        /** Banner Adds **/


        AdView adView = (AdView) findViewById(R.id.adViewnn_sha_setail);
        AdRequest adRequestn = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequestn);



        // The "colors" preferences hold the saved text colour under "text" and the saved size
        // under "textsize".
        SharedPreferences pref = getSharedPreferences("colors", Context.MODE_PRIVATE);
        /** Open Database **/

        InitDatabase();
        // 0 means no saved colour, and the check further down then keeps the colour chosen by the
        // background switch.
        textcolor = pref.getInt("text", 0);


        txt_counter = (TextView) findViewById(R.id.txt_counter);

        // With no saved size, 16 is used, the same value the "Default" entry maps to.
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
        // The background index selects both the wallpaper and a text colour that reads well on it.
        int background = Utils.getBackground(this);

        switch (background) {
            case 0:
                txt_story_detail.setTextColor(getResources()
                        .getColor(R.color.white));
                storymain_coversss.setBackgroundResource(R.drawable.wall1);
                break;
            case 1:
                txt_story_detail.setTextColor(getResources()
                        .getColor(R.color.white));
                storymain_coversss.setBackgroundResource(R.drawable.backgroundred);
                break;
            case 2:
                txt_story_detail.setTextColor(getResources()
                        .getColor(R.color.black));
                storymain_coversss.setBackgroundResource(R.drawable.wood);
                break;
            case 3:
                txt_story_detail.setTextColor(getResources()
                        .getColor(R.color.black));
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
            // Any other index leaves the layout's own colour and background in place.
            default:
                break;
        }
        ApplyGesture();
        // The popup is given the text view and the two size arrays so it can act on the detail
        // text.
        pwMyPopWindow_second = Utils.fontSizePopup(this, txt_story_detail, fontsize, fontsizeint);
        txt_story_detail.setTextSize(textsize);
        txtmoree.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the same label again closes the popup instead of opening a second one.
                if (pwMyPopWindow_second.isShowing())
                    pwMyPopWindow_second.dismiss();
                else
                    pwMyPopWindow_second.showAsDropDown(txtmoree);
            }
        });
        Intent in = getIntent();
        // The extras must hold "pos" and a non-empty list, with pos inside it; otherwise the get
        // calls below throw.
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
        // Logs every item's content under a tag that carries its index.
        for (int i = 0; i < listentity.size(); i++) {
            Log.d("valll " + i, "AA "
                    + listentity.get(i).getContent());
        }


        // Runs after the background switch, so a saved colour overrides the one the switch chose.
        if (textcolor != 0) {
            txt_story_detail.setTextColor(textcolor);
        }

        txt_story_detail.setTypeface(typeface);
        for (int i = 0; i < listentity.size(); i++) {
            listprev.add("" + i);
        }

        // split("Read more")[0] keeps the text before the first marker, or the whole text when
        // there is no marker.
        txt_story_detail.setText(""
                + listentity.get(pos).getDescription().split("Read more")[0]);
        txtauthordetail.setText("" + listentity.get(pos).getAuthorname());

        btn_st_share.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The share and copy handlers read listentity.get(pos) when tapped, so they act on
                // whatever item is showing at that moment.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT,
                        ""
                                + listentity.get(pos).getDescription()
                                .split("Read more")[0]);
                // The chooser lets the user pick the target app every time.
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
        btn_st_copy.setOnClickListener(new OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                copyToClipboard(""
                        + listentity.get(pos).getDescription()
                        .split("Read more")[0]);
                Toast.makeText(getApplicationContext(), "Copy", Toast.LENGTH_LONG).show();
            }
        });
        butto_prev.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // At the first item the tap is ignored, and count does not change.
                if (pos > 0) {
                    pos--;
                    // The animation plays on the text container while its contents are swapped
                    // below.
                    sms_main_cover.startAnimation(animprevious);
                    txt_counter.setText((pos + 1) + "/" + listentity.size());
                    txt_story_detail.setText(""
                            + listentity.get(pos).getDescription()
                            .split("Read more")[0]);
                    txtauthordetail.setText(""
                            + listentity.get(pos).getAuthorname());
                    fav = listentity.get(pos).getFavourite();
                    if (fav.equals("1")) {
                        imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
                    } else {
                        imgbtn_st_fav.setImageResource(R.drawable.star);
                    }
                    // Each new item starts at the top instead of keeping the old scroll offset.
                    scroll_detmainn.fullScroll(ScrollView.FOCUS_UP);
                    // Only successful moves count toward the ad, so taps at either end of the list
                    // do not.
                    count++;

                    if (count == 5) {
                        StartAppAd.showAd(StatusDetailActivity.this);
                        count = 0;

                    }

                }
            }
        });

        butt_next.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // At the last item the tap is ignored.
                if (pos < (listentity.size() - 1)) {
                    pos++;
                    sms_main_cover.startAnimation(animnext);
                    txt_counter.setText((pos + 1) + "/" + listentity.size());
                    txt_story_detail.setText(""
                            + listentity.get(pos).getDescription()
                            .split("Read more")[0]);
                    txtauthordetail.setText(""
                            + listentity.get(pos).getAuthorname());
                    fav = listentity.get(pos).getFavourite();
                    if (fav.equals("1")) {
                        imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
                    } else {
                        imgbtn_st_fav.setImageResource(R.drawable.star);
                    }
                    scroll_detmainn.fullScroll(ScrollView.FOCUS_UP);
                    count++;

                    if (count == 5) {
                        StartAppAd.showAd(StatusDetailActivity.this);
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

        /* Toggle favourite state of the current item */
        imgbtn_st_fav.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the flag again from the entity so the toggle acts on the current item's
                // stored state.
                fav = listentity.get(pos).getFavourite();
                if (fav.equals("1")) {
                    // The in-memory entity is updated too, so moving away and back shows the new
                    // star without a database read.
                    listentity.get(pos).setFavourite("0");
                    imgbtn_st_fav.setImageResource(R.drawable.star);
                    // The item id and positiontable together identify the row whose favourite mark
                    // is cleared.
                    databaseHandler.removefavvalue(listentity
                            .get(pos).getId(), positiontable);
                } else {
                    listentity.get(pos).setFavourite("1");
                    databaseHandler.addfavvalue(listentity
                            .get(pos).getId(), positiontable);

                    imgbtn_st_fav.setImageResource(R.drawable.star_pressed);
                }
            }
        });
    }

    @SuppressLint("NewApi")
    public void copyToClipboard(String copy_txt) {
        try {
            // Below Honeycomb only the older text ClipboardManager exists, so it takes the raw
            // string. From Honeycomb on, a ClipData labelled "Copy" is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(copy_txt);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copy", copy_txt);
                clipboard.setPrimaryClip(clip);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Closes the database that InitDatabase opened in onCreate.
     */
    @Override
    protected void onDestroy() {
        databaseHandler.close();
        super.onDestroy();
    }

    /**
     * Copies the database file named DatabaseHandler.DB_NAME into the external storage root, one
     * 1024-byte buffer at a time, and stores the new file in filep for Send_Email_Db.
     */
    protected void Backup() {
        FileInputStream fis = null;
        OutputStream output = null;
        try {
            String destinationPath = getDatabasePath(DatabaseHandler.DB_NAME).getPath();
            File f = new File(destinationPath);

            fis = new FileInputStream(f);

            // The file name is the current date and time in the default locale format plus
            // ".sqlite", so each call writes a separate file.
            String mydate = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());

            filep = new File(Environment.getExternalStorageDirectory(), "" + mydate + ".sqlite");

            output = new FileOutputStream(filep);
            byte[] buffer = new byte[1024];
            int length;
            // The loop stops once read returns 0 or -1 at end of file.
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
     * Attaches the file in filep, which only Backup assigns, so Backup must run first for an
     * attachment to exist. The position argument is not read.
     */
    protected void Send_Email_Db(int position) {

        Intent i = new Intent(Intent.ACTION_SEND);

        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"backup@mail.example"}); // recipient
        i.putExtra(Intent.EXTRA_SUBJECT, "Subject"); // subject of mail
        i.putExtra(Intent.EXTRA_TEXT, "Some message text"); // body of mail
        // The octet-stream type lets the chooser offer apps that accept binary attachments.
        i.setType("application/octet-stream");
        // attach backup file
        i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(filep));

        startActivity(Intent.createChooser(i, "Send e-mail"));

    }

    /**
     * Creates the handler and its database, then opens it; opendatabase runs only after
     * createdatabase has returned without an exception.
     */
    private void InitDatabase() {

        try {

            databaseHandler = new DataBaseHandlerStatus(StatusDetailActivity.this);
            databaseHandler.createdatabase();

        } catch (IOException e) {

            // An IOException from creation becomes an Error, which ends the activity start.
            throw new Error("Unable to create database");

        }

        try {

            databaseHandler.opendatabase();

        } catch (SQLException sqle) {

            // An SQLException from opening is rethrown unchanged.
            throw sqle;

        }

    }

    /**
     * Class for handling Gestures
     */
    class MyGestureDetector extends SimpleOnGestureListener {
        /**
         * Handles the fling the gesture detector reports for the two cover layouts and moves pos
         * the same way the buttons do. A right-to-left fling goes to the next item and a
         * left-to-right fling to the previous one.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            try {
                // A fling that drifts more than 250 px vertically is treated as a scroll and
                // ignored. For example, a 300 px vertical drift returns false at once.
                if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                    return false;

                /** RIGHT-LEFT Swap */
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    // At either end of the list the fling is accepted but nothing changes.
                    if (pos < (listentity.size() - 1)) {
                        pos++;

                        sms_main_cover.startAnimation(animnext);
                        txt_counter.setText((pos + 1) + "/"
                                + listentity.size());
                        txt_story_detail.setText(""
                                + listentity.get(pos).getDescription()
                                .split("Read more")[0]);
                        txtauthordetail.setText("" + listentity.get(pos).getAuthorname());

                        fav = listentity.get(pos).getFavourite();

                        count++;

                        // The swipe shares count with the buttons, so three button taps and two
                        // swipes together trigger the ad.
                        if (count == 5) {
                            StartAppAd.showAd(StatusDetailActivity.this);
                            count = 0;

                        }

                        if (fav.equals("1")) {
                            imgbtn_st_fav
                                    .setImageResource(R.drawable.star_pressed);
                        } else {
                            imgbtn_st_fav.setImageResource(R.drawable.star);
                        }
                    }

                } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    if (pos > 0) {
                        pos--;
                        sms_main_cover.startAnimation(animprevious);
                        txt_counter.setText((pos + 1) + "/"
                                + listentity.size());
                        txt_story_detail.setText(""
                                + listentity.get(pos).getDescription()
                                .split("Read more")[0]);
                        txtauthordetail.setText("" + listentity.get(pos).getAuthorname());

                        fav = listentity.get(pos).getFavourite();

                        count++;
                        if (count == 5) {
                            StartAppAd.showAd(StatusDetailActivity.this);
                            count = 0;

                        }
                        if (fav.equals("1")) {
                            imgbtn_st_fav
                                    .setImageResource(R.drawable.star_pressed);
                        } else {
                            imgbtn_st_fav.setImageResource(R.drawable.star);
                        }
                    }
                }

            } catch (Exception e) {
            }
            // Always returns false, and any exception inside is swallowed, so the touch is never
            // reported as consumed.
            return false;
        }
    }

    /**
     * Sends touches on both cover layouts through one GestureDetector whose listener is
     * MyGestureDetector.
     */
    private void ApplyGesture() {

        // Gesture detection
        gestureDetector = new GestureDetector(this, new MyGestureDetector());
        gestureListener = new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        };

        // A click listener makes each layout clickable, so it keeps the down event and goes on to
        // receive the move and up events the detector needs to recognise a fling.
        storymain_coversss.setOnClickListener(this);
        storymain_coversss.setOnTouchListener(gestureListener);
        sms_main_cover.setOnClickListener(this);
        sms_main_cover.setOnTouchListener(gestureListener);
    }

    /**
     * Does nothing; it only serves as the click listener registered in ApplyGesture.
     */
    @Override
    public void onClick(View v) {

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
        // Handle action bar item clicks here.

        switch (item.getItemId()) {
            // The two share entries send the same promotional text and link through a chooser.
            case R.id.action_share:
                Intent intent1 = new Intent(Intent.ACTION_SEND);
                intent1.setType("text/plain");
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent1.putExtra(Intent.EXTRA_SUBJECT, "Hindi Shayari-Status-Jokes");
                intent1.putExtra(
                        Intent.EXTRA_TEXT,
                        "Hi I have downloaded Hindi Shayari-Status-Jokes app \nIt is a best app for read and share Shayari-Status-Jokes.\nYou should also try\n https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.inone");
                startActivity(Intent.createChooser(intent1, "Share via"));


                break;
            // The rate and "more apps" entries open fixed web links with ACTION_VIEW.
            case R.id.action_rate:
                Intent intentn = new Intent(Intent.ACTION_VIEW);
                intentn.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.inone"));
                startActivity(intentn);

                break;
            case R.id.action_moreapp:

                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri
                        .parse("https://play.google.com/store/apps/developer?id=exampledeveloper1"));
                startActivity(intent2);

                break;
            case R.id.action_moreapp2:

                Intent intent3 = new Intent(Intent.ACTION_VIEW);
                intent3.setData(Uri
                        .parse("https://play.google.com/store/apps/developer?id=exampledeveloper2"));
                startActivity(intent3);

                break;
            case R.id.action_share2:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Hindi Shayari-Status-Jokes");
                intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Hi I have downloaded Hindi Shayari-Status-Jokes app \nIt is a best app for read and share Shayari-Status-Jokes.\nYou should also try\n https://play.google.com/store/apps/details?id=com.dorraro.jokes.shayari.inone");
                startActivity(Intent.createChooser(intent, "Share via"));

                break;
            default:
                break;


        }
        // Each case breaks out of the switch, so every selection also reaches the superclass
        // handler, and its result is what gets returned.
        return super.onOptionsItemSelected(item);
    }

}
