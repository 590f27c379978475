package base;

import testing.AppProcessTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The About links and push links open in a browser: a bare host gets "http://", and with no browser nothing starts. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest extends AppProcessTest {
    @Test
    public void opensLinkInBrowserOnlyWhenOneResolves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No activity resolves the view intent yet, so nothing starts and no exception escapes.
        NotificationHelper.openInBrowser(activity, "example.com/lien-he");
        assertNull(shadowOf(activity).getNextStartedActivity());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com/lien-he")), browser);
        NotificationHelper.openInBrowser(activity, "example.com/lien-he");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://example.com/lien-he", started.getDataString());
    }
}
