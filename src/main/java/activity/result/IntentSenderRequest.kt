/*
 * Parcelable request that pairs an IntentSender with an optional Intent and two int flag values,
 * written to a parcel in a fixed order that the reading side must follow.
 */
package activity.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import fragment.app.IndexedCreator

/**
 * Parcelable request that carries an [IntentSender] together with an optional [Intent]
 * and two flag values.
 */
class IntentSenderRequest(
    val intentSender: IntentSender,
    val intent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order is intentSender, intent, flagsMask, flagsValues; a null intent is written as a
     * null parcelable, so reading must keep the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(intent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> = IndexedCreator(4)
    }
}
