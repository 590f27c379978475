package app.binding;

import testing.AppProcessTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import app.anime.TypeAnimeModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vn.manga.comics.manhua.truyen.R;

/** The stripped layouts, their tags and the mappers must hand each binding the views it casts. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest extends AppProcessTest {
    @Test
    public void bindingsFindTheirViews() {
        // Inflating through the app theme lets the layouts resolve the theme attributes they use;
        // a bare application context does not carry that theme.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_NoActionBar));

        MainBaseBinding main = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
        assertNotNull(main.toolbarBinding.toolbar);
        assertNotNull(main.rlContainer);
        assertNotNull(main.viewpager);
        assertNotNull(main.rvResult);

        DetailsBaseBinding details = DataBindingUtil.inflate(inflater, R.layout.activity_details, null, false);
        assertNotNull(details.detailsHearder.tvStatus);
        assertNotNull(details.ivBackdrop);
        assertNotNull(details.recyclerView);

        assertNotNull(StatusBaseBinding.inflate(inflater, null, false).tvStatus);

        ItemBaseBinding type = DataBindingUtil.inflate(inflater, R.layout.item_type, null, false);
        type.setVariable(1, new TypeAnimeModel("Ecchi", true, "the-loai/ecchi"));
        // Bindings otherwise run on the next frame; executing them now lets the text and colour be
        // read straight away.
        type.executePendingBindings();
        assertEquals("Ecchi", type.title.getText().toString());
        // With the model's flag set to true, the title is drawn white.
        assertEquals(Color.WHITE, type.title.getCurrentTextColor());
    }
}
