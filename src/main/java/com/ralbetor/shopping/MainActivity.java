/*
 * A main menu of shop shortcuts. Each run* click handler puts one shop URL into a single shared
 * Intent for WebviewScreen, setting the "webname" extra to the URL and the "ad" extra to "yes" or
 * "no", then starts that screen. onCreate builds that Intent, subscribes the device to the OFFERS
 * topic and preloads an interstitial ad. runcarefour and runbaby show the interstitial before
 * opening their shop when it is ready. onStart loads a native ad into the template view each time
 * the screen becomes visible, and onBackPressed needs two presses within two seconds to leave.
 */
package com.ralbetor.shopping;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.firebase.messaging.FirebaseMessaging;

public class MainActivity extends AppCompatActivity {
    /**
     * Loaded first in onCreate and reloaded after each close, so a later runcarefour or runbaby
     * tap can find a ready ad.
     */
    private InterstitialAd interstitialAd;
    /**
     * Built once and reused by every handler. Each handler writes both extras under the same keys,
     * so the values from the previous tap are overwritten rather than carried over.
     */
    Intent intent;
    /**
     * Holds the "ad" value of the last tap. Handlers such as runkib put a literal with the same
     * value instead of reading this field.
     */
    String signal;
    /**
     * True only during the two seconds after a first back press; set and cleared by onBackPressed.
     */
    private boolean doubleBackToExitPressedOnce = false;

