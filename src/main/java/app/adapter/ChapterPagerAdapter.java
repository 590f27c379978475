package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the shown page reaches RESUMED, the
 * others stop at STARTED.
 */
public final class ChapterPagerAdapter extends FragmentPagerAdapter {

    public final ArrayList<Fragment> fragments;

    public ChapterPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fm) {
        // The list is held, not copied; changing it needs notifyDataSetChanged or getCount and the
        // pager disagree.
        super(fm, 1);

        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    /**
     * Repeats the base switching logic using its protected fields; the pending transaction is
     * committed later in finishUpdate, so it is only created here when absent.
     */
    @Override
    public void setPrimaryItem(ViewGroup container,  /*position*/int i,  @NonNull Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        Fragment fragment = (Fragment) object;
        Fragment currentPrimaryItem = this.mCurrentPrimaryItem;
        // Same fragment as before means nothing to change, avoiding a redundant lifecycle
        // transaction.
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                // The old page must be demoted before the new one is promoted so only one fragment
                // ever shows its menu.
                currentPrimaryItem.setMenuVisibility(false);
                if (this.mBehavior == 1) {
                    if (this.mCurTransaction == null) {
                        this.mCurTransaction = new BackStackRecord(this.mFragmentManager);
                    }

                    this.mCurTransaction.setMaxLifecycle(this.mCurrentPrimaryItem, Lifecycle.State.STARTED);
                } else {
                    this.mCurrentPrimaryItem.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (this.mBehavior == 1) {
                if (this.mCurTransaction == null) {
                    this.mCurTransaction = new BackStackRecord(this.mFragmentManager);
                }

                this.mCurTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }

            this.mCurrentPrimaryItem = fragment;
        }
    }
}
