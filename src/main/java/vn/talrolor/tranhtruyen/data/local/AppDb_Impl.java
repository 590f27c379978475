/*
 * Implements AppDb on Room: it builds the SQLite open helper that creates, migrates and checks the
 * three tables, the invalidation tracker that watches them, and the DAO instances. On a fresh file
 * the delegate inside createOpenHelper runs createAllTables. On an older file Room applies the
 * AppDb migrations instead. In both cases onValidateSchema then compares the real tables with the
 * expected layout. The DAO accessors use this object as their shared lock, and each caches its DAO
 * in a volatile field.
 */
package vn.talrolor.tranhtruyen.data.local;

import app.anime.data.AnimeDao;
import app.anime.data.AnimeDaoImpl;
import app.anime.data.ChapterUpdateDao;
import app.anime.data.ChapterUpdateDaoImpl;
import app.anime.data.ImageChapterDao;
import app.anime.data.ImageChapterDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDb_Impl extends AppDb {
    /**
     * Cached DAO instances, filled on first use by the accessors. Volatile so that the unlocked
     * null check in each accessor sees a fully built object.
     */
    public volatile ImageChapterDao _notifyDao;

    public volatile ChapterUpdateDao _followDao;

    public volatile AnimeDao _comicDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 3 must equal the last migration target in AppDb. The first hash string must
        // match the one that createAllTables writes into room_master_table, otherwise Room treats
        // the stored schema as different.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // This column list must stay identical to the temporary table in the 2 to 3
                // migration and to the expected columns in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemAnime` (`title` TEXT NOT NULL, `des` TEXT NOT NULL, `img` TEXT NOT NULL, `href` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `lastChapter` TEXT NOT NULL, `timeUpdate` INTEGER NOT NULL, `type` TEXT NOT NULL, `chapterUserReading` TEXT NOT NULL, `isNewAnimeUpdate` INTEGER NOT NULL, `isFollow` INTEGER NOT NULL, `isReadNewChapter` INTEGER NOT NULL, `isHost` INTEGER NOT NULL, `timeUpdateOnline` TEXT NOT NULL, PRIMARY KEY(`href`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Chapter` (`title` TEXT NOT NULL, `href` TEXT NOT NULL, `titleAnnime` TEXT NOT NULL, PRIMARY KEY(`href`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageChapter` (`titleAnnime` TEXT NOT NULL, `titleChapter` TEXT NOT NULL, `href` TEXT NOT NULL, PRIMARY KEY(`href`))");
                // Row id 42 holds the identity hash; INSERT OR REPLACE keeps a single row even if
                // the statement runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afdc3608fe1fbee8d3c85508540a611d')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used when Room rebuilds the database destructively. The tables are dropped
                // first, then every registered callback is told about it.
                _db.execSQL("DROP TABLE IF EXISTS `ItemAnime`");
                _db.execSQL("DROP TABLE IF EXISTS `Chapter`");
                _db.execSQL("DROP TABLE IF EXISTS `ImageChapter`");
                if (AppDb_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDb_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDb_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before the invalidation tracker is set up, because the
                // tracker works through this database.
                AppDb_Impl.this.mDatabase = _db;
                AppDb_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDb_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers after a migration; none of the three tables
                // here is an FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected ItemAnime columns: name, SQL type, not-null flag, primary key position
                // (1 only for href), and no default value. The capacity 14 is the column count.
                final HashMap<String, TableInfo.Column> _columnsItemAnime = new HashMap<String, TableInfo.Column>(14);
                _columnsItemAnime.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemAnime.put("des", new TableInfo.Column("des", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemAnime.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemAnime.put("href", new TableInfo.Column("href", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemAnime.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemAnime.put("lastChapter", new TableInfo.Column("lastChapter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemAnime.put("timeUpdate", new TableInfo.Column("timeUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemAnime.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemAnime.put("chapterUserReading", new TableInfo.Column("chapterUserReading", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemAnime.put("isNewAnimeUpdate", new TableInfo.Column("isNewAnimeUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemAnime.put("isFollow", new TableInfo.Column("isFollow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemAnime.put("isReadNewChapter", new TableInfo.Column("isReadNewChapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemAnime.put("isHost", new TableInfo.Column("isHost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItemAnime.put("timeUpdateOnline", new TableInfo.Column("timeUpdateOnline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysItemAnime = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesItemAnime = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoItemAnime = new TableInfo("ItemAnime", _columnsItemAnime, _foreignKeysItemAnime, _indicesItemAnime);
                // Reads the live table definition. On any difference the method returns a failed
                // result with both layouts in the message, and Room refuses to open the database.
                final TableInfo _existingItemAnime = TableInfo.read(_db, "ItemAnime");
                if (! _infoItemAnime.equals(_existingItemAnime)) {
                    return new RoomOpenHelper.ValidationResult(false, "ItemAnime(vn.talrolor.tranhtruyen.data.model.ItemAnime).\n"
                            + " Expected:\n" + _infoItemAnime + "\n"
                            + " Found:\n" + _existingItemAnime);
                }
                // Same check for Chapter, whose only key is href.
                final HashMap<String, TableInfo.Column> _columnsChapter = new HashMap<String, TableInfo.Column>(3);
                _columnsChapter.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChapter.put("href", new TableInfo.Column("href", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChapter.put("titleAnnime", new TableInfo.Column("titleAnnime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChapter = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChapter = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChapter = new TableInfo("Chapter", _columnsChapter, _foreignKeysChapter, _indicesChapter);
                final TableInfo _existingChapter = TableInfo.read(_db, "Chapter");
                if (! _infoChapter.equals(_existingChapter)) {
                    return new RoomOpenHelper.ValidationResult(false, "Chapter(vn.talrolor.tranhtruyen.data.model.Chapter).\n"
                            + " Expected:\n" + _infoChapter + "\n"
                            + " Found:\n" + _existingChapter);
                }
                // Same check for ImageChapter, also keyed on href.
                final HashMap<String, TableInfo.Column> _columnsImageChapter = new HashMap<String, TableInfo.Column>(3);
                _columnsImageChapter.put("titleAnnime", new TableInfo.Column("titleAnnime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsImageChapter.put("titleChapter", new TableInfo.Column("titleChapter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsImageChapter.put("href", new TableInfo.Column("href", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysImageChapter = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesImageChapter = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoImageChapter = new TableInfo("ImageChapter", _columnsImageChapter, _foreignKeysImageChapter, _indicesImageChapter);
                final TableInfo _existingImageChapter = TableInfo.read(_db, "ImageChapter");
                if (! _infoImageChapter.equals(_existingImageChapter)) {
                    return new RoomOpenHelper.ValidationResult(false, "ImageChapter(vn.talrolor.tranhtruyen.data.model.ImageChapter).\n"
                            + " Expected:\n" + _infoImageChapter + "\n"
                            + " Found:\n" + _existingImageChapter);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "afdc3608fe1fbee8d3c85508540a611d", "067d47a24e93e45b41d84132a0a72755");
        // The RoomOpenHelper is passed in as the SQLite callback, so the platform's create,
        // upgrade and open events go through the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .callback(_openHelper)
                .name(configuration.name)
                .noBackupDirectory(false)
                .build();
        // The factory supplied in the configuration creates the actual helper; this method only
        // describes how it should open the file.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so the tracker watches just the three named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ItemAnime","Chapter","ImageChapter");
    }

    @Override
    public ImageChapterDao notifyDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists. The second
        // null check inside the lock stops two threads from both creating one.
        if (_notifyDao != null) {
            return _notifyDao;
        } else {
            synchronized(this) {
                if(_notifyDao == null) {
                    _notifyDao = new ImageChapterDaoImpl(this);
                }
                return _notifyDao;
            }
        }
    }

    /**
     * Same lazy, locked creation as notifyDao.
     */
    @Override
    public ChapterUpdateDao followDao() {
        if (_followDao != null) {
            return _followDao;
        } else {
            synchronized(this) {
                if(_followDao == null) {
                    _followDao = new ChapterUpdateDaoImpl(this);
                }
                return _followDao;
            }
        }
    }

    /**
     * Same lazy, locked creation, for the ItemAnime table.
     */
    @Override
    public AnimeDao comicDao() {
        if (_comicDao != null) {
            return _comicDao;
        } else {
            synchronized(this) {
                if(_comicDao == null) {
                    _comicDao = new AnimeDaoImpl(this);
                }
                return _comicDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the database was built to allow it.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes commit together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ItemAnime`");
            _db.execSQL("DELETE FROM `Chapter`");
            _db.execSQL("DELETE FROM `ImageChapter`");
            super.setTransactionSuccessful();
        } finally {
            // In finally so that the transaction always ends. It rolls back when
            // setTransactionSuccessful was not reached.
            super.endTransaction();
            // Moves write-ahead log content into the main file. The returned cursor is closed at
            // once, since only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so when this is called within an outer
            // transaction the space is not reclaimed.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // None of the three DAOs needs a type converter, so each maps to an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AnimeDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ImageChapterDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ChapterUpdateDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
