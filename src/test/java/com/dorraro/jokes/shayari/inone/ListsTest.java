/*
 * Checks each section's category list: its count, and the title and image of category 3. Opening
 * that category must list only its items, each with its image, and item 1 must open a detail
 * reading "2/n". A list opened with no extras must fall back to the first category.
 */
package com.dorraro.jokes.shayari.inone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.entity.ShowDataEntity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ListsTest extends AppDriver {
  /**
   * Category counts for jokes, shayari and status, in the order of AppDriver.SECTIONS;
   * SettingsTest reuses them.
   */
  static final int[] CATEGORIES = {12, 15, 9};
  static final Class<?>[] LISTS = {SubCatJokesActivity.class, SubCatShayariActivity.class, SubStatusActivity.class};
  /**
   * Title and image of category index 3 in each section. Items carry their category title as
   * content, which lets the loop below check that every item belongs there.
   */
  static final String[] FOURTH = {"डॉक्टर", "भगवन", "दर्द"};
  static final int[] FOURTH_IMAGE = {R.drawable.doctor, R.drawable.god, R.drawable.sad};

  /**
   * Reads the resource id that the row image's background was created from.
   */
  static int image(View row) {
    return shadowOf(row.findViewById(R.id.imageView1_catlist).getBackground()).getCreatedFromResId();
  }

  static ListAdapter adapter(Activity activity, int listId) {
    return ((ListView) activity.findViewById(listId)).getAdapter();
  }

  @Test
  public void categoriesLeadToTheirItemsAndAnItemToItsDetail() throws Exception {
    for (int s = 0; s < SECTIONS.length; s++) {
      Activity main = section(s);
      ListView categories = (ListView) main.findViewById(R.id.listpreparationmain);
      assertEquals(CATEGORIES[s], categories.getAdapter().getCount());
      View fourth = categories.getAdapter().getView(3, null, categories);
      assertEquals(FOURTH[s], ((TextView) fourth.findViewById(R.id.txtttmainitemm)).getText().toString());
      assertEquals(FOURTH_IMAGE[s], image(fourth));

      Activity list = row(main, R.id.listpreparationmain, 3);
      assertSame(LISTS[s], list.getClass());
      ListView items = (ListView) list.findViewById(R.id.listpreparation);
      for (int i = 0; i < items.getAdapter().getCount(); i++) {
        assertEquals(FOURTH[s], ((ShowDataEntity) items.getAdapter().getItem(i)).getContent());
        // Item rows must show the image of the category they were opened from.
        assertEquals(FOURTH_IMAGE[s], image(items.getAdapter().getView(i, null, items)));
      }
      ShowDataEntity second = (ShowDataEntity) items.getAdapter().getItem(1);

      Activity detail = row(list, R.id.listpreparation, 1);
      int n = items.getAdapter().getCount();
      assertEquals("2/" + n, ((TextView) detail.findViewById(R.id.txt_counter)).getText().toString());
      assertEquals(second.getDescription().split("Read more")[0],
          ((TextView) detail.findViewById(R.id.txt_story_detail)).getText().toString());
    }
  }

  @Test
  public void aListOpenedWithoutExtrasShowsTheFirstCategory() throws Exception {
    String[] first = {"बार-बियर", "शुभकामनाएँ", "श्रेष्ठ"};
    for (int s = 0; s < LISTS.length; s++) {
      // Started without "pos" or an image extra, each list screen must still fill, here with the
      // three items of category 0.
      ListAdapter items = adapter(start(new Intent(RuntimeEnvironment.getApplication(), LISTS[s])), R.id.listpreparation);
      assertEquals(3, items.getCount());
      for (int i = 0; i < items.getCount(); i++) {
        assertEquals(first[s], ((ShowDataEntity) items.getItem(i)).getContent());
      }
    }
  }
}
