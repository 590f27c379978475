/*
 * Holds one title's display data and reading state: its text and links, last chapter, type,
 * timestamps, and flags for read, followed, new-update and host. The copy constructor duplicates
 * another instance field by field. writeToParcel and the Parcel constructor must list all fourteen
 * fields in the same order, because the parcel carries no field names.
 */
package app.anime

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

data class ItemAnime(
    var title: String = "",
    var des: String = "",
    var img: String = "",
    var href: String = "",
    var isRead: Boolean = false,
    var lastChapter: String = "Chapter 0",
    var time: Long = Calendar.getInstance().timeInMillis,
    var type: String = "Manhua",
    var chapterUserReading: String = "-1",
    var isNewAnimeUpdate: Boolean = false,
    var isFollow: Boolean = false,
    var isReadNewChapter: Boolean = true,
    var isHost: Boolean = false,
    var timeUpdateOnline: String = "",
) : ParcelableBase() {

    /**
     * Copies every field from another instance. All of them are String, Boolean or Long values, so
     * the copy shares no mutable state with the source.
     */
    constructor(orther: ItemAnime) : this(
        orther.title,
        orther.des,
        orther.img,
        orther.href,
        orther.isRead,
        orther.lastChapter,
        orther.time,
        orther.type,
        orther.chapterUserReading,
        orther.isNewAnimeUpdate,
        orther.isFollow,
        orther.isReadNewChapter,
        orther.isHost,
        orther.timeUpdateOnline
    )

    /**
     * Booleans come back as ints, where any non-zero value means true. time is read as a long,
     * matching writeLong on the write side.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(des)
        out.writeString(img)
        out.writeString(href)
        // Each Boolean is written as 1 or 0 so the Parcel constructor can read it with readInt.
        out.writeInt(if (isRead) 1 else 0)
        out.writeString(lastChapter)
        out.writeLong(time)
        out.writeString(type)
        out.writeString(chapterUserReading)
        out.writeInt(if (isNewAnimeUpdate) 1 else 0)
        out.writeInt(if (isFollow) 1 else 0)
        out.writeInt(if (isReadNewChapter) 1 else 0)
        out.writeInt(if (isHost) 1 else 0)
        out.writeString(timeUpdateOnline)
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "ItemAnime(title=$title, des=$des, img=$img, href=$href, isRead=$isRead, lastChapter=$lastChapter, time=$time, type=$type, chapterUserReading=$chapterUserReading, isNewAnimeUpdate=$isNewAnimeUpdate, isFollow=$isFollow, isReadNewChapter=$isReadNewChapter, isHost=$isHost, timeUpdateOnline=$timeUpdateOnline)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemAnime> {
            override fun createFromParcel(parcel: Parcel) = ItemAnime(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ItemAnime>(size)
        }
    }
}
