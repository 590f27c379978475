// Stand-in for firebase-database's DatabaseReference (firebase-database is not served here).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

/** A path in the in-process tree of FirebaseDatabase. */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** pathString may hold several keys split by "/"; a key may not contain . # $ [ or ]. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (key.isEmpty()) continue;
            if (key.matches(".*[.#$\\[\\]].*")) {
                throw new DatabaseException("Invalid Firebase Database path: " + pathString + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            childPath.add(key);
        }
        return new DatabaseReference(database, childPath);
    }

    public Task<DataSnapshot> get() {
        TaskCompletionSource<DataSnapshot> result = new TaskCompletionSource<>();
        DatabaseException error = database.loadError();
        if (error != null) result.setException(error);
        else result.setResult(new DataSnapshot(database.read(path)));
        return result.getTask();
    }

    /** value: null, a String, Boolean or number, a List, array or Map of values, or a bean (its getters). */
    public Task<Void> setValue(Object value) {
        TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        DatabaseException error = database.loadError();
        if (error != null) {
            result.setException(error);
        } else {
            // Map keys are not checked here. Firebase throws a DatabaseException for a key holding
            // / . # $ [ or ].
            database.write(path, value);
            result.setResult(null);
        }
        return result.getTask();
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(path, listener, false);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener, true);
        return listener;
    }

    /** Every path of the in-process tree is always in sync. */
    public void keepSynced(boolean keepSynced) {
    }
}
