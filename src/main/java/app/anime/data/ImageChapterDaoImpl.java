package app.anime.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.anime.ImageChapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for the ImageChapter table, in the form Room generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageChapterDaoImpl implements ImageChapterDao {
  public final RoomDatabase __db;

  public ImageChapterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<ImageChapter> getListChapterUrl(final String titleAnnime, final String titleChapter) {
    final String _sql = "SELECT * FROM ImageChapter WHERE titleAnnime = ? AND titleChapter = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Values bind in the order of the placeholders: titleAnnime first, then titleChapter. Swapping
    // them would match no rows.
    _statement.bindString(1, titleAnnime);
    _statement.bindString(2, titleChapter);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so column order in the table does not matter. A renamed or
      // missing column throws here.
      final int _cursorIndexOfTitleAnnime = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAnnime");
      final int _cursorIndexOfTitleChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "titleChapter");
      final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
      final List<ImageChapter> _result = new ArrayList<ImageChapter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new ImageChapter(_cursor.getString(_cursorIndexOfTitleAnnime), _cursor.getString(_cursorIndexOfTitleChapter), _cursor.getString(_cursorIndexOfHref)));
      }
      return _result;
    } finally {
      // The cursor and the statement are both returned here even when a row read throws. The
      // statement goes back to Room's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
