// Stand-in for StartApp's interstitial ads, which no registry serves: showAd logs that an
// interstitial was asked for; nothing is fetched or shown.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public static void showAd(Context context) {
        Log.i("StartAppAd", "interstitial shown in " + context.getClass().getSimpleName());
    }
}
