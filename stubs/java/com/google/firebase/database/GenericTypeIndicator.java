// Stand-in for firebase-database's GenericTypeIndicator (firebase-database is not served here).
package com.google.firebase.database;

/**
 * Subclassed as GenericTypeIndicator<List<T>>, <Map<String, T>> or <T> so that DataSnapshot.getValue
 * can read the full type argument from the subclass.
 */
public abstract class GenericTypeIndicator<T> {
}
