// Stand-in for the ad SDK's MobileAds (the SDK is not served here): no network, no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
        Log.i("Ads", "initialize " + applicationId);
    }
}
