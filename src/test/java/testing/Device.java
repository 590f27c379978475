package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The device side of a test: its network, its main thread, what it shows and starts. */
public final class Device {
    private Device() {
    }

    /** Gives the active network the internet capability, or takes it away. */
    public static void network(Application app, boolean internet) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A capability set without INTERNET reads as no internet. The active network stays; only
        // its capabilities change.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (internet) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Runs the paused main thread while background work (OkHttp, Room, timers) goes on. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            // Each round moves the main looper's clock 20 ms, then sleeps the real thread 20 ms so
            // background threads get on too. The do-while runs at least one round even when millis
            // is zero or less.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** The next activity the app starts, waiting up to about five seconds. */
    public static Intent nextStarted(Application app) throws InterruptedException {
        // 100 rounds of settle(50) come to about five seconds; null means nothing was started in
        // that time.
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            settle(50);
        }
        return null;
    }

    /** The texts of the visible TextViews under view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }
}
