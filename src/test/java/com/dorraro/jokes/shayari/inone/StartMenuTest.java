/*
 * Robolectric tests that drive the app through helpers inherited from AppDriver. One checks that
 * the splash screen's four entries are shown, use the font loaded from assets, and open their
 * paired screens. The other collects a section, list and detail screen for every section and
 * clicks the options-menu links and shares on each.
 */
package com.dorraro.jokes.shayari.inone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Menu;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

public class StartMenuTest extends AppDriver {

  @Test
  public void fourEntriesInTheShippedFontOpenTheirScreens() throws Exception {
    Activity splash = splash();
    assertTrue(splash instanceof SplashActivity);
    Typeface font = Typeface.createFromAsset(splash.getAssets(), "MontserratLight.ttf");
    // Entries and screens are parallel arrays: index i pairs an entry with the activity it must
    // open, and the loop runs over entries only, so both must keep the same length and order.
    int[] entries = {R.id.jokes_main_txt, R.id.shayari_main_txt, R.id.status_main_txt, R.id.othersss_txt};
    Class<?>[] screens = {MainJokesActivity.class, MainShayariActivity.class, MainStatusActivity.class, SettingsActivity.class};
    for (int i = 0; i < entries.length; i++) {
      TextView entry = (TextView) splash.findViewById(entries[i]);
      assertTrue(entry.isShown());
      assertEquals(font, entry.getTypeface());
      assertSame(screens[i], tap(splash, entries[i]).getClass());
    }
  }

  @Test
  public void optionsMenuItemsStartTheirIntentsOnEveryScreen() throws Exception {
    List<Activity> screens = new ArrayList<>();
    for (int s = 0; s < SECTIONS.length; s++) {
      screens.add(section(s));
      screens.add(list(s, 0));
      screens.add(detail(s, 0, 0));
    }
    for (Activity screen : screens) {
      Menu menu = new RoboMenu(screen);
      assertTrue(screen.onCreateOptionsMenu(menu));
      // Five items: the three view links and the two share actions clicked below.
      assertEquals(5, menu.size());
      for (int id : new int[]{R.id.action_rate, R.id.action_moreapp, R.id.action_moreapp2}) {
        shadowOf(screen).clickMenuItem(id);
        Intent view = started(screen);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("https://play.google.com/store/apps/"));
      }
      for (int id : new int[]{R.id.action_share, R.id.action_share2}) {
        shadowOf(screen).clickMenuItem(id);
        // The started intent is a wrapper that carries the actual ACTION_SEND intent under
        // EXTRA_INTENT, as a chooser does.
        Intent send = started(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
      }
    }
    // Screens are added three per section, so indices 0 to 2 are section 0's main, list and detail
    // screens.
    assertEquals(Arrays.asList(MainJokesActivity.class, SubCatJokesActivity.class, JokesDetailActivity.class),
        Arrays.asList(screens.get(0).getClass(), screens.get(1).getClass(), screens.get(2).getClass()));
  }
}
