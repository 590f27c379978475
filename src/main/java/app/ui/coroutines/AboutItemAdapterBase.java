package app.ui.coroutines;

import app.anime.ItemAbout;

/**
 * Fixes the item type to ItemAbout and adds nothing else.
 */
public final class AboutItemAdapterBase extends o8.j_2<ItemAbout> {
}
