package app.anime.data;

import androidx.room.Dao;

import app.anime.ImageChapter;

import java.util.List;

/**
 * Room DAO of the ImageChapter table: the page links of one chapter of one comic.
 */
@Dao
public interface ImageChapterDao {
    /**
     * Both titles must match. An unknown pair yields an empty list.
     */
    List<ImageChapter> getListChapterUrl(String titleAnnime, String titleChapter);
}
