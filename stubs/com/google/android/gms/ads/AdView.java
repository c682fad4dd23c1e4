// Stand-in for the ad SDK's banner view: it keeps the banner's place and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs; the SDK fetches a banner.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner request");
    }
}
