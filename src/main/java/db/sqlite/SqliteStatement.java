/*
 * A bindable program that runs as an update/delete (int result) or an insert (long result).
 */
package db.sqlite;

public interface SqliteStatement extends SqliteProgram {
    int executeUpdateDelete();

    long executeInsert();
}
