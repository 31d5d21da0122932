/*
 * Stars an item on its detail screen and checks that the flag stays with that item alone.
 * Reopening the detail and the list both show it, while the same index in other categories and a
 * neighbouring item stay unstarred. A second tap clears it.
 */
package com.dorraro.jokes.shayari.inone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import com.entity.ShowDataEntity;
import org.junit.Test;

public class FavouritesTest extends AppDriver {

  /**
   * Reads which drawable resource the star button's image was created from.
   */
  static int star(Activity detail) {
    return shadowOf(((ImageButton) detail.findViewById(R.id.imgbtn_st_fav)).getDrawable()).getCreatedFromResId();
  }

  static String favourite(int s, int category, int item) throws Exception {
    ListAdapter items = ((ListView) list(s, category).findViewById(R.id.listpreparation)).getAdapter();
    return ((ShowDataEntity) items.getItem(item)).getFavourite();
  }

  @Test
  public void aFavouriteIsSavedForItsOwnItemAndCleared() throws Exception {
    for (int s = 0; s < SECTIONS.length; s++) {
      Activity detail = detail(s, 2, 1);
      assertEquals(R.drawable.star, star(detail));
      detail.findViewById(R.id.imgbtn_st_fav).performClick();
      assertEquals(R.drawable.star_pressed, star(detail));

      Activity again = detail(s, 2, 1);
      assertEquals(R.drawable.star_pressed, star(again));
      assertEquals("1", favourite(s, 2, 1));
      // These categories share index 1 with the starred item, so they catch an update keyed on id
      // without its category.
      for (int category : new int[]{0, 1, 3}) {
        assertEquals("0", favourite(s, category, 1));
      }
      assertEquals("0", favourite(s, 2, 0));

      again.findViewById(R.id.imgbtn_st_fav).performClick();
      assertEquals(R.drawable.star, star(again));
      assertEquals(R.drawable.star, star(detail(s, 2, 1)));
    }
  }
}
