// Stand-in for firebase-database's ValueEventListener (firebase-database is not served here).
package com.google.firebase.database;

/** Gets the value at a reference, once or on every change, on the main thread. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
