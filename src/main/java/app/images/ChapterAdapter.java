package app.images;

import app.anime.ItemAnime;
import o8.j_2;

/**
 * Specialises j_2 for ItemAnime items and adds no members.
 */
public final class ChapterAdapter extends j_2<ItemAnime> {
}