    /**
     * The URL of the last tapped shop, matching its "webname" extra.
     */
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.intent = new Intent(this, WebviewScreen.class);
        // Messages sent to the OFFERS topic can then reach this device and be shown by
        // FirebaseMessagingService.
        FirebaseMessaging.getInstance().subscribeToTopic("OFFERS");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstital_ad_unit_id));
        // Starts loading the interstitial now so it may be ready by the time a shop tap wants to
        // show it.
        this.interstitialAd.loadAd(new AdRequest.Builder().build());

    }

    /**
     * The View argument is not read. This and the other plain handlers differ only in the URL and
     * the yes/no signal they put into the shared Intent.
     */
    public void runlulu(View view) {
        this.signal = "yes";
        this.url = "https://www.luluwebstore.com/";
        this.intent.putExtra("webname", "https://www.luluwebstore.com/");
        this.intent.putExtra("ad", this.signal);
        startActivity(this.intent);
    }

    public void runamazon(View view) {
        this.signal ="no";
        this.url ="https://www.amazon.ae/";
        this.intent.putExtra("webname", "https://www.amazon.ae/");
        this.intent.putExtra("ad", this.signal);
        startActivity(this.intent);

    }

    public void runfirstcry(View view) {
        this.signal = "no";
        this.url ="https://www.firstcry.ae/";
        this.intent.putExtra("webname", "https://www.firstcry.ae/");
        this.intent.putExtra("ad", this.signal);
        startActivity(this.intent);
    }

    public void runsix(View view) {
        this.signal = "no";
        this.url ="https://en-ae.6thstreet.com/";
        this.intent.putExtra("webname", "https://en-ae.6thstreet.com/");
        this.intent.putExtra("ad", this.signal);
        startActivity(this.intent);
    }

    public void runmother(View view) {
        this.signal = "no";
        this.url ="https://www.mothercare.ae/en/";
        this.intent.putExtra("webname", "https://www.mothercare.ae/en/");
        this.intent.putExtra("ad", this.signal);
        startActivity(this.intent);
    }

    public void runmumz(View view) {
        this.signal = "no";
        this.url ="https://www.mumzworld.com/en/";

        this.intent.putExtra("webname", "https://www.mumzworld.com/en/");
        this.intent.putExtra("ad", this.signal);
        startActivity(this.intent);
    }

    public void runcarefour(View view) {
        this.signal = "no";
        this.url ="https://www.carrefouruae.com/";

        this.intent.putExtra("webname", "https://www.carrefouruae.com/");
        this.intent.putExtra("ad", this.signal);
        // The listener is replaced on every call. When the user closes the ad, it opens
        // WebviewScreen with whatever the shared Intent holds at that moment, then starts loading
        // the next ad for a later tap.
        this.interstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                MainActivity.this.startActivity(MainActivity.this.intent);
                MainActivity.this.interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // If the ad is still loading or failed to load, the shop opens at once so the tap is not
        // lost. In that case the listener set above only fires on a later ad close.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            startActivity(this.intent);
        }
    }

    public void runoon(View view) {
        this.signal = "yes";
        this.url ="https://www.noon.com/";

        this.intent.putExtra("webname", "https://www.noon.com/");
        this.intent.putExtra("ad", this.signal);
        startActivity(this.intent);
    }

    public void runsharaf(View view) {

        this.signal = "yes";
        this.url ="https://uae.sharafdg.com/";

        this.intent.putExtra("webname", "https://uae.sharafdg.com/");
        this.intent.putExtra("ad", this.signal);
        startActivity(this.intent);

    }

    public void runali(View view) {
        this.signal = "no";
        this.url = "https://s.click.aliexpress.com/e/_dUcfbMi";
        this.intent.putExtra("webname", "https://s.click.aliexpress.com/e/_dUcfbMi");
        this.intent.putExtra("ad", this.signal);
        startActivity(this.intent);
    }

    public void runkib(View view) {

        this.signal = "no";
        this.url ="https://www.kibsons.com/";

        // The literal "no" matches signal. Putting the extras in the opposite order to the earlier
        // handlers makes no difference to the Intent.
        this.intent.putExtra("ad", "no");
        this.intent.putExtra("webname", this.url);
       startActivity(this.intent);
    }




    public void runofferkart(View view) {

        this.signal = "no";
        this.url ="https://offerkart.com/";

        this.intent.putExtra("ad", "no");
        this.intent.putExtra("webname", this.url);
        startActivity(this.intent);
    }


    public void runelgrocer(View view) {


        this.signal = "no";
        this.url ="https://www.elgrocer.com/";


        this.intent.putExtra("ad", "no");
        this.intent.putExtra("webname", this.url);
        startActivity(this.intent);



    }

    public void rungoodbasket(View view) {


        this.signal = "no";
        this.url ="https://www.goodbasket.com/";


        this.intent.putExtra("ad", "no");
        this.intent.putExtra("webname", this.url);
        startActivity(this.intent);

    }

    public void runyameen(View view) {

        this.signal = "no";
        this.url ="https://yameen.ae/home";


        this.intent.putExtra("ad", "no");
        this.intent.putExtra("webname", this.url);
        startActivity(this.intent);

    }

    public void runbrandforless(View view) {

        this.url ="https://www.brandsforless.ae/en-ae/";
        this.signal = "yes";

        this.intent.putExtra("ad", "yes");
        this.intent.putExtra("webname", this.url);
        startActivity(this.intent);
  }


    public void runkiabi(View view) {

        this.url ="https://www.kiabi.ae/";
        this.signal = "no";

        this.intent.putExtra("ad", "no");
        this.intent.putExtra("webname", this.url);
        startActivity(this.intent);

    }

    public void runhm(View view) {

        this.url ="https://ae.hm.com/en/";
        this.signal = "no";

        this.intent.putExtra("ad", "no");
        this.intent.putExtra("webname", this.url);
        startActivity(this.intent);

    }


    public void rundod(View view) {

        this.url ="https://doduae.com/womens-clothing";
        this.signal = "yes";

        this.intent.putExtra("ad", "yes");
        this.intent.putExtra("webname", this.url);
        startActivity(this.intent);


    }


    public void runfreshtohome(View view) {

        this.url ="https://ae.freshtohome.com/";
        this.signal = "yes";

        this.intent.putExtra("ad", "yes");
        this.intent.putExtra("webname", this.url);
        startActivity(this.intent);


    }

    public void runkul(View view) {

        this.url ="https://www.kul.com/";
        this.signal = "no";

        this.intent.putExtra("ad", "no");
        this.intent.putExtra("webname", this.url);
        startActivity(this.intent);
            }

    public void runmaxf(View view) {

        this.signal = "yes";
        this.url ="https://www.maxfashion.com/";

        this.intent.putExtra("ad", "yes");
        this.intent.putExtra("webname", this.url);
        startActivity(this.intent);
    }

    public void runbaby(View view) {
        this.signal = "no";
        this.url ="https://www.babyshopstores.com/ae/en/";


        this.intent.putExtra("webname", "https://www.babyshopstores.com/ae/en/");
        this.intent.putExtra("ad", this.signal);
        // Same interstitial flow as runcarefour: open the shop when the ad closes, or straight
        // away when no ad is loaded.
        this.interstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                MainActivity.this.startActivity(MainActivity.this.intent);
                MainActivity.this.interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            startActivity(this.intent);
        }
    }

    public void runnamshi(View view) {
        this.signal = "no";
        this.url ="https://www.namshi.com/";


        this.intent.putExtra("webname", "https://www.namshi.com/");
        this.intent.putExtra("ad", this.signal);
        startActivity(this.intent);
    }

    public void runsplashf(View view) {
        this.signal = "no";
        this.url ="https://www.splashfashions.com/";

        this.intent.putExtra("webname", "https://www.splashfashions.com/");
        this.intent.putExtra("ad", this.signal);
        startActivity(this.intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading from onStart rather than onCreate fetches a fresh native ad each time the screen
        // comes back into view, for example after returning from WebviewScreen.
        runadd();
    }

    public void runadd(){
            MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
            // This is a native ad unit, separate from the interstitial one. The listener runs only
            // when an ad arrives, so a failed load leaves the template view untouched.
            AdLoader adLoader = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    // The template view is looked up inside the callback, after the layout is set,
                    // and given default styles before the ad is bound.
                    TemplateView templateView = MainActivity.this.findViewById(R.id.my_template);
                    templateView.setStyles(styles);
                    templateView.setNativeAd(unifiedNativeAd);
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Example: a press at 0 s only shows the toast. A second press at 1.5 s finds the flag set and
     * exits through super. A second press at 2.5 s finds the flag already cleared and shows the
     * toast again.
     */
    public void onBackPressed() {
        if (this.doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast toast = Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Lato_Bold.ttf");
        // Takes the first child of the toast's own layout as its message view so it can enlarge
        // the text to 18sp and apply the bundled Lato Bold font.
        TextView textView = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
        textView.setTextSize(18.0f);
        textView.setTypeface(typeface);
        toast.show();
        // new Handler() binds to this thread's looper, which is the main thread here, so the reset
        // runs on the UI thread 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                MainActivity.this.doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }
}
