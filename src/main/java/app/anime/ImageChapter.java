/*
 * Parcelable record of an anime title, a chapter title and an href, written and read in that
 * order. Of the three fields, only href is final once constructed. Equality and hashing use all
 * three fields. The constructor rejects null for each one, so a null string in the parcel makes
 * unparcelling fail.
 */
package app.anime;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ImageChapter implements Parcelable {

    /**
     * The Android framework looks this creator up by name, and newArray supplies typed arrays for
     * parcel array reads.
     */
    public static final android.os.Parcelable.Creator<ImageChapter> CREATOR = new ParcelCreator();

    public String titleAnime;

    public String titleChapter;

    public final String href;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order is the contract with createFromParcel, so a new field must be added at the
        // same position on both sides.
        out.writeString(titleAnime);
        out.writeString(titleChapter);
        out.writeString(href);
    }

    private static final class ParcelCreator implements android.os.Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ImageChapter(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new ImageChapter[size];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof ImageChapter))
            return false;

        ImageChapter other = (ImageChapter) o;

        return Intrinsics.areEqual(this.titleAnime, other.titleAnime) && Intrinsics.areEqual(this.titleChapter, other.titleChapter) && Intrinsics.areEqual(this.href, other.href);
    }

    @Override
    public int hashCode() {
        // Dereferences each field, so it relies on the non-null values the constructor enforces.
        int result = this.titleAnime.hashCode();
        result = result * 31 + this.titleChapter.hashCode();
        result = result * 31 + this.href.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ImageChapter(titleAnnime=" + this.titleAnime + ", titleChapter=" + this.titleChapter + ", href=" + this.href + ')';
    }

    public ImageChapter(String titleAnnime, String titleChapter, String href) {
        Intrinsics.checkNotNullParameter(titleAnnime, "titleAnnime");
        Intrinsics.checkNotNullParameter(titleChapter, "titleChapter");
        Intrinsics.checkNotNullParameter(href, "href");
        this.titleAnime = titleAnnime;
        this.titleChapter = titleChapter;
        this.href = href;
    }

    public ImageChapter() {
        // Fills all three fields with empty strings so that the non-null checks pass.
        this("", "", "");
    }
}
