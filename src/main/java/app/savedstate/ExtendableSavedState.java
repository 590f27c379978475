/*
 * Saved view state that also carries a map of Bundles keyed by string id. writeToParcel writes the
 * super state, a count, the id array and the bundle array, and the constructor reads them back in
 * the same order. Changing either side without the other corrupts restoration.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import collection.SimpleArrayMap;
import customview.AbsSavedState;

/**
 * Saved state that also keeps extra {@link Bundle}s, each stored under a string id.
 */
public class ExtendableSavedState extends AbsSavedState {
    public final SimpleArrayMap<String, Bundle> bundles;
    /**
     * The ClassLoaderCreator form passes a loader through; the plain form passes null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
            return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

    public ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // The count must precede both arrays, since it sizes them before reading.
        int size = in.readInt();
        String[] ids = new String[size];
        in.readStringArray(ids);
        Bundle[] bundles = new Bundle[size];
        in.readTypedArray(bundles, Bundle.CREATOR);
        // A count of 0 gives empty arrays and an empty map.
        this.bundles = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            this.bundles.put(ids[i], bundles[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(mSuperState, flags);
        // The id and bundle arrays are filled by the same index, so keys and values stay paired.
        int size = bundles.mSize;
        out.writeInt(size);
        String[] ids = new String[size];
        Bundle[] bundles = new Bundle[size];
        for (int i = 0; i < size; i++) {
            ids[i] = this.bundles.keyAt(i);
            bundles[i] = this.bundles.valueAt(i);
        }
        out.writeStringArray(ids);
        // Bundles are written with flags 0, unlike the super state, which uses the caller's flags.
        out.writeTypedArray(bundles, 0);
    }

    @Override
    public String toString() {
        return "ExtendableSavedState" + "{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + bundles + "}";
    }
}
