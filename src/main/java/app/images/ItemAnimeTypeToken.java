package app.images;

import app.anime.ItemAnime;
import com.google.firebase.database.GenericTypeIndicator;

/**
 * Specialises GenericTypeIndicator for ItemAnime items and adds no members.
 */
public final class ItemAnimeTypeToken extends GenericTypeIndicator<ItemAnime> {
}
