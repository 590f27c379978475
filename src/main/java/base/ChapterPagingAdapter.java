/*
 * Type token that lets a Firebase Realtime Database snapshot be read as an ItemAbout.
 */
package base;

import app.anime.ItemAbout;

public final class ChapterPagingAdapter extends com.google.firebase.database.GenericTypeIndicator<ItemAbout> {}
