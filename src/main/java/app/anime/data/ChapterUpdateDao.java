package app.anime.data;

import androidx.room.Dao;

import app.anime.Chapter;

import java.util.List;

/**
 * Room DAO of the Chapter table: the chapter list of each comic, keyed by its titleAnnime.
 */
@Dao
public interface ChapterUpdateDao {
    List<Chapter> getListChapter(String titleAnnime);

    /**
     * A row whose key already exists is replaced, not duplicated.
     */
    void insertListChapter(List<Chapter> chapters);
}
