/*
 * Parcelable bundle of one optional ItemAnime, a list of Chapter, and view and status strings.
 * writeToParcel writes a presence flag and the item, then the chapter count and each chapter, then
 * view and status. The creator reads that exact sequence and builds the chapters through
 * Chapter.CREATOR. The list, view and status are checked non-null at construction and hashCode
 * dereferences them, while itemAnime may be null and hashes as 0.
 */
package app.anime;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReadNewsModel implements Parcelable {

    public static final android.os.Parcelable.Creator<ReadNewsModel> CREATOR = new ParcelCreator();

    public ItemAnime itemAnime;

    public List<Chapter> listChapter;

    public String view;

    public String status;

    /**
     * Rejects a null list, keeping the non-null rule that writeToParcel and hashCode rely on.
     */
    public final void setListChapter(List<Chapter> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.listChapter = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        ItemAnime itemAnime = this.itemAnime;

        // Flag 0 means there is no item, and the reader then goes straight to the chapter count.
        if (itemAnime == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            itemAnime.writeToParcel(out, flags);
        }

        List<Chapter> listChapter = this.listChapter;

        // Unlike itemAnime, the list has no presence flag, so it must be non-null; an empty list
        // writes count 0 and no chapters.
        out.writeInt(listChapter.size());
        Iterator<Chapter> itr = listChapter.iterator();

        while (itr.hasNext())
            itr.next().writeToParcel(out, flags);

        // The strings come last, so the reader must consume every chapter before it reads view and
        // status.
        out.writeString(view);
        out.writeString(status);
    }

    private static final class ParcelCreator implements android.os.Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ItemAnime itemAnime = parcel.readInt() == 0 ? null : ItemAnime.CREATOR.createFromParcel(parcel);
            int n = parcel.readInt();
            ArrayList listChapter = new ArrayList(n);

            for (int i = 0; i != n; i++)
                listChapter.add(Chapter.CREATOR.createFromParcel(parcel));

            // Java evaluates arguments left to right, so the two readString calls yield view and
            // then status, in write order.
            return new ReadNewsModel(
                    itemAnime,
                    listChapter,
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new ReadNewsModel[size];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof ReadNewsModel))
            return false;

        ReadNewsModel other = (ReadNewsModel) o;

        return Intrinsics.areEqual(this.itemAnime, other.itemAnime) && Intrinsics.areEqual(this.listChapter, other.listChapter) && Intrinsics.areEqual(this.view, other.view) && Intrinsics.areEqual(this.status, other.status);
    }

    @Override
    public int hashCode() {
        // A null itemAnime contributes 0, consistent with areEqual in equals, which treats two
        // nulls as equal.
        int result = (this.itemAnime == null ? 0 : this.itemAnime.hashCode());
        result = result * 31 + this.listChapter.hashCode();
        result = result * 31 + this.view.hashCode();
        result = result * 31 + this.status.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ReadNewsModel(itemAnime=" + ((Object) this.itemAnime) + ", listChapter=" + this.listChapter + ", view=" + this.view + ", status=" + this.status + ')';
    }

    public ReadNewsModel(ItemAnime itemAnime, List<Chapter> listChapter, String view, String status) {
        Intrinsics.checkNotNullParameter(listChapter, "listChapter");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(status, "status");
        this.itemAnime = itemAnime;
        this.listChapter = listChapter;
        this.view = view;
        this.status = status;
    }

    /**
     * Example: mask 12 with (item, list, "v", "s") keeps item and list and gives view "" and
     * status "".
     */
    public ReadNewsModel(ItemAnime itemAnime, List list, String view, String status, int mask) {
        // Bit 1 clears itemAnime, bit 4 turns view and bit 8 status into an empty string.
        this((mask & 1) != 0 ? null : itemAnime, list, (mask & 4) != 0 ? "" : view, (mask & 8) != 0 ? "" : status);
    }
}
