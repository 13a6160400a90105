package com.ralbetor.shopping;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the store page of the "webname" extra in the app, links staying inside. When the "ad"
 * extra is "yes", an interstitial ad is shown over it as soon as one has loaded.
 */
public class WebviewScreen extends AppCompatActivity {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_screen);
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("webname"));
        if ("yes".equals(getIntent().getStringExtra("ad"))) {
            this.interstitialAd = new InterstitialAd(this);
            this.interstitialAd.setAdUnitId(getString(R.string.interstital_ad_unit_id));
            this.interstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    WebviewScreen.this.interstitialAd.show();
                }
            });
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
