package fragment.app

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import activity.result.IntentSenderRequest

/**
 * Parcelable creators kept in one class; [index] picks the class read back:
 * 4 is [IntentSenderRequest] (sender, optional intent, flags mask, flag values).
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class IndexedCreator<T>(val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(source: Parcel): T = when (index) {
        4 -> {
            val sender = source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
            val intent = source.readParcelable<Intent>(Intent::class.java.classLoader)
            IntentSenderRequest(sender, intent, source.readInt(), source.readInt()) as T
        }
        else -> throw IllegalArgumentException("No creator $index")
    }

    override fun newArray(size: Int): Array<T?> = when (index) {
        4 -> arrayOfNulls<IntentSenderRequest>(size) as Array<T?>
        else -> throw IllegalArgumentException("No creator $index")
    }
}
