// Stand-in for firebase-database's DatabaseError (firebase-database is not served here).
package com.google.firebase.database;

/** Why a read was cancelled; handed to ValueEventListener.onCancelled. */
public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public static DatabaseError fromException(Throwable cause) {
        return new DatabaseError(cause.getMessage());
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
