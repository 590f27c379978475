/*
 * Immutable-size array of track group items that can travel in an Android Parcel. Equality and
 * hashing compare the item arrays element by element. The parcel constructor reads data in the
 * same order writeToParcel writes it: first the count, then each item.
 */
package app.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class TrackGroupArray implements Parcelable {
    public static final Creator<TrackGroupArray> CREATOR =
            new TrackGroupArrayCreator();

    public final TrackGroupItem[] items;

    public TrackGroupArray(Parcel parcel) {
        // The array length comes from the leading count, so this must mirror writeToParcel
        // exactly.
        this.items = new TrackGroupItem[parcel.readInt()];
        for (int i = 0; i < this.items.length; ++i) {
            this.items[i] = (TrackGroupItem) parcel.readParcelable(TrackGroupItem.class.getClassLoader());
        }
    }

    public TrackGroupArray(List list) {
        this.items = new TrackGroupItem[list.size()];
        // The array is presized to the list size, so toArray fills it in place.
        list.toArray(this.items);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.items);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Matching on the exact class means a subclass instance is never equal, which keeps equals
        // symmetric.
        if (object == null || TrackGroupArray.class != object.getClass()) {
            return false;
        }
        TrackGroupArray trackGroupArray = (TrackGroupArray) object;
        return Arrays.equals(this.items, trackGroupArray.items);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The count is written first so the reading constructor can size its array before reading
        // the items.
        parcel.writeInt(this.items.length);
        for (TrackGroupItem item : this.items) {
            parcel.writeParcelable((Parcelable) item, 0);
        }
    }
}
