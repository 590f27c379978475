/*
 * Parcelable value holding a title, a message body and an href, all non-null strings.
 * writeToParcel emits the three strings in field order, and the private creator reads them back in
 * that same order into the checking constructor, so a null string read from the parcel is rejected
 * there. Equality and hashing cover all three fields.
 */
package app.anime;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class FcmModel extends ParcelableBase {

    /**
     * Android looks up this public static CREATOR by name when unparcelling, so it must stay in
     * step with writeToParcel.
     */
    public static final android.os.Parcelable.Creator<FcmModel> CREATOR = new ParcelCreator();

    public String title;

    public String messageBody;

    public String href;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(title);
        out.writeString(messageBody);
        out.writeString(href);
    }

    private static final class ParcelCreator implements android.os.Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The three reads map by position to title, messageBody and href, so reordering either
            // side silently swaps fields.
            return new FcmModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new FcmModel[size];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof FcmModel))
            return false;

        FcmModel other = (FcmModel) o;

        return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.messageBody, other.messageBody) && Intrinsics.areEqual(this.href, other.href);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each field, so it relies on the non-null values the constructors
        // enforce.
        int result = this.title.hashCode();
        result = result * 31 + this.messageBody.hashCode();
        result = result * 31 + this.href.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FcmModel(title=" + this.title + ", mesageBody=" + this.messageBody + ", href=" + this.href + ')';
    }

    public FcmModel(String title, String mesageBody, String href) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(mesageBody, "mesageBody");
        Intrinsics.checkNotNullParameter(href, "href");
        this.title = title;
        this.messageBody = mesageBody;
        this.href = href;
    }

    public FcmModel() {
        // Fills all three fields with empty strings, which pass the non-null checks.
        this("", "", "");
    }

    /**
     * Bit 1 is title, bit 2 messageBody, bit 4 href. A set bit gives an empty string and a clear
     * bit keeps the given value. Mask 7 matches the no-arg constructor.
     */
    public FcmModel(String title, String messageBody, String href, int mask) {
        // Example: mask 5 sets bits 1 and 4, so ("t", "b", "h") becomes ("", "b", "").
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : messageBody, (mask & 4) != 0 ? "" : href);
    }
}
