// Stand-in for Google's ad SDK (com.google.android.gms.ads), which needs Google's ad servers.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** There is no ad server to start. */
    public static void initialize(Context context, String applicationId) {
    }
}
