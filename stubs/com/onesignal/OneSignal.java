// Stand-in for the push service's OneSignal (the SDK is not served here): nothing is registered.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public void init() {
            Log.i("OneSignal", "init");
        }
    }
}
