package com.ralbetor.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The store page that a button sends loads in the screen's WebView, with an ad or without. */
@RunWith(RobolectricTestRunner.class)
public class WebviewScreenTest {
    @Test
    public void loadsTheStorePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.runoon(null);
        // "ad" "yes": the ad has loaded and been shown, so it is loaded no more
        assertFalse(assertLoads(shadowOf(main).getNextStartedActivity(), "https://www.noon.com/").isLoaded());
        main.runamazon(null);
        assertNull(assertLoads(shadowOf(main).getNextStartedActivity(), "https://www.amazon.ae/"));
    }

    /** Starts the screen, checks the page it loads and hands back its interstitial ad. */
    private static InterstitialAd assertLoads(Intent page, String url) {
        WebviewScreen screen = Robolectric.buildActivity(WebviewScreen.class, page).setup().get();
        WebView webView = screen.findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(webView).getWebViewClient());
        return ReflectionHelpers.getField(screen, "interstitialAd");
    }
}
