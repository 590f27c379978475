/*
 * Defines the Room database for the comic data, with one DAO accessor per data group and the
 * schema migrations that take a stored database from version 1 to 3. AppDb_Impl creates each DAO
 * lazily from these abstract accessors. Room runs the two Migration objects in version order. The
 * first adds three columns to ItemAnime, and the second rebuilds that table three times to rewrite
 * its href keys, leaving the layout that AppDb_Impl creates for fresh installs and checks on open.
 */
package vn.talrolor.tranhtruyen.data.local;

import app.anime.data.AnimeDao;
import app.anime.data.ChapterUpdateDao;
import app.anime.data.ImageChapterDao;

import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppDb extends RoomDatabase {
    /**
     * Returns the ImageChapterDao; AppDb_Impl builds it on the first call and returns that same
     * object on later calls.
     */
    public abstract ImageChapterDao notifyDao();
    public abstract ChapterUpdateDao followDao();
    public abstract AnimeDao comicDao();
    /**
     * Volatile, so a value written by one thread is seen by readers on other threads without
     * taking a lock.
     */
    public static volatile AppDb instance;

    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    /**
     * Holds no members; its constructor ignores its argument, which the static initializer passes
     * as null.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }


    }

    /**
     * Version 1 to 2: SQLite only accepts an added NOT NULL column when it has a non-null default,
     * so each existing row gets 1, 0 and an empty string for the three new columns.
     */
    public static Migration firstMigration = new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'ItemAnime' ADD COLUMN 'isReadNewChapter' INTEGER NOT NULL DEFAULT 1 ");
            database.execSQL("ALTER TABLE 'ItemAnime' ADD COLUMN 'isHost' INTEGER NOT NULL DEFAULT 0 ");
            database.execSQL("ALTER TABLE 'ItemAnime' ADD COLUMN 'timeUpdateOnline' TEXT NOT NULL DEFAULT '' ");

        }
    };
    // Rebuilds ItemAnime once per former site host, stripping that host from stored hrefs.
    public static Migration secondMigration = new Migration(2,3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The temporary table copies the version 3 ItemAnime layout, with href as the primary
            // key and no column defaults, matching what onValidateSchema expects.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ItemAnime_temporary` (`title` TEXT NOT NULL, `des` TEXT NOT NULL, `img` TEXT NOT NULL, `href` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `lastChapter` TEXT NOT NULL,`timeUpdate` INTEGER NOT NULL, `type`TEXT NOT NULL, `chapterUserReading` TEXT NOT NULL,`isNewAnimeUpdate` INTEGER NOT NULL,`isFollow` INTEGER NOT NULL,`isReadNewChapter` INTEGER NOT NULL,`isHost` INTEGER NOT NULL,`timeUpdateOnline` TEXT NOT NULL, PRIMARY KEY(`href`))");
            // REPLACE strips the host everywhere it occurs in href, so a href made of the host
            // plus a path keeps only the path. If two rows end up with the same href, OR IGNORE
            // keeps one of them and silently drops the rest.
            database.execSQL("INSERT or IGNORE INTO ItemAnime_temporary(title, des, img, href,isRead,lastChapter,timeUpdate,type,chapterUserReading,isNewAnimeUpdate,isFollow,isReadNewChapter,isHost,timeUpdateOnline ) SELECT title, des, img, REPLACE(href,'https://truyenqqpro.com/',''), isRead, lastChapter,timeUpdate,type,chapterUserReading,isNewAnimeUpdate,isFollow,isReadNewChapter,isHost,timeUpdateOnline FROM ItemAnime");
            // Dropping the old table and renaming the copy lets the next pass read the rewritten
            // rows under the name that validation checks.
            database.execSQL("DROP TABLE ItemAnime");
            database.execSQL("ALTER TABLE ItemAnime_temporary RENAME TO ItemAnime");
            // Second pass, run on the output of the first, so a href that holds more than one of
            // these hosts loses each of them.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ItemAnime_temporary` (`title` TEXT NOT NULL, `des` TEXT NOT NULL, `img` TEXT NOT NULL, `href` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `lastChapter` TEXT NOT NULL,`timeUpdate` INTEGER NOT NULL, `type`TEXT NOT NULL, `chapterUserReading` TEXT NOT NULL,`isNewAnimeUpdate` INTEGER NOT NULL,`isFollow` INTEGER NOT NULL,`isReadNewChapter` INTEGER NOT NULL,`isHost` INTEGER NOT NULL,`timeUpdateOnline` TEXT NOT NULL, PRIMARY KEY(`href`))");
            database.execSQL("INSERT or IGNORE INTO ItemAnime_temporary(title, des, img, href,isRead,lastChapter,timeUpdate,type,chapterUserReading,isNewAnimeUpdate,isFollow,isReadNewChapter,isHost,timeUpdateOnline ) SELECT title, des, img, REPLACE(href,'https://truyenqqvip.com/',''), isRead, lastChapter,timeUpdate,type,chapterUserReading,isNewAnimeUpdate,isFollow,isReadNewChapter,isHost,timeUpdateOnline FROM ItemAnime");
            database.execSQL("DROP TABLE ItemAnime");
            database.execSQL("ALTER TABLE ItemAnime_temporary RENAME TO ItemAnime");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ItemAnime_temporary` (`title` TEXT NOT NULL, `des` TEXT NOT NULL, `img` TEXT NOT NULL, `href` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `lastChapter` TEXT NOT NULL,`timeUpdate` INTEGER NOT NULL, `type`TEXT NOT NULL, `chapterUserReading` TEXT NOT NULL,`isNewAnimeUpdate` INTEGER NOT NULL,`isFollow` INTEGER NOT NULL,`isReadNewChapter` INTEGER NOT NULL,`isHost` INTEGER NOT NULL,`timeUpdateOnline` TEXT NOT NULL, PRIMARY KEY(`href`))");
            database.execSQL("INSERT or IGNORE INTO ItemAnime_temporary(title, des, img, href,isRead,lastChapter,timeUpdate,type,chapterUserReading,isNewAnimeUpdate,isFollow,isReadNewChapter,isHost,timeUpdateOnline ) SELECT title, des, img, REPLACE(href,'https://truyenqqhot.com/',''), isRead, lastChapter,timeUpdate,type,chapterUserReading,isNewAnimeUpdate,isFollow,isReadNewChapter,isHost,timeUpdateOnline FROM ItemAnime");
            database.execSQL("DROP TABLE ItemAnime");
            database.execSQL("ALTER TABLE ItemAnime_temporary RENAME TO ItemAnime");

        }
    };
}
