package vn.talrolor.tranhtruyen.data.local;

import g1.RoomDatabase;

import db.sqlite.SupportSQLiteDatabase;

/**
 * Room callback whose onCreate does nothing.
 */
public final class AppDbCallback extends RoomDatabase.Callback {
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }
}
