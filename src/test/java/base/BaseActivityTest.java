package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import app.images.PageFetcher;
import dialog.ExitDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.site.ComicSite;
import testing.AppProcessTest;
import testing.Device;
import vn.manga.comics.manhua.truyen.R;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;

/**
 * The base screen: the subclass layout inside the base container, and back on the main screen,
 * which first only hides a visible spinner and otherwise asks before exiting. With
 * isReleaseV50 off (NotificationHelper.enabled false) the home grid is the Firebase AllAnimeApp list.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest extends AppProcessTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopSite() {
        ComicSite.stop();
    }

    @Test
    public void mainScreenShowsAllAnimeAppAndAsksBeforeExit() throws Exception {
        PageFetcher.baseUrl = ComicSite.start();
        Device.network(app, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the home list time to load before its texts are read.
        Device.settle(2000);
        View container = main.findViewById(R.id.rlBaseContainer);
        // Texts found under the base container show that the subclass layout sits inside it.
        assertTrue(Device.texts(container).contains("Kiếm Thần Vô Song"));
        assertTrue(Device.texts(container).contains("Mèo Và Tôi"));

        // With the spinner shown, back only hides it and opens no dialog.
        main.showProgress();
        main.onBackPressed();
        assertEquals(View.GONE, main.findViewById(R.id.progressBar).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        // With nothing to hide, back asks first: the exit dialog shows, and the activity keeps
        // running until the exit is confirmed.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog);
        assertFalse(main.isFinishing());
        ((ExitDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work the click posts run before finishing is checked.
        Device.settle(50);
        assertTrue(main.isFinishing());
    }
}
