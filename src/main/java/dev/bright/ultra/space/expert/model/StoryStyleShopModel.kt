package dev.bright.ultra.space.expert.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One bubble style of the story style shop (a part of [YourStoryModel]); handed to the shop screen in an
 * intent and kept in the preferences as JSON. [styleRank] 1 marks the chosen style. The colours are read
 * through getTextColor() and kin by the story list.
 */
data class StoryStyleShopModel(
    var a1e7b46a8efa93bc5849c090a4b2c7f9d: String = "",
    var styleRank: Int? = 0,
    var colorHex: String = "",
    private val textColor: String = "",
    private val tintColor: String = "",
    private val accentColor: String = "",
    private val highlightColor: String = "",
    private val linkColor: String = ""
) : Parcelable {
    var a3afe84a9db641a1f34173170f408fe92: Int?
        get() = styleRank
        set(value) { styleRank = value }

    fun getTextColor(): String = textColor
    fun getTintColor(): String = tintColor
    fun getAccentColor(): String = accentColor
    fun getHighlightColor(): String = highlightColor
    fun getLinkColor(): String = linkColor

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(a1e7b46a8efa93bc5849c090a4b2c7f9d)
        dest.writeValue(styleRank)
        dest.writeString(colorHex)
        dest.writeString(textColor)
        dest.writeString(tintColor)
        dest.writeString(accentColor)
        dest.writeString(highlightColor)
        dest.writeString(linkColor)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoryStyleShopModel> {
            override fun createFromParcel(source: Parcel): StoryStyleShopModel = StoryStyleShopModel(
                source.readString() ?: "",
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: ""
            )

            override fun newArray(size: Int): Array<StoryStyleShopModel?> = arrayOfNulls(size)
        }
    }
}
