package app.anime.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.anime.Chapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for the Chapter table, in the form Room generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterUpdateDaoImpl implements ChapterUpdateDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter;

  public ChapterUpdateDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapter = new EntityInsertionAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a key conflict into a replacement of the old row. Saving the same
        // chapter list a second time therefore never fails on a duplicate.
        return "INSERT OR REPLACE INTO `Chapter` (`title`,`href`,`titleAnnime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        // The framework statement throws on a null bindString value, so title, href and
        // titleAnnime must all be non-null for every chapter.
        stmt.bindString(1, value.getTitle());
        stmt.bindString(2, value.getHref());
        stmt.bindString(3, value.getTitleAnnime());
      }
    };
  }

  @Override
  public void insertListChapter(final List<Chapter> chapters) {
    // This is a blocking call. Room throws if it runs inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChapter.insert(chapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Chapter> getListChapter(final String titleAnnime) {
    final String _sql = "SELECT * FROM Chapter WHERE titleAnnime = ?";
    // The statement comes from Room's shared pool. It must be released, which the finally block
    // does even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, titleAnnime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
      final int _cursorIndexOfTitleAnnime = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAnnime");
      // The list is sized from the cursor count. A title with no chapters yields an empty list,
      // never null.
      final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new Chapter(_cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfHref), _cursor.getString(_cursorIndexOfTitleAnnime)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
