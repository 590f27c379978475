/*
 * Pairs SQL text with a callback that binds its arguments onto a program.
 */
package db.sqlite;

public interface SqliteQuery {
    void bindTo(SqliteProgram program);

    String getSql();
}
