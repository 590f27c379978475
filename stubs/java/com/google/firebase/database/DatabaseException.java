// Stand-in for firebase-database's DatabaseException (firebase-database is not served here).
package com.google.firebase.database;

/** Thrown for a bad use of the database, a bad key or a value that does not fit the asked type. */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
