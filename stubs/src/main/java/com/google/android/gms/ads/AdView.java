// Stand-in for the Google Mobile Ads SDK's banner AdView, which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner view whose every load succeeds at once; it shows no ad. */
public class AdView extends View {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        adListener.onAdLoaded();
    }
}
