/*
 * Carries a description and an ordered list of Chapter values between Android components through a
 * Parcel. writeToParcel writes the description, then the chapter count, then each chapter; the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so both must
 * change together.
 */
package app.anime

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AnimeDetails(
    val des: String = "",
    val listChapter: List<Chapter> = listOf(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<Chapter>().apply {
            // The count written first decides how many Chapter records are read, and each record
            // consumes exactly the strings one chapter wrote.
            repeat(parcel.readInt()) {
                add(Chapter.CREATOR.createFromParcel(parcel))
            }
        },
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(des)
        out.writeInt(listChapter.size)
        listChapter.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents() = 0

    override fun toString() = "AnimeDetailsChapter(des=$des, listChapter=$listChapter)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnimeDetails> {
            override fun createFromParcel(parcel: Parcel) = AnimeDetails(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AnimeDetails>(size)
        }
    }
}
