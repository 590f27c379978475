/*
 * Injection entry point that AnimeRelatedInjectListener casts the activity component to.
 */
package base;

import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;

public interface AnimeRelatedInjector {
    void injectAnimeReatedActivity(AnimeReatedActivity activity);
}
