/*
 * Holds one chapter's title, link and anime title, and round-trips them through a Parcel as three
 * strings in declaration order.
 */
package app.anime

import android.os.Parcel
import android.os.Parcelable

data class Chapter(
    var title: String = "",
    val href: String = "",
    var titleAnnime: String = "",
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them; a null string in the parcel makes
     * !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(href)
        out.writeString(titleAnnime)
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "Chapter(title=$title, href=$href, titleAnnime=$titleAnnime)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Chapter> {
            override fun createFromParcel(parcel: Parcel) = Chapter(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Chapter>(size)
        }
    }
}
