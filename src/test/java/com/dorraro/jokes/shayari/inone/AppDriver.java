package com.dorraro.jokes.shayari.inone;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Walks the app from its launcher the way a user does: taps, and the screens they start. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppDriver {
  /** The start menu's entries of the jokes, shayari and status sections. */
  static final int[] SECTIONS = {R.id.jokes_main_txt, R.id.shayari_main_txt, R.id.status_main_txt};

  @Before
  public void runAsyncTasksInline() {
    ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
  }

  /** Starts the intent's activity from a parcelled copy of it, as the system hands it on. */
  static Activity start(Intent intent) throws Exception {
    Parcel parcel = Parcel.obtain();
    intent.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Intent copy = Intent.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    copy.setExtrasClassLoader(AppDriver.class.getClassLoader());
    Class<? extends Activity> cls = Class.forName(copy.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(cls, copy).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  static Intent started(Activity from) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertNotNull("nothing was started", intent);
    return intent;
  }

  static Activity tap(Activity activity, int id) throws Exception {
    activity.findViewById(id).performClick();
    return start(started(activity));
  }

  /** Taps row i of a list, as its adapter draws it. */
  static Activity row(Activity activity, int listId, int i) throws Exception {
    ListView list = (ListView) activity.findViewById(listId);
    list.getAdapter().getView(i, null, list).findViewById(R.id.ln_maincover).performClick();
    return start(started(activity));
  }

  static Activity splash() throws Exception {
    return start(RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
  }

  static Activity section(int s) throws Exception {
    return tap(splash(), SECTIONS[s]);
  }

  static Activity list(int s, int category) throws Exception {
    return row(section(s), R.id.listpreparationmain, category);
  }

  static Activity detail(int s, int category, int item) throws Exception {
    return row(list(s, category), R.id.listpreparation, item);
  }
}
