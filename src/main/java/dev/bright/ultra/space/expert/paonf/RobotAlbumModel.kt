package dev.bright.ultra.space.expert.paonf

import android.os.Parcel
import android.os.Parcelable

/**
 * One image of a robot's album (a part of [RobotMoreInformationModel]); handed to the album screen in an
 * intent. [unlocked] is the one flag that the screens set on unlocking an image and read back as
 * selected / hidden price / not locked.
 */
data class RobotAlbumModel(
    var id: Int = 0,
    var rank: Int = 0,
    var word: String = "",
    var imageUrl: String = "",
    var amount: Int = 0,
    var count: Int = 0,
    var firstCount: Int = 0,
    var secondCount: Int = 0,
    var animationStep: Int = 0,
    var unlocked: Boolean = false
) : Parcelable {
    var selected: Boolean
        get() = unlocked
        set(value) { unlocked = value }

    val isHidden: Boolean
        get() = unlocked

    /** The same flag as the album page reads it: false shows the price and unlock row, true background and save. */
    val isLocked: Boolean
        get() = unlocked

    /** The same flag under the name the full-screen viewer reads: only an unlocked image changes [status]. */
    val expanded: Boolean
        get() = unlocked

    /** The viewer's state of this image in full screen (0: with its overlay, 1: overlay hidden); not parcelled. */
    var status: Int = 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(rank)
        dest.writeString(word)
        dest.writeString(imageUrl)
        dest.writeInt(amount)
        dest.writeInt(count)
        dest.writeInt(firstCount)
        dest.writeInt(secondCount)
        dest.writeInt(animationStep)
        dest.writeInt(if (unlocked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RobotAlbumModel> {
            override fun createFromParcel(source: Parcel): RobotAlbumModel = RobotAlbumModel(
                source.readInt(),
                source.readInt(),
                source.readString() ?: "",
                source.readString() ?: "",
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<RobotAlbumModel?> = arrayOfNulls(size)
        }
    }
}
