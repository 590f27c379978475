package app.ui.coroutines;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

import app.anime.ItemAbout;
import base.BaseActivity;

/**
 * Started on a background thread by AboutFragment.loadData: reads the About links, each a
 * {title, href} child of the AboutApp node, into the fragment's AboutAdapter. A failed read is only
 * logged by AboutErrorLogger.
 */
public final class AboutLinksLoader implements Runnable {
    public static final String ABOUT_NODE = "AboutApp";

    public final AboutFragment fragment;

    public AboutLinksLoader(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The read is asynchronous: run returns at once, and showLinks runs later when the Task
        // succeeds.
        FirebaseDatabase.getInstance().getReference().child(ABOUT_NODE).get()
                .addOnSuccessListener(this::showLinks)
                .addOnFailureListener(AboutErrorLogger.INSTANCE);
    }

    /** Runs on the main thread, where the Task delivers its result. */
    public void showLinks(DataSnapshot snapshot) {
        ArrayList<ItemAbout> links = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            ItemAbout item = child.getValue(new ItemAboutTypeIndicator());
            // Children that deserialize to null are skipped.
            if (item != null) {
                links.add(item);
            }
        }
        // Set whether or not the adapter still exists.
        fragment.loadStarted = true;
        if (fragment.aboutAdapter != null) {
            fragment.aboutAdapter.submitList(links);
        }
        FragmentActivity activity = fragment.getActivity();
        // If the fragment was detached before the result arrived, getActivity is null and the
        // progress stays as it is.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgress();
        }
    }
}
