package app.ui.coroutines;

import app.anime.TypeTextModel;

/**
 * Process-wide cache of the home screen's category chips, built once by HomeFragment.
 */
public final class TypeCache {
    /**
     * Static, so it lasts as long as the process and is null again after a restart.
     */
    public static TypeTextModel typeModel;

    private TypeCache() {
    }
}
