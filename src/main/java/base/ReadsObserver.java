/*
 * Observer for ReadsNewActivity with three kinds. Kind 0 saves the emitted list of player links
 * for the current chapter to Firebase Realtime Database under ListLinkPlayer. Success of that save
 * goes to LinkListSavedListener and failure to ReadsFailureListener. Kinds 1 and 2 both hand
 * PagingData to the activity's paging adapter.
 */
package base;

import androidx.lifecycle.Observer;

import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

import app.bootstrap.TextUtilsKt;
import app.listener.LinkListSavedListener;

import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

public final class ReadsObserver implements Observer {
    public final ReadsNewActivity activity;
    /**
     * Chosen once at construction; 0 saves links, and 1 or any other value submits paging data.
     */
    public final int kind;

    public ReadsObserver(ReadsNewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                ReadsNewActivity activity = this.activity;
                ArrayList listLinkPlayer = (ArrayList) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty cleaned item title or an empty chapter title closes the screen with
                // RESULT_OK (-1), and nothing is saved.
                if (TextUtilsKt.removeSpecialChars(activity.getChapter().getTitleAnnime()).length() == 0 || activity.getChapter().getTitle().length() == 0) {
                    activity.setResult(ReadsNewActivity.RESULT_OK);
                    activity.finish();
                    return;
                }
                // The path segments are "ListLinkPlayer", then the item title and the chapter title,
                // both with special characters removed, as the later read builds them.
                FirebaseDatabase.getInstance().getReference().child("ListLinkPlayer").child(TextUtilsKt.removeSpecialChars(activity.getChapter().getTitleAnnime())).child(TextUtilsKt.removeSpecialChars(activity.getChapter().getTitle())).setValue(listLinkPlayer).addOnSuccessListener(new LinkListSavedListener(activity)).addOnFailureListener(ReadsFailureListener.INSTANCE);
                return;
            }
            case 1: {
                ReadsNewActivity activity = this.activity;
                androidx.paging.PagingData pagingData = (androidx.paging.PagingData) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                androidx.paging.PagingDataAdapter adapter = activity.getAdapter();
                androidx.lifecycle.Lifecycle lifecycle = activity.getLifecycle();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pagingData, "paging");
                // submitData ties collection to the activity lifecycle; a newer PagingData
                // replaces the one being shown.
                adapter.submitData(lifecycle, pagingData);
                return;
            }
            default: {
                ReadsNewActivity activity = this.activity;
                androidx.paging.PagingData pagingData = (androidx.paging.PagingData) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                androidx.paging.PagingDataAdapter adapter = activity.getAdapter();
                androidx.lifecycle.Lifecycle lifecycle = activity.getLifecycle();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pagingData, "paging");
                // Same handling as kind 1; whichever source emits last decides what the adapter
                // shows.
                adapter.submitData(lifecycle, pagingData);
                return;
            }
        }
    }
}
