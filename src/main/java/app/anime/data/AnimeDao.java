package app.anime.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import app.anime.ItemAnime;

import java.util.List;

/**
 * Room DAO of the ItemAnime table (comics, follows, reading history); AnimeDaoImpl holds the SQL.
 */
@Dao
public interface AnimeDao {
    void insertAnime(ItemAnime anime);

    void updateAnime(ItemAnime anime);

    void updateReadState(boolean isRead, String href, long timeUpdate, String lastChapter, boolean isReadNewChapter);

    void updateUserReading(String chapter, String title);

    /**
     * The return value is the number of rows removed. It is zero when no stored comic matched.
     */
    int deleteByHref(String href);

    void updateFollow(boolean isFollow, String href);

    ItemAnime findByHref(String href);

    /**
     * A count of zero means the href is not stored.
     */
    int countByHref(String href);

    LiveData<List<ItemAnime>> getReadAnimeLive();

    LiveData<List<ItemAnime>> observeReadAnime();

    LiveData<List<ItemAnime>> getFollowedAnimeLive();

    List<ItemAnime> getReadAnime();

    List<ItemAnime> getFollowedAnime();

    String getUserReadingByTitle(String title);

    LiveData<List<ItemAnime>> getNewUpdateAnimeLive();

    /**
     * Room re-emits this LiveData whenever the table changes, so observers see follow toggles
     * without querying again.
     */
    LiveData<Integer> getFollowStateLive(String href);
}
