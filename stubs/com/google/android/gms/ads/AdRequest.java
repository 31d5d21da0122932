// Stand-in for Google Mobile Ads' request, which no registry serves: built by its Builder and
// handed to AdView.loadAd.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
