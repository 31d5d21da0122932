/*
 * Launches the app the way a user would and follows each started screen until none is pending. It
 * then prints the visible texts and renders the final window to a PNG. The count of distinct
 * colours it reports gives a quick sign that something was drawn.
 */
package com.dorraro.jokes.shayari.inone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Not a test (no *Test name): starts the app's launcher activity, prints its texts, saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
  @Test public void launch() throws Exception {
    Context ctx = RuntimeEnvironment.getApplication();
    Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
    Activity a = start(intent);
    for (Intent next; (next = shadowOf(a).getNextStartedActivity()) != null; ) a = start(next);  // follow a splash screen
    View root = a.getWindow().getDecorView();
    dump(root);
    // createBitmap rejects a zero width or height, so the decor view must already be laid out. At
    // 360x640 dp and xhdpi the screen is 720x1280 px.
    Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    // The target directory must already exist. Try-with-resources closes the stream even if
    // compress fails.
    try (FileOutputStream os = new FileOutputStream("target/screen.png")) { bmp.compress(Bitmap.CompressFormat.PNG, 100, os); }
    int[] px = new int[bmp.getWidth() * bmp.getHeight()];
    bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
    System.out.println(a.getClass().getSimpleName() + " " + root.getWidth() + "x" + root.getHeight()
        + " -> target/screen.png, distinct colours: " + Arrays.stream(px).distinct().count());
  }

  /**
   * Unlike AppDriver's start, this uses the intent as given, without parcelling it first.
   */
  static Activity start(Intent intent) throws Exception {
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity a = Robolectric.buildActivity(cls, intent).setup().get();
    for (int i = 0; i < 50; i++) {   // let AsyncTasks finish on their real threads and delayed posts run
      // Fifty rounds advance the main looper by 5 s of simulated time in 100 ms steps, with about
      // 0.5 s of real sleep for background threads.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(10);
    }
    return a;
  }

  static void dump(View v) {
    // A hidden view is skipped together with all its children. Buttons are TextViews too, so their
    // labels print.
    if (!v.isShown()) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("text: " + ((TextView) v).getText());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i));
  }
}
