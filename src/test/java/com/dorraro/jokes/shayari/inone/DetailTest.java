/*
 * Drives each section's detail screen, reached from the launcher through category 0 or 1. It
 * checks paging by buttons and swipes, the interstitial count, share and copy, and the text size
 * popup. A size picked there must carry over to detail screens opened later in any section.
 */
package com.dorraro.jokes.shayari.inone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.entity.ShowDataEntity;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class DetailTest extends AppDriver {

  static String text(Activity detail, int id) {
    return ((TextView) detail.findViewById(id)).getText().toString();
  }

  /**
   * Sends down, move and up events 40 ms apart along y = 100 on the detail cover, from fromX
   * through the midpoint to toX. The tests expect 400 to 100, a leftward drag of 300 px, to show
   * the next item, and 100 to 400 the previous one.
   */
  static void swipe(Activity detail, float fromX, float toX) {
    View cover = detail.findViewById(R.id.sms_main_cover);
    long t = SystemClock.uptimeMillis();
    cover.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
    cover.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
    cover.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 100, 0));
  }

  /** Checks the counter, the text before "Read more", the author and the star of item k. */
  static void shows(Activity detail, int k) {
    // Builds the expectations from the list the screen was started with. For k = 1 of three items
    // the counter must read "2/3". split returns the whole description when it has no "Read more".
    ArrayList<ShowDataEntity> items = detail.getIntent().getParcelableArrayListExtra("sentitynew");
    assertEquals((k + 1) + "/" + items.size(), text(detail, R.id.txt_counter));
    assertEquals(items.get(k).getDescription().split("Read more")[0], text(detail, R.id.txt_story_detail));
    assertEquals(items.get(k).getAuthorname(), text(detail, R.id.txtauthordetail));
    // Only item 0 is expected starred, because the first test taps the star on item 0 before its
    // first check.
    assertEquals(k == 0 ? R.drawable.star_pressed : R.drawable.star, FavouritesTest.star(detail));
  }

  static int interstitials() {
    // Interstitials are counted as log lines under the tag StartAppAd, so each section clears the
    // log first.
    return ShadowLog.getLogsForTag("StartAppAd").size();
  }

  @Test
  public void buttonsAndSwipesMoveStopAtTheEndsAndEveryFifthMoveShowsAnInterstitial() throws Exception {
    for (int s = 0; s < SECTIONS.length; s++) {
      ShadowLog.clear();
      Activity detail = detail(s, 0, 0);
      detail.findViewById(R.id.imgbtn_st_fav).performClick();
      shows(detail, 0);
      detail.findViewById(R.id.imgbutto_prev).performClick();
      shows(detail, 0);
      detail.findViewById(R.id.imgbutt_next).performClick();
      shows(detail, 1);
      assertFalse(text(detail, R.id.txt_story_detail).contains("Read more"));
      swipe(detail, 400, 100);
      shows(detail, 2);
      assertFalse(text(detail, R.id.txtauthordetail).isEmpty());
      // Item 2 is the last item of category 0, so this tap and the next swipe leave the screen on
      // item 2.
      detail.findViewById(R.id.imgbutt_next).performClick();
      swipe(detail, 400, 100);
      shows(detail, 2);
      swipe(detail, 100, 400);
      shows(detail, 1);
      // So far there are three real moves and three blocked tries at the ends. If blocked tries
      // counted, the fifth move and an interstitial would already have happened.
      assertEquals(0, interstitials());
      detail.findViewById(R.id.imgbutto_prev).performClick();
      shows(detail, 0);
      swipe(detail, 100, 400);
      assertEquals(0, interstitials());
      // With the prev tap above this is the fifth real move, so exactly one interstitial must be
      // logged. The swipe just before it, at item 0, moved nothing.
      detail.findViewById(R.id.imgbutt_next).performClick();
      assertEquals(1, interstitials());
    }
  }

  @Test
  public void shareAndCopyTakeTheShownText() throws Exception {
    ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    for (int s = 0; s < SECTIONS.length; s++) {
      Activity detail = detail(s, 0, 1);
      String shown = text(detail, R.id.txt_story_detail);
      detail.findViewById(R.id.imgbtn_st_share).performClick();
      Intent chooser = started(detail);
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals(Intent.ACTION_SEND, send.getAction());
      assertEquals(shown, send.getStringExtra(Intent.EXTRA_TEXT));

      detail.findViewById(R.id.imgbtn_st_copy).performClick();
      assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
      assertEquals("Copy", ShadowToast.getTextOfLatestToast());
    }
  }

  @Test
  public void morePicksATextSizeThatLaterScreensKeep() throws Exception {
    for (int s = 0; s < SECTIONS.length; s++) {
      Activity detail = detail(s, 0, 0);
      TextView more = (TextView) detail.findViewById(R.id.txtmoree);
      // Each tap on the more label toggles the popup: shown, then hidden, then shown again for the
      // pick.
      more.performClick();
      PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
      assertTrue(popup.isShowing());
      more.performClick();
      assertFalse(popup.isShowing());
      more.performClick();
      ListView sizes = (ListView) popup.getContentView();
      assertEquals("Large", sizes.getAdapter().getItem(4));
      // The sections pick positions 4, 3 and 2, which the test expects to be 19, 17 and 14 sp. A
      // different size each round shows that the newest pick replaces the one saved before.
      sizes.performItemClick(null, 4 - s, 4 - s);
      int size = new int[]{19, 17, 14}[s];
      assertFalse(popup.isShowing());
      assertEquals(sp(size), ((TextView) detail.findViewById(R.id.txt_story_detail)).getTextSize(), 0.01);

      for (int t = 0; t < SECTIONS.length; t++) {
        // Detail screens opened afterwards in every section, on another category, must start at
        // the picked size.
        assertEquals(sp(size), ((TextView) detail(t, 1, 0).findViewById(R.id.txt_story_detail)).getTextSize(), 0.01);
      }
    }
  }

  /**
   * getTextSize returns pixels, so the expected sp value is converted with the screen's metrics
   * before comparing within 0.01.
   */
  static float sp(int size) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
  }
}
