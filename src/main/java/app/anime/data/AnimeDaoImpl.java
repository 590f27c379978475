/*
 * Stores and reads ItemAnime rows in the SQLite table ItemAnime through a Room RoomDatabase, as
 * the implementation of AnimeDao. Writes go through one of two paths: two entity adapters that
 * bind all fourteen columns of an ItemAnime, or four shared prepared statements that change a few
 * columns of rows matched by href or title. Each write runs in its own transaction, which commits
 * only if the statement finished without throwing. Reads either run once on the calling thread and
 * return an object, a list, a count or a string, or return LiveData whose query runs again
 * whenever the ItemAnime table is invalidated. Every row read is rebuilt into an ItemAnime from
 * the same fourteen columns looked up by name, and integer flags become booleans by comparison
 * with zero.
 */
package app.anime.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.anime.ItemAnime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One DAO instance owns one of each statement helper for its whole life, so repeated calls on the
 * same method reuse the same helper. The RoomDatabase passed in owns the connection and the
 * transactions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimeDaoImpl implements AnimeDao {
  // The database every statement runs against. It supplies transactions, the
  // suspending-transaction check, and the invalidation tracker that makes the LiveData queries run
  // again after writes.
  public final RoomDatabase __db;

  // Writes a whole ItemAnime with INSERT OR REPLACE. A row that clashes with an existing one on a
  // uniqueness constraint replaces the old row instead of making the insert fail.
  public final EntityInsertionAdapter<ItemAnime> __insertionAdapterOfItemAnime;

  // Rewrites every column of the row whose href equals the object's href. Because the statement
  // uses OR ABORT, a constraint violation stops the statement and throws.
  public final EntityDeletionOrUpdateAdapter<ItemAnime> __updateAdapterOfItemAnime;

  // Shared statement that sets the read flag, update time, last chapter and new-chapter flag of
  // one href. It is used only by updateReadState.
  public final SharedSQLiteStatement __preparedStmtOfUpdateReadState;

  // Shared statement that sets chapterUserReading for every row with a given title. It is used
  // only by updateUserReading.
  public final SharedSQLiteStatement __preparedStmtOfUpdateUserReading;

  // Shared statement that deletes rows by substring match on href. It is used only by
  // deleteByHref.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByHref;

  // Shared statement that sets isFollow for a given href. It is used only by updateFollow.
  public final SharedSQLiteStatement __preparedStmtOfUpdateFollow;

  // Only builds the seven helpers. Each one keeps its SQL text and is compiled against __db when a
  // method first uses it, so constructing the DAO runs no SQL.
  public AnimeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemAnime = new EntityInsertionAdapter<ItemAnime>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers 1 to 14, and bind below must follow
        // it exactly. For example, href is the fourth column, so it is bound at index 4. Adding a
        // column means changing this list, the placeholders and bind together.
        return "INSERT OR REPLACE INTO `ItemAnime` (`title`,`des`,`img`,`href`,`isRead`,`lastChapter`,`timeUpdate`,`type`,`chapterUserReading`,`isNewAnimeUpdate`,`isFollow`,`isReadNewChapter`,`isHost`,`timeUpdateOnline`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ItemAnime value) {
        if (value.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTitle());
        }
        if (value.getDes() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDes());
        }
        if (value.getImg() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImg());
        }
        if (value.getHref() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getHref());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. The read side turns any
        // nonzero value back into true, and the isRead = 1 and isFollow = 1 filters below match
        // exactly this encoding.
        _tmp = value.isRead() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (value.getLastChapter() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLastChapter());
        }
        // getTime feeds the timeUpdate column. That is the value the read-anime and followed-anime
        // lists sort by, newest first.
        statement.bindLong(7, value.getTime());
        if (value.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getType());
        }
        if (value.getChapterUserReading() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getChapterUserReading());
        }
        final int _tmp_1;
        // Same 1/0 encoding for the remaining four flags, at placeholders 10 to 13.
        _tmp_1 = value.isNewAnimeUpdate() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFollow() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isReadNewChapter() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isHost() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        // timeUpdateOnline is stored as text at the last placeholder, 14, separately from the
        // numeric timeUpdate at 7.
        if (value.getTimeUpdateOnline() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getTimeUpdateOnline());
        }
      }
    };
    // The update adapter binds the same fourteen values as the insert plus a fifteenth key value.
    // A row is changed only if it already exists; no row is created.
    this.__updateAdapterOfItemAnime = new EntityDeletionOrUpdateAdapter<ItemAnime>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 14 set every column, including href itself, and placeholder 15 picks
        // the row. Both carry the object's own href, so this update cannot move a row to a
        // different href.
        return "UPDATE OR ABORT `ItemAnime` SET `title` = ?,`des` = ?,`img` = ?,`href` = ?,`isRead` = ?,`lastChapter` = ?,`timeUpdate` = ?,`type` = ?,`chapterUserReading` = ?,`isNewAnimeUpdate` = ?,`isFollow` = ?,`isReadNewChapter` = ?,`isHost` = ?,`timeUpdateOnline` = ? WHERE `href` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ItemAnime value) {
        // The first fourteen bindings mirror the insert adapter one for one. A change to the
        // column order has to be made in both adapters.
        if (value.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTitle());
        }
        if (value.getDes() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDes());
        }
        if (value.getImg() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImg());
        }
        if (value.getHref() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getHref());
        }
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (value.getLastChapter() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLastChapter());
        }
        // The same getTime value goes to timeUpdate here as in the insert, so an update can also
        // reorder the row in the time-sorted lists.
        statement.bindLong(7, value.getTime());
        if (value.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getType());
        }
        if (value.getChapterUserReading() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getChapterUserReading());
        }
        final int _tmp_1;
        _tmp_1 = value.isNewAnimeUpdate() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFollow() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isReadNewChapter() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isHost() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        if (value.getTimeUpdateOnline() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getTimeUpdateOnline());
        }
        // Placeholder 15 is the WHERE key. A null href binds NULL, and href = NULL is never true
        // in SQL, so such an update changes no row and raises no error.
        if (value.getHref() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getHref());
        }
      }
    };
    // Shared statement for updateReadState. It leaves every other column untouched, unlike
    // updateAnime.
    this.__preparedStmtOfUpdateReadState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There are five placeholders, in the order isRead, timeUpdate, lastChapter,
        // isReadNewChapter, href. updateReadState binds them at indexes 1 to 5 in exactly that
        // order.
        final String _query = "UPDATE ItemAnime SET isRead=?, timeUpdate = ?, lastChapter = ?, isReadNewChapter = ?  WHERE href = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserReading = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by title, not by href. Every row that shares the title receives the same chapter
        // value, and a title with no row changes nothing.
        final String _query = "UPDATE ItemAnime SET chapterUserReading=? WHERE title = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByHref = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The argument is wrapped as '%' || ? || '%', so any row whose href contains it anywhere
        // is deleted, not only an exact match. For example, argument "ep1" matches "show/ep1" and
        // "show/ep10". Any % or _ inside the argument also acts as a wildcard. SQLite's LIKE
        // ignores ASCII case by default.
        final String _query = "DELETE FROM ItemAnime WHERE href LIKE '%' || ? || '%'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFollow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the isFollow column, so getFollowedAnime and getFollowedAnimeLive gain or
        // lose the row while the other flags stay as they were.
        final String _query = "UPDATE ItemAnime SET isFollow=? WHERE href = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one full row in a single transaction. No return value reports whether an
  // older row was replaced.
  @Override
  public void insertAnime(final ItemAnime anime) {
    // Room check that throws if this blocking call is made while the current thread is inside a
    // suspending transaction of this database.
    __db.assertNotSuspendingTransaction();
    // The single insert runs in a transaction so the write is all or nothing. Room's invalidation
    // tracker then sees the ItemAnime table as changed, which makes the LiveData queries below run
    // again.
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemAnime.insert(anime);
      // Must come after the insert and before endTransaction. If the insert throws, this line is
      // skipped and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed and any
      // exception still reaches the caller.
      __db.endTransaction();
    }
  }

  // Rewrites the stored row that has the same href as the argument. handle's count of changed rows
  // is dropped, so an object with no stored row quietly changes nothing.
  @Override
  public void updateAnime(final ItemAnime anime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint violation makes OR ABORT throw here. setTransactionSuccessful is then skipped
      // and the transaction rolls back.
      __updateAdapterOfItemAnime.handle(anime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds five arguments, then runs the UPDATE in a transaction. When no row has the given href
  // nothing changes and nothing signals it, because the row count is dropped.
  @Override
  public void updateReadState(final boolean isRead, final String href, final long timeUpdate,
      final String lastChapter, final boolean isReadNewChapter) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It is handed back in the finally block below, which
    // leaves it free for the next call whether or not the update succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadState.acquire();
    // _argIndex steps through the placeholders 1 to 5 in the order they appear in the SQL text. A
    // reordered SQL string needs the same reordering here.
    int _argIndex = 1;
    final int _tmp;
    // Same 1/0 encoding the insert adapter uses, so the isRead = 1 queries keep matching rows
    // written here.
    _tmp = isRead ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // timeUpdate is bound as a long at index 2. A larger value moves the row toward the top of the
    // time-sorted lists.
    _stmt.bindLong(_argIndex, timeUpdate);
    _argIndex = 3;
    // A null lastChapter stores SQL NULL, which the readers return as a null string.
    if (lastChapter == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastChapter);
    }
    _argIndex = 4;
    final int _tmp_1;
    // isReadNewChapter is stored as 0 or 1. This is the value getNewUpdateAnimeLive sorts by in
    // ascending order.
    _tmp_1 = isReadNewChapter ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    // A null href binds NULL, and the WHERE href = NULL comparison then matches no row.
    if (href == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, href);
    }
    // Binding happens before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so the caller cannot tell a missed href from a hit.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, inside the finally, so the statement goes back even when
      // execution throws.
      __preparedStmtOfUpdateReadState.release(_stmt);
    }
  }

  // Sets the chapter the user is reading for every row with the given title, in one transaction.
  @Override
  public void updateUserReading(final String chapter, final String title) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserReading.acquire();
    int _argIndex = 1;
    // A null chapter stores SQL NULL. getUserReadingByTitle then returns null, the same result it
    // gives when no row exists.
    if (chapter == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chapter);
    }
    _argIndex = 2;
    // A null title matches no row, because title = NULL is never true.
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    __db.beginTransaction();
    try {
      // The row count is not returned, so an unknown title passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared helper on every path, including a failed update.
      __preparedStmtOfUpdateUserReading.release(_stmt);
    }
  }

  // Deletes every row whose href contains the argument and returns how many rows were removed. The
  // result is 0 when nothing matched.
  @Override
  public int deleteByHref(final String href) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByHref.acquire();
    int _argIndex = 1;
    // With a null argument, '%' || NULL || '%' evaluates to NULL and LIKE NULL is never true, so
    // no row is deleted and 0 is returned.
    if (href == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, href);
    }
    __db.beginTransaction();
    try {
      // The number of rows deleted. For example, stored hrefs "a/ep1", "a/ep10" and "b/ep2" with
      // argument "ep1" give 2.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block first, so the transaction is ended and
      // the statement released before the caller sees the count.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByHref.release(_stmt);
    }
  }

  // Sets or clears the follow flag of the row with the given href, in one transaction.
  @Override
  public void updateFollow(final boolean isFollow, final String href) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFollow.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFollow ? 1 : 0;
    // The follow flag is stored as 1 or 0, which is exactly what the isFollow = 1 filters and
    // getFollowStateLive read back.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null href matches no row, so the flag is unchanged everywhere.
    if (href == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, href);
    }
    __db.beginTransaction();
    try {
      // Nothing is reported when the href has no row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFollow.release(_stmt);
    }
  }

  // Reads at most one row with exactly the given href and rebuilds it into an ItemAnime. Returns
  // null when no row matches, and also when href is null, since href = NULL matches nothing.
  @Override
  public ItemAnime findByHref(final String href) {
    // LIMIT 1 keeps only the first match if several rows share an href. There is no ORDER BY, so
    // which one comes first is not defined.
    final String _sql = "SELECT * FROM ItemAnime WHERE href = ?  Limit 1";
    final int _argCount = 1;
    // Takes a query object from Room's pool, sized for one argument. It is returned to the pool by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (href == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, href);
    }
    // Same blocking-call check as the writes. This read runs on the caller's thread.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the caller's thread, with no cursor copy and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. If the result lacks
      // one of the fourteen columns, this throws IllegalArgumentException instead of reading the
      // wrong column.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapter");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfChapterUserReading = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUserReading");
      final int _cursorIndexOfIsNewAnimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewAnimeUpdate");
      final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
      final int _cursorIndexOfIsReadNewChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadNewChapter");
      final int _cursorIndexOfIsHost = CursorUtil.getColumnIndexOrThrow(_cursor, "isHost");
      final int _cursorIndexOfTimeUpdateOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdateOnline");
      final ItemAnime _result;
      // moveToFirst is false on an empty result, which takes the null branch below.
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        // isNull is checked first so an SQL NULL comes back as a Java null rather than as whatever
        // getString would give.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDes;
        if (_cursor.isNull(_cursorIndexOfDes)) {
          _tmpDes = null;
        } else {
          _tmpDes = _cursor.getString(_cursorIndexOfDes);
        }
        final String _tmpImg;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(_cursorIndexOfImg);
        }
        final String _tmpHref;
        if (_cursor.isNull(_cursorIndexOfHref)) {
          _tmpHref = null;
        } else {
          _tmpHref = _cursor.getString(_cursorIndexOfHref);
        }
        final boolean _tmpRead;
        final int _tmp;
        // Any nonzero stored value reads as true. For example, 1 or 2 gives true and only 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final String _tmpLastChapter;
        if (_cursor.isNull(_cursorIndexOfLastChapter)) {
          _tmpLastChapter = null;
        } else {
          _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
        }
        final long _tmpTime;
        // timeUpdate is read as a long and becomes the ItemAnime's time, the same value getTime
        // wrote.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpChapterUserReading;
        if (_cursor.isNull(_cursorIndexOfChapterUserReading)) {
          _tmpChapterUserReading = null;
        } else {
          _tmpChapterUserReading = _cursor.getString(_cursorIndexOfChapterUserReading);
        }
        final boolean _tmpIsNewAnimeUpdate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewAnimeUpdate);
        _tmpIsNewAnimeUpdate = _tmp_1 != 0;
        final boolean _tmpIsFollow;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollow);
        _tmpIsFollow = _tmp_2 != 0;
        final boolean _tmpIsReadNewChapter;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsReadNewChapter);
        _tmpIsReadNewChapter = _tmp_3 != 0;
        final boolean _tmpIsHost;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsHost);
        _tmpIsHost = _tmp_4 != 0;
        final String _tmpTimeUpdateOnline;
        if (_cursor.isNull(_cursorIndexOfTimeUpdateOnline)) {
          _tmpTimeUpdateOnline = null;
        } else {
          _tmpTimeUpdateOnline = _cursor.getString(_cursorIndexOfTimeUpdateOnline);
        }
        // The fourteen arguments follow the insert's column order: title, des, img, href, isRead,
        // lastChapter, timeUpdate, type, chapterUserReading, isNewAnimeUpdate, isFollow,
        // isReadNewChapter, isHost, timeUpdateOnline.
        _result = new ItemAnime(_tmpTitle,_tmpDes,_tmpImg,_tmpHref,_tmpRead,_tmpLastChapter,_tmpTime,_tmpType,_tmpChapterUserReading,_tmpIsNewAnimeUpdate,_tmpIsFollow,_tmpIsReadNewChapter,_tmpIsHost,_tmpTimeUpdateOnline);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on every path, including a thrown
      // column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose href equals the argument exactly. Unlike deleteByHref there is no substring
  // match, and a null href counts 0.
  @Override
  public int countByHref(final String href) {
    // COUNT(*) always yields one row, even for an empty table, so the else branch below is only a
    // fallback.
    final String _sql = "SELECT COUNT(*) FROM ItemAnime WHERE href = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (href == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, href);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the count itself. For example, two rows with the same href give 2.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData holding all rows marked read, newest timeUpdate first. The list is rebuilt
  // each time the ItemAnime table changes.
  @Override
  public LiveData<List<ItemAnime>> getReadAnimeLive() {
    // Selects rows whose isRead was stored as 1. Rows with equal timeUpdate have no defined order
    // among themselves.
    final String _sql = "SELECT * FROM ItemAnime where ItemAnime.isRead = 1 ORDER BY ItemAnime.timeUpdate DESC";
    final int _argCount = 0;
    // The query object is taken once and lives as long as the callable below. Every re-run reuses
    // it rather than taking a new one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Watches the ItemAnime table: each invalidation from the writes above makes the LiveData call
    // the callable again. The false argument means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ItemAnime"}, false, new Callable<List<ItemAnime>>() {
      @Override
      public List<ItemAnime> call() {
        // No suspending-transaction check here. The callable is invoked by the LiveData when it
        // needs data, not by the caller of this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved again on every run, because each run opens a new cursor.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapter");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChapterUserReading = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUserReading");
          final int _cursorIndexOfIsNewAnimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewAnimeUpdate");
          final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
          final int _cursorIndexOfIsReadNewChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadNewChapter");
          final int _cursorIndexOfIsHost = CursorUtil.getColumnIndexOrThrow(_cursor, "isHost");
          final int _cursorIndexOfTimeUpdateOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdateOnline");
          // The list is sized to the row count up front. An empty result gives an empty list,
          // never null.
          final List<ItemAnime> _result = new ArrayList<ItemAnime>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once, in
          // the query's order.
          while(_cursor.moveToNext()) {
            final ItemAnime _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDes;
            if (_cursor.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cursor.getString(_cursorIndexOfDes);
            }
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            final String _tmpHref;
            if (_cursor.isNull(_cursorIndexOfHref)) {
              _tmpHref = null;
            } else {
              _tmpHref = _cursor.getString(_cursorIndexOfHref);
            }
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            // Nonzero means true here too, matching the 1/0 encoding used by the writers.
            _tmpRead = _tmp != 0;
            final String _tmpLastChapter;
            if (_cursor.isNull(_cursorIndexOfLastChapter)) {
              _tmpLastChapter = null;
            } else {
              _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpChapterUserReading;
            if (_cursor.isNull(_cursorIndexOfChapterUserReading)) {
              _tmpChapterUserReading = null;
            } else {
              _tmpChapterUserReading = _cursor.getString(_cursorIndexOfChapterUserReading);
            }
            final boolean _tmpIsNewAnimeUpdate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewAnimeUpdate);
            _tmpIsNewAnimeUpdate = _tmp_1 != 0;
            final boolean _tmpIsFollow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollow);
            _tmpIsFollow = _tmp_2 != 0;
            final boolean _tmpIsReadNewChapter;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsReadNewChapter);
            _tmpIsReadNewChapter = _tmp_3 != 0;
            final boolean _tmpIsHost;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsHost);
            _tmpIsHost = _tmp_4 != 0;
            final String _tmpTimeUpdateOnline;
            if (_cursor.isNull(_cursorIndexOfTimeUpdateOnline)) {
              _tmpTimeUpdateOnline = null;
            } else {
              _tmpTimeUpdateOnline = _cursor.getString(_cursorIndexOfTimeUpdateOnline);
            }
            // Arguments follow the same fourteen-column order as findByHref.
            _item = new ItemAnime(_tmpTitle,_tmpDes,_tmpImg,_tmpHref,_tmpRead,_tmpLastChapter,_tmpTime,_tmpType,_tmpChapterUserReading,_tmpIsNewAnimeUpdate,_tmpIsFollow,_tmpIsReadNewChapter,_tmpIsHost,_tmpTimeUpdateOnline);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query object stays for the next run and
          // is released in finalize.
          _cursor.close();
        }
      }

      // The query object goes back to the pool only when this callable is garbage collected, so a
      // LiveData with no observers keeps it until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same query as getReadAnimeLive. Each call builds a separate LiveData with its own
  // query object, so two callers do not share results.
  @Override
  public LiveData<List<ItemAnime>> observeReadAnime() {
    // Same filter and order as getReadAnimeLive: rows stored with isRead = 1, newest timeUpdate
    // first.
    final String _sql = "SELECT * FROM ItemAnime where ItemAnime.isRead = 1 ORDER BY ItemAnime.timeUpdate DESC";
    final int _argCount = 0;
    // Acquired once here and kept for every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Tied to the ItemAnime table, so any write through this DAO triggers a new run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ItemAnime"}, false, new Callable<List<ItemAnime>>() {
      @Override
      public List<ItemAnime> call() {
        // Each run opens a fresh cursor over the current table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapter");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChapterUserReading = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUserReading");
          final int _cursorIndexOfIsNewAnimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewAnimeUpdate");
          final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
          final int _cursorIndexOfIsReadNewChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadNewChapter");
          final int _cursorIndexOfIsHost = CursorUtil.getColumnIndexOrThrow(_cursor, "isHost");
          final int _cursorIndexOfTimeUpdateOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdateOnline");
          // An empty table gives an empty list.
          final List<ItemAnime> _result = new ArrayList<ItemAnime>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemAnime _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDes;
            if (_cursor.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cursor.getString(_cursorIndexOfDes);
            }
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            final String _tmpHref;
            if (_cursor.isNull(_cursorIndexOfHref)) {
              _tmpHref = null;
            } else {
              _tmpHref = _cursor.getString(_cursorIndexOfHref);
            }
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            // Any nonzero isRead becomes true.
            _tmpRead = _tmp != 0;
            final String _tmpLastChapter;
            if (_cursor.isNull(_cursorIndexOfLastChapter)) {
              _tmpLastChapter = null;
            } else {
              _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpChapterUserReading;
            if (_cursor.isNull(_cursorIndexOfChapterUserReading)) {
              _tmpChapterUserReading = null;
            } else {
              _tmpChapterUserReading = _cursor.getString(_cursorIndexOfChapterUserReading);
            }
            final boolean _tmpIsNewAnimeUpdate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewAnimeUpdate);
            _tmpIsNewAnimeUpdate = _tmp_1 != 0;
            final boolean _tmpIsFollow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollow);
            _tmpIsFollow = _tmp_2 != 0;
            final boolean _tmpIsReadNewChapter;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsReadNewChapter);
            _tmpIsReadNewChapter = _tmp_3 != 0;
            final boolean _tmpIsHost;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsHost);
            _tmpIsHost = _tmp_4 != 0;
            final String _tmpTimeUpdateOnline;
            if (_cursor.isNull(_cursorIndexOfTimeUpdateOnline)) {
              _tmpTimeUpdateOnline = null;
            } else {
              _tmpTimeUpdateOnline = _cursor.getString(_cursorIndexOfTimeUpdateOnline);
            }
            // Built in the same fourteen-column order as the other readers.
            _item = new ItemAnime(_tmpTitle,_tmpDes,_tmpImg,_tmpHref,_tmpRead,_tmpLastChapter,_tmpTime,_tmpType,_tmpChapterUserReading,_tmpIsNewAnimeUpdate,_tmpIsFollow,_tmpIsReadNewChapter,_tmpIsHost,_tmpTimeUpdateOnline);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed each run; the query object is kept.
          _cursor.close();
        }
      }

      // Releases the pooled query object when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData holding every row whose follow flag is set, newest timeUpdate first.
  // updateFollow adds rows to it or removes them.
  @Override
  public LiveData<List<ItemAnime>> getFollowedAnimeLive() {
    // Filters on isFollow = 1, the value updateFollow and the adapters store for true.
    final String _sql = "SELECT * FROM ItemAnime WHERE isFollow = 1 ORDER BY ItemAnime.timeUpdate DESC";
    final int _argCount = 0;
    // One query object per returned LiveData, kept until finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Re-runs whenever the ItemAnime table is invalidated, not only when isFollow changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ItemAnime"}, false, new Callable<List<ItemAnime>>() {
      @Override
      public List<ItemAnime> call() {
        // Fresh cursor for each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapter");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChapterUserReading = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUserReading");
          final int _cursorIndexOfIsNewAnimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewAnimeUpdate");
          final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
          final int _cursorIndexOfIsReadNewChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadNewChapter");
          final int _cursorIndexOfIsHost = CursorUtil.getColumnIndexOrThrow(_cursor, "isHost");
          final int _cursorIndexOfTimeUpdateOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdateOnline");
          // Sized to the row count; an empty result gives an empty list.
          final List<ItemAnime> _result = new ArrayList<ItemAnime>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemAnime _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDes;
            if (_cursor.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cursor.getString(_cursorIndexOfDes);
            }
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            final String _tmpHref;
            if (_cursor.isNull(_cursorIndexOfHref)) {
              _tmpHref = null;
            } else {
              _tmpHref = _cursor.getString(_cursorIndexOfHref);
            }
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final String _tmpLastChapter;
            if (_cursor.isNull(_cursorIndexOfLastChapter)) {
              _tmpLastChapter = null;
            } else {
              _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpChapterUserReading;
            if (_cursor.isNull(_cursorIndexOfChapterUserReading)) {
              _tmpChapterUserReading = null;
            } else {
              _tmpChapterUserReading = _cursor.getString(_cursorIndexOfChapterUserReading);
            }
            final boolean _tmpIsNewAnimeUpdate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewAnimeUpdate);
            _tmpIsNewAnimeUpdate = _tmp_1 != 0;
            final boolean _tmpIsFollow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollow);
            // The follow flag of a listed row always reads true here, since only rows stored with
            // 1 are selected.
            _tmpIsFollow = _tmp_2 != 0;
            final boolean _tmpIsReadNewChapter;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsReadNewChapter);
            _tmpIsReadNewChapter = _tmp_3 != 0;
            final boolean _tmpIsHost;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsHost);
            _tmpIsHost = _tmp_4 != 0;
            final String _tmpTimeUpdateOnline;
            if (_cursor.isNull(_cursorIndexOfTimeUpdateOnline)) {
              _tmpTimeUpdateOnline = null;
            } else {
              _tmpTimeUpdateOnline = _cursor.getString(_cursorIndexOfTimeUpdateOnline);
            }
            // Same fourteen-argument order as every other reader.
            _item = new ItemAnime(_tmpTitle,_tmpDes,_tmpImg,_tmpHref,_tmpRead,_tmpLastChapter,_tmpTime,_tmpType,_tmpChapterUserReading,_tmpIsNewAnimeUpdate,_tmpIsFollow,_tmpIsReadNewChapter,_tmpIsHost,_tmpTimeUpdateOnline);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only the cursor; the query object lives until finalize.
          _cursor.close();
        }
      }

      // Returns the pooled query object once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking, one-time version of getReadAnimeLive. It returns a snapshot that does not change
  // after later writes.
  @Override
  public List<ItemAnime> getReadAnime() {
    // Same filter and order as the LiveData variants: isRead = 1, newest timeUpdate first.
    final String _sql = "SELECT * FROM ItemAnime where ItemAnime.isRead = 1 ORDER BY ItemAnime.timeUpdate DESC";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Blocking read on the caller's thread, so the suspending-transaction check applies.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapter");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfChapterUserReading = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUserReading");
      final int _cursorIndexOfIsNewAnimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewAnimeUpdate");
      final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
      final int _cursorIndexOfIsReadNewChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadNewChapter");
      final int _cursorIndexOfIsHost = CursorUtil.getColumnIndexOrThrow(_cursor, "isHost");
      final int _cursorIndexOfTimeUpdateOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdateOnline");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<ItemAnime> _result = new ArrayList<ItemAnime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemAnime _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDes;
        if (_cursor.isNull(_cursorIndexOfDes)) {
          _tmpDes = null;
        } else {
          _tmpDes = _cursor.getString(_cursorIndexOfDes);
        }
        final String _tmpImg;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(_cursorIndexOfImg);
        }
        final String _tmpHref;
        if (_cursor.isNull(_cursorIndexOfHref)) {
          _tmpHref = null;
        } else {
          _tmpHref = _cursor.getString(_cursorIndexOfHref);
        }
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        // Nonzero means true, as in the other readers.
        _tmpRead = _tmp != 0;
        final String _tmpLastChapter;
        if (_cursor.isNull(_cursorIndexOfLastChapter)) {
          _tmpLastChapter = null;
        } else {
          _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpChapterUserReading;
        if (_cursor.isNull(_cursorIndexOfChapterUserReading)) {
          _tmpChapterUserReading = null;
        } else {
          _tmpChapterUserReading = _cursor.getString(_cursorIndexOfChapterUserReading);
        }
        final boolean _tmpIsNewAnimeUpdate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewAnimeUpdate);
        _tmpIsNewAnimeUpdate = _tmp_1 != 0;
        final boolean _tmpIsFollow;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollow);
        _tmpIsFollow = _tmp_2 != 0;
        final boolean _tmpIsReadNewChapter;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsReadNewChapter);
        _tmpIsReadNewChapter = _tmp_3 != 0;
        final boolean _tmpIsHost;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsHost);
        _tmpIsHost = _tmp_4 != 0;
        final String _tmpTimeUpdateOnline;
        if (_cursor.isNull(_cursorIndexOfTimeUpdateOnline)) {
          _tmpTimeUpdateOnline = null;
        } else {
          _tmpTimeUpdateOnline = _cursor.getString(_cursorIndexOfTimeUpdateOnline);
        }
        // Same column order as the insert's column list.
        _item = new ItemAnime(_tmpTitle,_tmpDes,_tmpImg,_tmpHref,_tmpRead,_tmpLastChapter,_tmpTime,_tmpType,_tmpChapterUserReading,_tmpIsNewAnimeUpdate,_tmpIsFollow,_tmpIsReadNewChapter,_tmpIsHost,_tmpTimeUpdateOnline);
        _result.add(_item);
      }
      // The returned list belongs to the caller.
      return _result;
    } finally {
      // Cursor closed and query returned to the pool before the list reaches the caller, even on
      // failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking, one-time version of getFollowedAnimeLive. It returns the followed rows as they stand
  // now, newest timeUpdate first.
  @Override
  public List<ItemAnime> getFollowedAnime() {
    // Selects rows whose isFollow was stored as 1.
    final String _sql = "SELECT * FROM ItemAnime WHERE isFollow = 1 ORDER BY ItemAnime.timeUpdate DESC";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Runs on the caller's thread, hence the same blocking-call check.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapter");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfChapterUserReading = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUserReading");
      final int _cursorIndexOfIsNewAnimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewAnimeUpdate");
      final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
      final int _cursorIndexOfIsReadNewChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadNewChapter");
      final int _cursorIndexOfIsHost = CursorUtil.getColumnIndexOrThrow(_cursor, "isHost");
      final int _cursorIndexOfTimeUpdateOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdateOnline");
      // Empty result, empty list.
      final List<ItemAnime> _result = new ArrayList<ItemAnime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemAnime _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDes;
        if (_cursor.isNull(_cursorIndexOfDes)) {
          _tmpDes = null;
        } else {
          _tmpDes = _cursor.getString(_cursorIndexOfDes);
        }
        final String _tmpImg;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(_cursorIndexOfImg);
        }
        final String _tmpHref;
        if (_cursor.isNull(_cursorIndexOfHref)) {
          _tmpHref = null;
        } else {
          _tmpHref = _cursor.getString(_cursorIndexOfHref);
        }
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final String _tmpLastChapter;
        if (_cursor.isNull(_cursorIndexOfLastChapter)) {
          _tmpLastChapter = null;
        } else {
          _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpChapterUserReading;
        if (_cursor.isNull(_cursorIndexOfChapterUserReading)) {
          _tmpChapterUserReading = null;
        } else {
          _tmpChapterUserReading = _cursor.getString(_cursorIndexOfChapterUserReading);
        }
        final boolean _tmpIsNewAnimeUpdate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewAnimeUpdate);
        _tmpIsNewAnimeUpdate = _tmp_1 != 0;
        final boolean _tmpIsFollow;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollow);
        // Always true for returned rows, given the filter.
        _tmpIsFollow = _tmp_2 != 0;
        final boolean _tmpIsReadNewChapter;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsReadNewChapter);
        _tmpIsReadNewChapter = _tmp_3 != 0;
        final boolean _tmpIsHost;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsHost);
        _tmpIsHost = _tmp_4 != 0;
        final String _tmpTimeUpdateOnline;
        if (_cursor.isNull(_cursorIndexOfTimeUpdateOnline)) {
          _tmpTimeUpdateOnline = null;
        } else {
          _tmpTimeUpdateOnline = _cursor.getString(_cursorIndexOfTimeUpdateOnline);
        }
        // Same fourteen-argument order.
        _item = new ItemAnime(_tmpTitle,_tmpDes,_tmpImg,_tmpHref,_tmpRead,_tmpLastChapter,_tmpTime,_tmpType,_tmpChapterUserReading,_tmpIsNewAnimeUpdate,_tmpIsFollow,_tmpIsReadNewChapter,_tmpIsHost,_tmpTimeUpdateOnline);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup on every path, as in getReadAnime.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns chapterUserReading of a row with exactly the given title. It returns null both when no
  // row matches and when the stored value is NULL, and the caller cannot tell these two apart.
  @Override
  public String getUserReadingByTitle(final String title) {
    // No LIMIT and no ORDER BY. When several rows share the title only the first is read, and
    // which one that is is not defined; updateUserReading does set them all to the same value.
    final String _sql = "SELECT ItemAnime.chapterUserReading FROM ItemAnime WHERE title = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // Blocking read on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only selected column, chapterUserReading.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // No matching row, including any call with a null title.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed and query returned on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData holding rows with the new-update flag set. Rows whose new chapter is not yet
  // read come first.
  @Override
  public LiveData<List<ItemAnime>> getNewUpdateAnimeLive() {
    // isReadNewChapter is stored as 0 or 1, so ascending order puts 0 (false) before 1 (true). For
    // example, flags 1, 0, 1 come out as 0, 1, 1. Within each group the order is not defined,
    // since there is no second sort key.
    final String _sql = "SELECT * FROM ItemAnime WHERE isNewAnimeUpdate = 1 ORDER BY ItemAnime.isReadNewChapter ASC";
    final int _argCount = 0;
    // Acquired once, kept across re-runs until finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Invalidated by any write to ItemAnime, including updateReadState, which can change
    // isReadNewChapter and so move a row within this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ItemAnime"}, false, new Callable<List<ItemAnime>>() {
      @Override
      public List<ItemAnime> call() {
        // A new cursor each time the LiveData re-runs the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfLastChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapter");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChapterUserReading = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterUserReading");
          final int _cursorIndexOfIsNewAnimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewAnimeUpdate");
          final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
          final int _cursorIndexOfIsReadNewChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadNewChapter");
          final int _cursorIndexOfIsHost = CursorUtil.getColumnIndexOrThrow(_cursor, "isHost");
          final int _cursorIndexOfTimeUpdateOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdateOnline");
          // Sized to the row count; no matching rows gives an empty list.
          final List<ItemAnime> _result = new ArrayList<ItemAnime>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemAnime _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDes;
            if (_cursor.isNull(_cursorIndexOfDes)) {
              _tmpDes = null;
            } else {
              _tmpDes = _cursor.getString(_cursorIndexOfDes);
            }
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            final String _tmpHref;
            if (_cursor.isNull(_cursorIndexOfHref)) {
              _tmpHref = null;
            } else {
              _tmpHref = _cursor.getString(_cursorIndexOfHref);
            }
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final String _tmpLastChapter;
            if (_cursor.isNull(_cursorIndexOfLastChapter)) {
              _tmpLastChapter = null;
            } else {
              _tmpLastChapter = _cursor.getString(_cursorIndexOfLastChapter);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpChapterUserReading;
            if (_cursor.isNull(_cursorIndexOfChapterUserReading)) {
              _tmpChapterUserReading = null;
            } else {
              _tmpChapterUserReading = _cursor.getString(_cursorIndexOfChapterUserReading);
            }
            final boolean _tmpIsNewAnimeUpdate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNewAnimeUpdate);
            // Always true for listed rows, given the isNewAnimeUpdate = 1 filter.
            _tmpIsNewAnimeUpdate = _tmp_1 != 0;
            final boolean _tmpIsFollow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollow);
            _tmpIsFollow = _tmp_2 != 0;
            final boolean _tmpIsReadNewChapter;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsReadNewChapter);
            // Decoded like the other flags: nonzero is true. This is the column the list is sorted
            // by.
            _tmpIsReadNewChapter = _tmp_3 != 0;
            final boolean _tmpIsHost;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsHost);
            _tmpIsHost = _tmp_4 != 0;
            final String _tmpTimeUpdateOnline;
            if (_cursor.isNull(_cursorIndexOfTimeUpdateOnline)) {
              _tmpTimeUpdateOnline = null;
            } else {
              _tmpTimeUpdateOnline = _cursor.getString(_cursorIndexOfTimeUpdateOnline);
            }
            // Same column order as the other readers.
            _item = new ItemAnime(_tmpTitle,_tmpDes,_tmpImg,_tmpHref,_tmpRead,_tmpLastChapter,_tmpTime,_tmpType,_tmpChapterUserReading,_tmpIsNewAnimeUpdate,_tmpIsFollow,_tmpIsReadNewChapter,_tmpIsHost,_tmpTimeUpdateOnline);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed each run; the query object is released in finalize.
          _cursor.close();
        }
      }

      // Gives the query object back once the callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData with the raw isFollow value for one href, refreshed on every change to the
  // table. The href is bound once at call time, so later runs keep watching the same href.
  @Override
  public LiveData<Integer> getFollowStateLive(final String href) {
    // No LIMIT; only the first row of the result is read below.
    final String _sql = "SELECT isFollow FROM ItemAnime WHERE href = ?";
    final int _argCount = 1;
    // Sized for one argument and bound immediately. A null href binds NULL, so every run finds no
    // row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (href == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, href);
    }
    // The result type is Integer rather than boolean, so the observer receives null, 0 or 1 as
    // stored, not a decoded flag.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ItemAnime"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // No matching row leads to the null branch below, which emits null rather than 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // A stored NULL also emits null.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The stored integer is passed through unchanged, for example 1 after
              // updateFollow(true, href).
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the bound query object is reused by the next run.
          _cursor.close();
        }
      }

      // Returns the bound query object to the pool once the callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
