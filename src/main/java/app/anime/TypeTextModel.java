/*
 * Parcelable wrapper for a nullable list of TypeAnimeModel. The parcel carries a presence flag,
 * then the count, then each element as written by TypeAnimeModel itself. The creator mirrors this
 * with TypeAnimeModel.CREATOR. Equality and hashing come from Object through ParcelableBase, so
 * two instances holding equal lists are still unequal.
 */
package app.anime;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class TypeTextModel extends ParcelableBase {

    public static final android.os.Parcelable.Creator<TypeTextModel> CREATOR = new ParcelCreator();

    public ArrayList<TypeAnimeModel> itemAnimes;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        ArrayList<TypeAnimeModel> itemAnimes = this.itemAnimes;

        if (itemAnimes == null) {
            // A null list writes only flag 0, and the reader then returns a model with a null
            // list.
            out.writeInt(0);
            return;
        }

        out.writeInt(1);
        // Example: two items write 1 and 2, then each item's title, flag int and url.
        out.writeInt(itemAnimes.size());

        Iterator<TypeAnimeModel> itr = itemAnimes.iterator();

        while (itr.hasNext())
            itr.next().writeToParcel(out, flags);
    }

    private static final class ParcelCreator implements android.os.Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            ArrayList onlineModels;
            if (parcel.readInt() == 0) {
                onlineModels = null;
            } else {
                int n = parcel.readInt();
                onlineModels = new ArrayList(n);
                // Loops exactly n times; a count that disagrees with the writer misaligns every
                // later read.
                for (int i = 0; i != n; i++)
                    onlineModels.add(TypeAnimeModel.CREATOR.createFromParcel(parcel));
            }
            return new TypeTextModel(onlineModels);
        }

        @Override
        public Object[] newArray(int size) {
            return new TypeTextModel[size];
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
        return "TypeTextModel(itemAnimes=" + this.itemAnimes + ')';
    }

    public TypeTextModel(ArrayList<TypeAnimeModel> itemAnimes) {
        this.itemAnimes = itemAnimes;
    }
}
