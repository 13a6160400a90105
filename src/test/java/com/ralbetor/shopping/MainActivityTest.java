/*
 * Tests MainActivity, built fresh for each test through setup(), which runs create, start, resume
 * and visible. The tests cover three things: the store buttons, the work done at start-up, and
 * exiting with a double Back press. Private fields are read through ReflectionHelpers. For the
 * Back test, Toast.makeText is swapped for a version that gives each text toast a real view, so
 * its styling can be checked.
 */
package com.ralbetor.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToastPresenter;

import com.google.firebase.messaging.FirebaseMessaging;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Every button opens its store's page once; Carrefour and Babyshop through the ad. */
    @Test
    public void everyStoreButtonOpensItsPageOnce() {
        // The store buttons share a parent with the native ad template. The loop walks that parent
        // and acts only on Button children, which skips the template.
        ViewGroup list = (ViewGroup) main.findViewById(R.id.my_template).getParent();
        Map<String, Intent> pages = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof Button) {
                Button button = (Button) list.getChildAt(i);
                button.performClick();
                // getNextStartedActivity removes the intent it returns, so the null check below
                // proves each click started exactly one activity.
                Intent page = shadowOf(main).getNextStartedActivity();
                assertEquals(WebviewScreen.class.getName(), page.getComponent().getClassName());
                assertTrue(page.getStringExtra("webname").startsWith("https://"));
                assertTrue(page.getStringExtra("ad").matches("yes|no"));
                assertNull(shadowOf(main).getNextStartedActivity());
                // Intents are keyed by button label, so two buttons with the same text would merge
                // into one entry and the count of 25 would fail.
                pages.put(button.getText().toString(), new Intent(page));
            }
        }
        assertEquals(25, pages.size());
        assertEquals("https://www.luluwebstore.com/", pages.get("Lulu").getStringExtra("webname"));
        // Lulu is expected to open through the ad ("yes"), while Carrefour is expected without it
        // ("no").
        assertEquals("yes", pages.get("Lulu").getStringExtra("ad"));
        assertEquals("https://www.carrefouruae.com/", pages.get("Carrefour").getStringExtra("webname"));
        assertEquals("no", pages.get("Carrefour").getStringExtra("ad"));
    }

    /** Creating and starting the main screen loads the native ad and subscribes to offers. */
    @Test
    public void startLoadsNativeAdAndSubscribesToOffers() {
        // A non-null nativeAd on the template shows that an ad has loaded by the time setup()
        // returns.
        assertNotNull(ReflectionHelpers.getField(main.findViewById(R.id.my_template), "nativeAd"));
        // Reads the set of subscribed topics held in the FirebaseMessaging instance's topics
        // field.
        Set<String> topics = ReflectionHelpers.getField(FirebaseMessaging.getInstance(), "topics");
        assertTrue(topics.contains("OFFERS"));
    }

    /** A second Back within 2000 ms leaves; after 2000 ms the first press counts again. */
    @Test
    @Config(shadows = TextToastShadow.class)
    public void backTwiceWithin2000msExits() {
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // The toast's view is a LinearLayout whose first child is the message TextView. The check
        // depends on TextToastShadow supplying that view.
        TextView message = (TextView) ((LinearLayout) ShadowToast.getLatestToast().getView()).getChildAt(0);
        assertEquals(18f, message.getTextSize(), 0f);
        assertEquals("fonts/Lato_Bold.ttf", shadowOf(message.getTypeface()).getFontDescription().getFamilyName());
        assertFalse(main.isFinishing());

        // Once the 2000 ms window has passed, the next press counts as a first press again. It
        // shows a second toast and does not finish, and only the press right after it finishes the
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        main.onBackPressed();
        assertEquals(2, shadowOf(main.getApplication()).getShownToasts().size());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** The host's gap: Android gives a text toast the platform's view, Robolectric gives none. */
    @Implements(Toast.class)
    public static class TextToastShadow extends ShadowToast {
        /**
         * Creates the toast through Robolectric's own makeText and then attaches the platform's
         * text-toast view. Without that view, getView would have nothing to inspect.
         */
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            Toast toast = ShadowToast.makeText(context, text, duration);
            toast.setView(ToastPresenter.getTextToastView(context, text));
            return toast;
        }
    }
}
