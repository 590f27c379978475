package app.anime;

import testing.AppProcessTest;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import vn.manga.comics.manhua.truyen.R;

/** A comic travels between screens as a parcelable extra; every field must survive the trip. */
@RunWith(RobolectricTestRunner.class)
public class ItemAnimeParcelTest extends AppProcessTest {
    @Test
    public void itemSurvivesAnIntentExtra() {
        // Every field is set, and the flags mix true and false, so a lost field or two flags read
        // in swapped order break equality.
        ItemAnime item = new ItemAnime("Title", "Des", "http://x/img.png", "truyen/title", true,
                "Chapter 7", 1234L, "Manhua", "Chapter 3", true, true, false, true, "2 giờ trước");
        Intent intent = new Intent().putExtra("javaClass", item);
        Parcel parcel = Parcel.obtain();
        // Writes the whole intent and reads it back from position 0, so the item is really
        // parceled rather than handed back as the same object.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent back = Intent.CREATOR.createFromParcel(parcel);
        // Without the app's class loader, the unparceled extras cannot find ItemAnime.
        back.setExtrasClassLoader(ItemAnime.class.getClassLoader());
        assertEquals(item, back.getParcelableExtra("javaClass"));
        Context context = RuntimeEnvironment.getApplication();
        // Confirms the test runs against the app's own resources.
        assertEquals("Truyện Tranh", context.getString(R.string.app_name));
    }
}
