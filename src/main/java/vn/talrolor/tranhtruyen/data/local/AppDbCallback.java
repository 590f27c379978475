/*
 * A Room database callback whose onCreate does nothing, so a newly created database starts with
 * empty tables.
 */
package vn.talrolor.tranhtruyen.data.local;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AppDbCallback extends RoomDatabase.Callback {
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }
}
