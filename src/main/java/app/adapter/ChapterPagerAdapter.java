/*
 * Serves a caller-supplied list of fragments to a ViewPager, one page per entry. The constructor
 * flag keeps only the current page's fragment in the RESUMED state, while the others stop at
 * STARTED.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterPagerAdapter extends FragmentPagerAdapter {

    public final ArrayList<Fragment> fragments;

    public ChapterPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // The list is kept by reference rather than copied.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Called only for positions whose fragment the FragmentManager does not already hold; an
        // index outside the list throws IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    /**
     * Uses the base switching logic; the pending transaction is committed later in finishUpdate,
     * so it is only created there when absent.
     */
    @Override
    public void setPrimaryItem(ViewGroup container,  /*position*/int i,  @NonNull Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        super.setPrimaryItem(container, i, object);
    }
}
