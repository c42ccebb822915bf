package dev.bright.ultra.space.expert.paonf

import android.os.Parcel
import android.os.Parcelable

/**
 * One parallel world of a robot's story (a part of [RobotMoreInformationModel]); handed to the story
 * screen in an intent. [selected] marks a world that is open to the user; a world not selected is locked,
 * and [tag] is the value shown in the dialog that offers to unlock it.
 */
data class RobotParallelWorldModel(
    var id: Int = 0,
    var title: String = "",
    var defaultTitle: String = "",
    var subtitle: String = "",
    var defaultSubtitle: String = "",
    var headline: String = "",
    var footer: String = "",
    var count: Int = 0,
    var tag: Int = 0,
    var selected: Boolean = false
) : Parcelable {
    val ab2bfbcbede59e725443ff61a04fe6071: Int
        get() = id

    val a788dc1740c0509b5a121baacc87491b8: String
        get() = headline

    val a4fb3959e727bf0edad53f5886f5a410d: String
        get() = footer

    val isLocked: Boolean
        get() = !selected

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(defaultTitle)
        dest.writeString(subtitle)
        dest.writeString(defaultSubtitle)
        dest.writeString(headline)
        dest.writeString(footer)
        dest.writeInt(count)
        dest.writeInt(tag)
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RobotParallelWorldModel> {
            override fun createFromParcel(source: Parcel): RobotParallelWorldModel = RobotParallelWorldModel(
                source.readInt(),
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readInt(),
                source.readInt(),
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<RobotParallelWorldModel?> = arrayOfNulls(size)
        }
    }
}
