// Stand-in for Google Mobile Ads' banner view, which no registry serves: a plain, empty frame
// that layouts hold. loadAd takes the request and logs it; no ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("AdView", "banner ad requested: " + request);
    }
}
