/*
 * Parcelable holding a title, a checked flag and a URL. writeToParcel writes the title, the flag
 * as an int, then the url. The creator reads them back in that order into the constructor, which
 * rejects a null title or url. Equality and hashing cover all three fields.
 */
package app.anime;

import android.os.Parcel;

import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;

/**
 * The androidx Keep annotation tells code shrinkers not to remove or rename this class.
 */
@Keep
public final class TypeAnimeModel extends ParcelableBase {

    public static final android.os.Parcelable.Creator<TypeAnimeModel> CREATOR = new ParcelCreator();

    public String title;

    public boolean isCheck;

    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(title);
        // The flag travels as an int: true as 1, false as 0.
        out.writeInt(isCheck ? 1 : 0);
        out.writeString(url);
    }

    private static final class ParcelCreator implements android.os.Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so title, flag and url are read in write order,
            // and any nonzero int reads back as true.
            return new TypeAnimeModel(
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new TypeAnimeModel[size];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof TypeAnimeModel))
            return false;

        TypeAnimeModel other = (TypeAnimeModel) o;

        return Intrinsics.areEqual(this.title, other.title) && this.isCheck == other.isCheck && Intrinsics.areEqual(this.url, other.url);
    }

    @Override
    public int hashCode() {
        // Assumes a non-null title and url, as the constructor enforces.
        int result = this.title.hashCode();
        result = result * 31 + (this.isCheck ? 1 : 0);
        result = result * 31 + this.url.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TypeAnimeModel(title=" + this.title + ", isCheck=" + this.isCheck + ", url=" + this.url + ')';
    }

    public TypeAnimeModel(String title, boolean isCheck, String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.title = title;
        this.isCheck = isCheck;
        this.url = url;
    }
}
