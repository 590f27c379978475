/*
 * Declares a closeable database handle. It offers plain, bound and cancellable queries that return
 * cursors, SQL execution with or without arguments, statement compilation, transaction control and
 * state checks.
 */
package db.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    Cursor rawQuery(String s);

    Cursor query(SqliteQuery query);

    Cursor queryWithSignal(SqliteQuery sqliteQuery, CancellationSignal cancellationSignal);

    void execSql(String sql);

    void execSqlWithArgs(String sql, Object[] bindArgs);

    SqliteStatement compileStatement(String sql);

    void beginTransaction();

    void beginTransactionReadOnly();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();

    boolean isReadOnly();

    boolean isOpen();
}
