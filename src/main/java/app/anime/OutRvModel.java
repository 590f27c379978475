/*
 * Parcelable that pairs a nullable title with a nullable list of ItemAnime. writeToParcel writes
 * the title, then a presence flag for the list, then the list's size and each item in turn. The
 * creator reads the same sequence and hands each item to ItemAnime.CREATOR. Equality and hashing
 * fall through to ParcelableBase, which declares neither, so they are Object identity.
 */
package app.anime;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OutRvModel extends ParcelableBase {

    public static final android.os.Parcelable.Creator<OutRvModel> CREATOR = new ParcelCreator();

    public String title;

    public List<ItemAnime> itemAnimes;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(title);

        List<ItemAnime> itemAnimes = this.itemAnimes;

        if (itemAnimes == null) {
            // Flag 0 stands for a null list. No size follows it, and the reader stops after
            // reading the flag.
            out.writeInt(0);
            return;
        }

        // Flag 1 comes before the size, so an empty list round-trips as an empty list rather than
        // null.
        out.writeInt(1);
        out.writeInt(itemAnimes.size());

        Iterator<ItemAnime> itr = itemAnimes.iterator();

        while (itr.hasNext())
            itr.next().writeToParcel(out, flags);
    }

    private static final class ParcelCreator implements android.os.Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String title = parcel.readString();
            List animAime;
            if (parcel.readInt() == 0) {
                animAime = null;
            } else {
                int n = parcel.readInt();
                animAime = new ArrayList(n);
                // Reads exactly n items, each consuming its own slice of the parcel, so
                // ItemAnime's writer and creator must agree.
                for (int i = 0; i != n; i++)
                    animAime.add(ItemAnime.CREATOR.createFromParcel(parcel));
            }
            return new OutRvModel(
                    title,
                    animAime
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new OutRvModel[size];
        }
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "OutRvModel(title=" + ((Object) this.title) + ", itemAnimes=" + this.itemAnimes + ')';
    }

    public OutRvModel(String title, List<ItemAnime> itemAnimes) {
        this.title = title;
        this.itemAnimes = itemAnimes;
    }

    public OutRvModel() {
        this.title = null;
        this.itemAnimes = null;
    }
}
