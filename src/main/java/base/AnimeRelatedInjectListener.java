/*
 * Performs one-time member injection for AnimeReatedActivity when its context becomes available.
 */
package base;

import android.content.Context;

import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;

public class AnimeRelatedInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final AnimeRelatedHiltBase base;


    public AnimeRelatedInjectListener(AnimeRelatedHiltBase base) {
        this.base = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject only once, when the context first becomes available.
        if (!base.injected) {
            // The flag is raised before injecting. The cast requires base to be an
            // AnimeReatedActivity, else ClassCastException.
            base.injected = true;
            ((AnimeRelatedInjector) base.generatedComponent()).injectAnimeReatedActivity((AnimeReatedActivity) base);
        }
    }
}
