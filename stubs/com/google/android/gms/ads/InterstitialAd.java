// Stand-in for Google's ad SDK (com.google.android.gms.ads), which needs Google's ad servers.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. With no ad server, loadAd loads a blank ad at once, and show shows nothing:
 * the ad counts as closed at once.
 */
public class InterstitialAd {
    private AdListener adListener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        this.loaded = true;
        this.adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void show() {
        this.loaded = false;
        this.adListener.onAdClosed();
    }
}
