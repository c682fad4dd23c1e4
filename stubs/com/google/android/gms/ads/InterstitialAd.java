// Stand-in for the ad SDK's full-screen ad: a load makes it ready at once, and show() stands for
// an ad that the user has seen and closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "interstitial request " + adUnitId);
        // Ready at once here; the SDK loads asynchronously and reports through onAdLoaded.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("Ads", "interstitial shown");
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
