package vn.talrolor;

import testing.AppProcessTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.talrolor.tranhtruyen.ui.activity.MainActivity;
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;

/**
 * The app-open ad of the application. Robolectric installs no manifest content providers, so the
 * process lifecycle never reports the app coming to the foreground; the tests call
 * onMoveToForeground where the process's ON_START would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest extends AppProcessTest {
    private final ApplicationDelegate app = (ApplicationDelegate) RuntimeEnvironment.getApplication();
    private ApplicationDelegate.AppOpenAdManager manager;
    private SplashActivity splash;

    @Before
    public void startOnTheSplash() {
        manager = app.getAppOpenAdManager();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Setup alone is enough to make the splash the current activity.
        assertSame(splash, app.currentActivity);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String nextScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aCachedAdShowsOnReturnAndItsDismissalMovesTheSplashOn() {
        manager.loadAd();
        // The load ends only when the main looper runs its posted work.
        idle();
        AppOpenAd cached = manager.appOpenAd;
        assertNotNull(cached);

        app.onMoveToForeground();
        assertTrue(manager.isShowingAd);
        // While the ad shows, the splash does not move on to another screen.
        assertNull(nextScreen());
        idle();
        // Closing the ad tells the splash, which opens the main screen; the shown ad is replaced.
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(cached, manager.appOpenAd);
    }

    @Test
    public void withoutAFreshAdTheSplashGoesOnAndOneIsLoaded() {
        // The splash's timer asks for an ad; with none it goes on at once, and a load starts.
        splash.showAd();
        assertEquals(MainActivity.class.getName(), nextScreen());
        // Loading has only begun; it completes on the next idle.
        assertTrue(manager.isLoading);
        idle();
        assertFalse(manager.isLoading);
        assertTrue(manager.isAdAvailable());

        // An ad loaded four hours ago counts as none: the return to the foreground shows nothing
        // and loads a new one.
        AppOpenAd stale = manager.appOpenAd;
        // 4 * 60 * 60 * 1000 = 14,400,000 ms, so the load time now lies four hours back.
        manager.loadTime -= 4 * 60 * 60 * 1000;
        app.onMoveToForeground();
        assertFalse(manager.isShowingAd);
        idle();
        // The main screen was started already, before the ad went stale, so the return to the
        // foreground starts nothing new.
        assertNull(nextScreen());
        assertNotSame(stale, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }
}
