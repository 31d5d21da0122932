/*
 * Tests the settings screen reached from the launcher. Picking a background thumbnail must
 * recolour every section's detail screen, and the rate, more apps and share entries must start
 * their intents. The section tabs must list their categories and open the matching list screen,
 * also on a second visit.
 */
package com.dorraro.jokes.shayari.inone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingsTest extends AppDriver {

  /**
   * Also checks that the screen opens on the settings tab rather than on the first tab added.
   */
  static Activity settings() throws Exception {
    Activity settings = tap(splash(), R.id.othersss_txt);
    assertEquals("settings", ((FragmentTabHost) settings.findViewById(android.R.id.tabhost)).getCurrentTabTag());
    return settings;
  }

  static int background(Activity detail) {
    return shadowOf(detail.findViewById(R.id.storymain_coversss).getBackground()).getCreatedFromResId();
  }

  @Test
  public void thePickedBackgroundShowsOnEveryDetailScreen() throws Exception {
    // Before any pick the stored background is -1, so detail screens must not already show wood;
    // otherwise the later check would prove nothing.
    assertNotEquals(R.drawable.wood, background(detail(0, 0, 0)));
    Activity settings = settings();
    settings.findViewById(R.id.settings_background).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    RecyclerView thumbnails = (RecyclerView) dialog.findViewById(R.id.recycler_view);
    // The dialog's list is not laid out on its own here, and findViewHolderForAdapterPosition
    // finds only bound holders. So the list is measured 480 px wide and up to 800 px tall and laid
    // out by hand.
    thumbnails.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
    thumbnails.layout(0, 0, 480, 800);
    assertEquals(6, thumbnails.getAdapter().getItemCount());
    // The test expects thumbnail index 2 to give the wood background with black story text, and
    // the pick must also close the dialog.
    thumbnails.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imageView_list_item).performClick();
    assertFalse(dialog.isShowing());

    for (int s = 0; s < SECTIONS.length; s++) {
      Activity detail = detail(s, 1, 0);
      assertEquals(R.drawable.wood, background(detail));
      assertEquals(settings.getResources().getColor(R.color.black), ((TextView) detail.findViewById(R.id.txt_story_detail)).getCurrentTextColor());
    }
  }

  @Test
  public void rateShareAndMoreAppsStartTheirIntents() throws Exception {
    Activity settings = settings();
    settings.findViewById(R.id.settings_rateus).performClick();
    assertTrue(started(settings).getDataString().endsWith("details?id=com.dorraro.jokes.shayari.inone"));
    settings.findViewById(R.id.settings_moreapps).performClick();
    assertTrue(started(settings).getDataString().contains("/developer?id="));
    settings.findViewById(R.id.settings_share).performClick();
    Intent send = started(settings).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
  }

  @Test
  public void sectionTabsListTheirCategoriesOnceAndLeadOn() throws Exception {
    Activity settings = settings();
    FragmentTabHost tabs = (FragmentTabHost) settings.findViewById(android.R.id.tabhost);
    int[] lists = {R.id.jokes_listpreparationmain, R.id.listpreparationmain, R.id.status_listpreparationmain};
    Class<?>[] next = {SubCatJokesActivity.class, SubCatShayariActivity.class, SubStatusActivity.class};
    // Two rounds revisit each tab, so a tab that added its categories again on return would show,
    // say, 24 jokes categories instead of 12.
    for (int round = 0; round < 2; round++) {
      for (int t = 0; t < lists.length; t++) {
        tabs.setCurrentTab(t);
        // Idling lets the tab switch's fragment transaction run before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) settings.findViewById(lists[t]);
        assertEquals(ListsTest.CATEGORIES[t], list.getAdapter().getCount());
        Activity sub = row(settings, lists[t], 3);
        assertSame(next[t], sub.getClass());
        assertEquals(3, sub.getIntent().getIntExtra("pos", -1));
      }
    }
  }
}
