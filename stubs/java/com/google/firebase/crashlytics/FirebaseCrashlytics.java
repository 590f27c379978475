// Plain stand-in for firebase-crashlytics' FirebaseCrashlytics (not served here, and its report
// server can't be had): log lines go to the Android log instead of the next crash report.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }
}
