/*
 * Declares a closeable target that binds long, null, string or blob values by index.
 */
package db.sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
