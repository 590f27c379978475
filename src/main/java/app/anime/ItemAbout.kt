/*
 * Pairs a title with a link and round-trips both through a Parcel, writing title then href and
 * reading them back in the same order through CREATOR.
 */
package app.anime

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ItemAbout(
    var title: String = "",
    var href: String = "",
) : ParcelableBase() {
    /**
     * A null string in the parcel makes !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(href)
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "ItemAbout(title=$title, href=$href)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemAbout> {
            override fun createFromParcel(parcel: Parcel) = ItemAbout(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ItemAbout>(size)
        }
    }
}
