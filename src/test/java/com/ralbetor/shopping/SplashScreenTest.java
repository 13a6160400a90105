/*
 * Finds the launcher activity by resolving a MAIN/LAUNCHER intent against the app's manifest,
 * instead of naming the class. It starts that activity with the same intent and checks that the
 * splash image has an animation. It then steps the main looper's clock to show that nothing starts
 * before 3000 ms after creation. At exactly 3000 ms, MainActivity starts and the splash finishes.
 */
package com.ralbetor.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's start: the launcher activity of the manifest, started as the launcher does. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void launcherOpensMainScreenAfter3000ms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String launcher = app.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).create();
        // The uptime at creation is the reference point for the 3000 ms delay.
        long created = SystemClock.uptimeMillis();
        assertNotNull(controller.get().findViewById(R.id.splashimg).getAnimation());
        // The animation's frames move the clock on while the screen is shown
        Activity splash = controller.start().resume().visible().get();

        // The idle time is measured from creation, not from now. For example, with created at 100
        // and the clock at 130 after the screen is shown, it idles 2969 ms to reach 3099, one
        // millisecond short of the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The extra millisecond reaches created + 3000, when the main screen must start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
