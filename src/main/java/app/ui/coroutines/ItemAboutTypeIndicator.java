/*
 * Concrete type token that lets Firebase database snapshots be read as ItemAbout.
 */
package app.ui.coroutines;

import app.anime.ItemAbout;

public final class ItemAboutTypeIndicator extends com.google.firebase.database.GenericTypeIndicator<ItemAbout> {
}
