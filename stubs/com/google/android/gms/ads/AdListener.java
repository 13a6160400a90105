// Stand-in for Google's ad SDK (com.google.android.gms.ads), which needs Google's ad servers.
package com.google.android.gms.ads;

/** Hears what happens to an ad; the app overrides what it needs. */
public class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
